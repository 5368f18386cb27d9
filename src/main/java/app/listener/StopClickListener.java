/*
 * Sends a click on any view it is attached to into the activity's onStopClick. It reads the
 * activity's player field when the click happens.
 */
package app.listener;

import android.view.View;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;

public class StopClickListener implements View.OnClickListener {
    public final VideoPlayer_Activity activity;

    public StopClickListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        activity.onStopClick(activity.player);
    }
}
