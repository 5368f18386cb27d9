/*
 * Covers the video player and the floating popup service: openThird() inserts four videos into
 * bucket 7 and opens the third from the video list, whose player must hold the whole folder. The
 * first test drives the playlist, stop and play buttons against the main looper's clock. The popup
 * tests check that with overlay permission the activity hands its list, position and current value
 * to Floating_service, which adds a draggable view to the window manager and can close itself or
 * go back to full screen. Without the permission the popup button only leads to the overlay
 * settings.
 */
package com.Teldatro.ltemode4G;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;

import c.h.b.b.d0;
import com.Teldatro.ltemode4G.Player_Activity.VideoList_Activity;
import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;
import com.Teldatro.ltemode4G.Services.Floating_service;
import host.MediaStoreProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Overlay permission and the paused choreographer are static shadow settings, so they are
     * reset to keep later tests from inheriting them.
     */
    @After
    public void tearDown() {
        ShadowSettings.setCanDrawOverlays(false);
        ShadowChoreographer.setPaused(false);
    }

    static Uri video(int i) {
        return Uri.parse("/sdcard/F/v" + i + ".mp4");
    }

    /**
     * Moves the main looper's clock forward by ms, running whatever falls due.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Dates 100 - i make the newest-first list v0, v1, v2, v3, so row 2 is v2.mp4.
     */
    VideoPlayer_Activity openThird() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (int i = 0; i < 4; i++) {
            ContentValues v = new ContentValues();
            v.put("_data", video(i).toString());
            v.put("_display_name", "v" + i);
            v.put("_size", 2048);
            v.put("date_modified", 100 - i);
            v.put("duration", 5000);
            v.put("bucket_id", "7");
            v.put("bucket_display_name", "F");
            app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        }
        Intent in = new Intent(app, VideoList_Activity.class).putExtra("poss", 0).putExtra("id", "7").putExtra("name", "F");
        VideoList_Activity list = Robolectric.buildActivity(VideoList_Activity.class, in).setup().get();
        list.recycleVideoList.getChildAt(2).performClick();
        return Robolectric.buildActivity(VideoPlayer_Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void thirdVideoPlaysAndPlaylistStopPlayControlIt() {
        VideoPlayer_Activity a = openThird();
        d0 p = a.player;
        // The player is expected to hold the whole folder in list order, with the clicked third
        // video current and playing.
        assertEquals(List.of(video(0), video(1), video(2), video(3)), p.getMediaUris());
        assertEquals(video(2), p.getCurrentUri());
        assertTrue(p.isPlaying());
        // After two seconds, picking playlist row 3 switches to v3 with x0() back at 0; one more
        // second gives 1000, stop holds it at 1000 across another second, and play moves it to
        // 1500 after 500 ms.
        idle(2000);
        ((ViewGroup) a.findViewById(R.id.playlist)).getChildAt(3).performClick();
        assertEquals(video(3), p.getCurrentUri());
        assertEquals(0, p.x0());
        idle(1000);
        a.findViewById(R.id.stop).performClick();
        idle(1000);
        assertFalse(p.isPlaying());
        assertEquals(1000, p.x0());
        a.findViewById(R.id.play).performClick();
        idle(500);
        assertTrue(p.isPlaying());
        assertEquals(1500, p.x0());
    }

    ServiceController<Floating_service> popup(Intent in) {
        // Creates the service and delivers the start intent once, with flags 0 and start id 1.
        return Robolectric.buildService(Floating_service.class, in).create().startCommand(0, 1);
    }

    @Test
    public void popupWithPermissionFloatsDragsClosesAndGoesFullScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        ShadowChoreographer.setPaused(true);
        VideoPlayer_Activity a = openThird();
        idle(3000);
        // Three seconds in, the popup button should close the activity and pass all 4 videos,
        // position 2 and current 3000 to the service.
        a.findViewById(R.id.popup).performClick();
        assertTrue(a.isFinishing());
        Intent in = shadowOf(app).getNextStartedService();
        assertEquals(Floating_service.class.getName(), in.getComponent().getClassName());
        assertEquals(4, ((List<?>) in.getSerializableExtra("list")).size());
        assertEquals(2, in.getIntExtra("position", -1));
        assertEquals(3000, in.getLongExtra("current", -1));

        ServiceController<Floating_service> c = popup(in);
        Floating_service s = c.get();
        // The shadow window manager lists the views added to it, showing whether the popup is on
        // screen.
        ShadowWindowManagerImpl wm = Shadow.extract(s.windowManager);
        assertTrue(wm.getViews().contains(s.popupView));
        assertEquals(video(2), s.player.getCurrentUri());
        assertEquals(3000, s.player.x0());
        assertTrue(s.player.isPlaying());

        View pv = s.popupView.findViewById(R.id.player_view);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) s.popupView.getLayoutParams();
        // A drag from (10, 10) to (40, 60), a move of 30 by 50 pixels, is expected to leave the
        // popup's params at x 30 and y 150.
        pv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pv.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 40, 60, 0));
        assertEquals(30, lp.x);
        assertEquals(150, lp.y);

        // Close stops the service itself; destroying it must then remove the view and release the
        // player.
        s.popupView.findViewById(R.id.close).performClick();
        assertTrue(shadowOf(s).isStoppedBySelf());
        c.destroy();
        assertFalse(wm.getViews().contains(s.popupView));
        assertTrue(s.player.isReleased());

        // A second start command on a running service must replace the popup view, release the
        // earlier player and return START_NOT_STICKY.
        s = popup(in).get();
        View first = s.popupView;
        d0 firstPlayer = s.player;
        assertEquals(Service.START_NOT_STICKY, s.onStartCommand(in, 0, 2));
        assertFalse(wm.getViews().contains(first));
        assertTrue(wm.getViews().contains(s.popupView));
        assertTrue(firstPlayer.isReleased());
        idle(2000);
        // Full screen stops the service and reopens the player activity on v2, where x0() is
        // expected to read 5000.
        s.popupView.findViewById(R.id.full).performClick();
        assertTrue(shadowOf(s).isStoppedBySelf());
        Intent full = shadowOf(app).getNextStartedActivity();
        d0 p = Robolectric.buildActivity(VideoPlayer_Activity.class, full).setup().get().player;
        assertEquals(video(2), p.getCurrentUri());
        assertEquals(5000, p.x0());
    }

    @Test
    public void popupWithoutPermissionAsksForIt() {
        VideoPlayer_Activity a = openThird();
        a.findViewById(R.id.popup).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted before the started activities are read.
        idle(0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());
        // Without the permission no service is started and the player activity keeps running.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.popup).performClick();
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // The negative button only dismisses the dialog; nothing is started.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
