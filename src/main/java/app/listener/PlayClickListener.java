/*
 * Sends a click on any view it is attached to into the activity's onPlayClick. It reads the
 * activity's player field at click time, not when the listener is built.
 */
package app.listener;

import android.view.View;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;

public class PlayClickListener implements View.OnClickListener {

    public final VideoPlayer_Activity activity;

    public PlayClickListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        activity.onPlayClick(activity.player);
    }
}
