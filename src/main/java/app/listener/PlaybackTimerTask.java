/*
 * A timer task that adds one to the activity's tickCount on each run and stops at 2. Example:
 * starting at 0, runs give 1, then 2, then stay at 2.
 */
package app.listener;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;

import java.util.TimerTask;

public class PlaybackTimerTask extends TimerTask {
    public final VideoPlayer_Activity activity;

    public PlaybackTimerTask(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.tickCount < 2) {
            activity.tickCount += 1;
        }
    }
}
