/*
 * Click handler that asks the held Floating_service to open its full-screen player with that
 * service's own playlist field; the view is ignored.
 */
package app.floating;

import android.view.View;

import com.Teldatro.ltemode4G.Services.Floating_service;

public class FullScreenClickListener implements View.OnClickListener {
    public final Floating_service service;

    public FullScreenClickListener(Floating_service service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        service.openFullScreenPlayer(service.playlist);
    }
}
