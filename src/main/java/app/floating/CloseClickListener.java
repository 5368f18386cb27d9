/*
 * Click handler that holds the given Floating_service and, on any click, calls its closeService;
 * the clicked view is ignored.
 */
package app.floating;

import android.view.View;

import com.Teldatro.ltemode4G.Services.Floating_service;

public class CloseClickListener implements View.OnClickListener {
    public final Floating_service service;

    public CloseClickListener(Floating_service service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        service.closeService();
    }
}
