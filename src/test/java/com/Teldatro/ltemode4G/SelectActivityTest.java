/*
 * Drives the screen that offers a call button and a player button through Robolectric, checking
 * the runtime-permission flow for storage and camera, a one-time terms dialog before the call
 * screen, and the jump to the folder list. Each test builds a fresh activity with start() and
 * reads what it requested or started through its shadow. The terms-accepted state outlives one
 * activity instance, so the second half of the call test relies on the first half having
 * confirmed.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import com.Teldatro.ltemode4G.Player_Activity.FolderList_Activity;
import com.Teldatro.ltemode4G.Player_Activity.SelectActivity;
import com.Teldatro.ltemode4G.SaxVideoCall.MainActivity;
import host.MediaStoreProvider;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    /**
     * W, R_ and C are the storage and camera permission names, and ALL is the order the activity
     * is expected to request them in.
     */
    static final String W = "android.permission.WRITE_EXTERNAL_STORAGE", R_ = "android.permission.READ_EXTERNAL_STORAGE",
            C = "android.permission.CAMERA";
    static final String[] ALL = {W, R_, C};

    /**
     * setup() runs the activity through create, start and resume, so its buttons are inflated and
     * clickable.
     */
    static SelectActivity start() {
        return Robolectric.buildActivity(SelectActivity.class).setup().get();
    }

    @Test
    public void callWithPermissionsDeniedRequestsAndStays() {
        SelectActivity a = start();
        // None of the three permissions is granted here, so the click should request all of them
        // with code 2000 and go no further.
        a.callButton.performClick();
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(2000, r.requestCode);
        assertEquals(Arrays.asList(ALL), Arrays.asList(r.requestedPermissions));
        // The platform's permission request itself is recorded as a started activity with this
        // action; taking it off the queue lets the next assert prove that no other screen was
        // opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void deniedResultShowsDialogOrToast() {
        SelectActivity a = start();
        // Results use 0 for granted and -1 for denied: all granted shows nothing, and a denied
        // camera permission with no rationale shows only the settings toast.
        a.onRequestPermissionsResult(2000, ALL, new int[]{0, 0, 0});
        assertNull(ShadowDialog.getLatestDialog());
        a.onRequestPermissionsResult(2000, ALL, new int[]{0, 0, -1});
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // With a rationale due for the camera and W granted beforehand, a denied result now shows
        // the explanation dialog; its positive button re-requests only what is still missing, so
        // R_ and C, not W.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(C, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(W);
        a.onRequestPermissionsResult(2000, ALL, new int[]{0, 0, -1});
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Permission required for this app", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets whatever the button click posted to the main looper run before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(2000, r.requestCode);
        assertEquals(Arrays.asList(R_, C), Arrays.asList(r.requestedPermissions));

        // A result under another request code (4) with R_ denied is expected to re-request R_
        // alone, under code 1.
        a.onRequestPermissionsResult(4, new String[]{R_}, new int[]{-1});
        r = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, r.requestCode);
        assertEquals(Arrays.asList(R_), Arrays.asList(r.requestedPermissions));
    }

    @Test
    public void callWithPermissionsGrantedShowsTermsOnceThenOpensRooms() {
        // Granting everything before the activity exists makes the call button skip the permission
        // request and go straight to the terms dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        SelectActivity a = start();
        a.callButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        d.findViewById(R.id.confirm_button).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Building the call screen from the captured intent checks that it can start with what it
        // was given.
        Robolectric.buildActivity(MainActivity.class, i).setup();

        // A new instance must not show the terms again: the latest dialog is still the first one,
        // and the call screen opens straight away.
        a = start();
        a.callButton.performClick();
        assertSame(d, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerOpensFolderList() {
        // Registers the test MediaStore provider under the "media" authority so the folder list
        // has something to query.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        SelectActivity a = start();
        a.playerButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FolderList_Activity.class.getName(), i.getComponent().getClassName());
        Robolectric.buildActivity(FolderList_Activity.class, i).setup();
    }
}
