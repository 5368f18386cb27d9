/*
 * Robolectric tests that reach Equalizer_Activity the way a user would, through the equalizer
 * button on FolderList_Activity, with MediaStoreProvider registered under the "media" authority
 * and storage permissions granted. They check that the sample loops, that the c_2 fragment in
 * eqFrame uses the player's audio session, that there is one SeekBar per band, and that pause and
 * back behave.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import c.e.a.c_2;
import com.Teldatro.ltemode4G.Player_Activity.Equalizer_Activity;
import com.Teldatro.ltemode4G.Player_Activity.FolderList_Activity;
import host.MediaStoreProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    private ActivityController<Equalizer_Activity> open() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The raw sample is given shadow media info with a 1000 ms duration, so the shadow
        // MediaPlayer can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + app.getPackageName() + "/" + R.raw.eqii), new ShadowMediaPlayer.MediaInfo(1000, 0));
        FolderList_Activity list = Robolectric.buildActivity(FolderList_Activity.class).setup().get();
        list.findViewById(R.id.equalizer).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Equalizer_Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<Equalizer_Activity> c =
                Robolectric.buildActivity(Equalizer_Activity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Collects every SeekBar under v depth first, so bars.get(i) follows layout order.
     */
    private static void bars(View v, List<SeekBar> out) {
        if (v instanceof SeekBar) out.add((SeekBar) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bars(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void playsSampleAndBarsSetBandLevels() {
        Equalizer_Activity a = open().get();
        assertEquals(State.STARTED, shadowOf(a.mediaPlayer).getState());
        assertTrue(a.mediaPlayer.isLooping());
        c_2 f = (c_2) a.getFragmentManager().findFragmentById(R.id.eqFrame);
        assertEquals(a.mediaPlayer.getAudioSessionId(), f.q0);
        Equalizer eq = f.getEqualizer();
        List<SeekBar> bars = new ArrayList<>();
        bars(a.findViewById(R.id.eqFrame), bars);
        assertTrue(eq.getNumberOfBands() > 1);
        assertEquals(eq.getNumberOfBands(), bars.size());
        SeekBar bar = bars.get(1);
        // low is the band level the bar would give at progress 0. For example, a level of -300 at
        // progress 1200 gives low -1500, and a max of 3000 must then give 1500.
        short low = (short) (eq.getBandLevel((short) 1) - bar.getProgress());
        bar.setProgress(bar.getMax());
        assertEquals(low + bar.getMax(), eq.getBandLevel((short) 1));
        // Moving bar 1 must leave band 0 at level 0.
        assertEquals(0, eq.getBandLevel((short) 0));
    }

    @Test
    public void pauseStopsSampleAndBackLeaves() {
        ActivityController<Equalizer_Activity> c = open();
        Equalizer_Activity a = c.get();
        // Pausing the activity must stop the sample, not merely pause it.
        c.pause();
        assertEquals(State.STOPPED, shadowOf(a.mediaPlayer).getState());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
