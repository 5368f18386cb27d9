/*
 * A network error callback that logs the failed video list request with its stack trace and never
 * touches the held BetweenActivity.
 */
package app.network;

import android.util.Log;

import c.d.b.VolleyError;
import c.d.b.p;

import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;

public class ErrorListener implements p.a_2{
    public final BetweenActivity activity;

    public ErrorListener(BetweenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ErrorListener", "Video list request failed", error);
    }
}
