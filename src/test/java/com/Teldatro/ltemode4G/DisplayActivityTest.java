/*
 * Robolectric tests of DisplayActivity, started with a "Random" file URI and a music stream whose
 * maximum is 25. They fire the VideoView's prepared, completion and error listeners by hand
 * through its shadow. They then check the camera previews, the volume buttons and their icons, and
 * when the activity finishes.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import c.h.b.a.b_2;
import com.Teldatro.ltemode4G.SaxVideoCall.DisplayActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
    ActivityController<DisplayActivity> ctl;

    DisplayActivity start() {
        // The maximum is set before setup because the activity sets the music volume while
        // starting; the tests then read 20.
        shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamMaxVolume(25);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
                .putExtra("Random", "file:///sdcard/v1.mp4");
        ctl = Robolectric.buildActivity(DisplayActivity.class, i);
        return ctl.setup().get();
    }

    static ShadowVideoView video(DisplayActivity a) {
        return shadowOf(a.videoView);
    }

    /**
     * Returns the resource id that the view's current drawable was created from, which tells the
     * icons apart.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void preparedStartsCameraAndHidesStatus() throws Exception {
        // A camera2 device "0" is registered so cameraView has a camera to open.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        DisplayActivity a = start();
        // The camera opens only once the video is prepared, not at start.
        assertFalse(a.cameraView.b_4.isCameraOpened());
        video(a).getOnPreparedListener().onPrepared(null);
        assertTrue(a.cameraView.b_4.isCameraOpened());
        assertEquals(View.VISIBLE, a.cameraView.getVisibility());
        assertEquals(View.GONE, a.secondCameraView.getVisibility());
        assertEquals(View.GONE, a.statusText.getVisibility());
    }

    @Test
    public void preparedFallsBackToCamera1AndDestroyReleasesIt() {
        // Only a Camera1 entry is registered here, so cameraView's b_4 must be a b_2, and
        // destroying the activity must close it.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        DisplayActivity a = start();
        video(a).getOnPreparedListener().onPrepared(null);
        assertTrue(a.cameraView.b_4 instanceof b_2);
        b_2 cam = (b_2) a.cameraView.b_4;
        assertTrue(cam.isCameraOpened());
        ctl.destroy();
        assertFalse(cam.isCameraOpened());
    }

    @Test
    public void unmuteAndSpeakerToggleVolumeAndIcons() {
        DisplayActivity a = start();
        AudioManager am = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(20, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        a.unmuteButton.performClick();
        // The unmute button toggles the volume between 0 and its starting 20 and swaps the mute
        // and unmute icons; the speaker button below does the same with the silent and speaker
        // icons.
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.mute, icon(a.unmuteButton));
        a.unmuteButton.performClick();
        assertEquals(20, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.unmute, icon(a.unmuteButton));
        a.speakerButton.performClick();
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.silent, icon(a.speakerButton));
        a.speakerButton.performClick();
        assertEquals(20, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.speaker, icon(a.speakerButton));
    }

    @Test
    public void disconnectLeaves() {
        DisplayActivity a = start();
        a.disconnectButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void completionLeavesOneSecondLater() {
        DisplayActivity a = start();
        video(a).getOnPreparedListener().onPrepared(null);
        video(a).getOnCompletionListener().onCompletion(null);
        // Completion finishes the activity exactly 1000 ms later: at 999 ms it has not finished,
        // and one more ms is enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorShowsBusyAndLeaves() {
        DisplayActivity a = start();
        // An error callback with what 1 and extra 0 shows the busy toast and finishes at once.
        video(a).getOnErrorListener().onError(null, 1, 0);
        assertEquals("All Line Busy", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
