/*
 * Robolectric tests of the rooms screen, MainActivity: each of the ten room buttons opens
 * BetweenActivity, and back closes the screen. onRequestPermissionsResult is called by hand and
 * must choose between doing nothing, showing a toast, showing a rationale dialog and making a new
 * request.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;
import com.Teldatro.ltemode4G.SaxVideoCall.MainActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    static final String W = "android.permission.WRITE_EXTERNAL_STORAGE", R_ = "android.permission.READ_EXTERNAL_STORAGE",
            C = "android.permission.CAMERA";
    static final String[] ALL = {R_, W, C};
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachRoomOpensBetween() {
        int[] rooms = {R.id.room1, R.id.room2, R.id.room3, R.id.room4, R.id.room5, R.id.room6, R.id.room7,
                R.id.room8, R.id.room9, R.id.room10};
        for (int id : rooms) {
            a.findViewById(id).performClick();
            assertEquals(BetweenActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void backLeaves() {
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedResultShowsDialogOrToast() {
        // All granted (0) and an empty result both pass without any message.
        a.onRequestPermissionsResult(2000, ALL, new int[]{0, 0, 0});
        a.onRequestPermissionsResult(2000, ALL, new int[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A denial (-1) with no rationale flag gives the settings toast and no dialog.
        a.onRequestPermissionsResult(2000, ALL, new int[]{-1, 0, 0});
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // With the rationale flag on for READ, the same result shows the dialog instead, and its
        // positive button asks again for all three permissions under code 2000.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(R_, true);
        a.onRequestPermissionsResult(2000, ALL, new int[]{-1, 0, 0});
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Permission required for this app", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(2000, r.requestCode);
        assertEquals(Arrays.asList(ALL), Arrays.asList(r.requestedPermissions));

        // Request code 4 with READ denied leads to a new request for READ alone, under code 1.
        a.onRequestPermissionsResult(4, new String[]{R_}, new int[]{-1});
        r = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, r.requestCode);
        assertEquals(Arrays.asList(R_), Arrays.asList(r.requestedPermissions));
    }
}
