/*
 * Exercises the video library: the folder list built from MediaStore buckets, its list and grid
 * views, swipe refresh, the storage permission flow, and the per-folder video list with its row
 * menu. setUp fills a test MediaStore provider with three videos in two folders, and helpers turn
 * the RecyclerView children into "name|info" strings so a whole screen can be compared at once.
 * open() goes from the folder list into the Movies folder, and menu() drives a row's popup menu by
 * item text. The last test inserts edge-case sizes and durations and reads the formatted values
 * straight from the activity's videoList.
 */
package com.Teldatro.ltemode4G;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Teldatro.ltemode4G.Player_Activity.Equalizer_Activity;
import com.Teldatro.ltemode4G.Player_Activity.FolderList_Activity;
import com.Teldatro.ltemode4G.Player_Activity.VideoList_Activity;

import app.model.UserInfo;
import app.model.UserProfile;
import host.MediaStoreProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Movies (bucket 1) holds a.mp4 (2048 B, 125000 ms) and b.mp4 (1572864 B, 3725000 ms, one
        // day, 86400 s, newer); Camera (bucket 2) holds c.mp4.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        add("/m/a.mp4", 2048L, 1600000000L, 125000, 1, "Movies");
        add("/m/b.mp4", 1572864L, 1600086400L, 3725000, 1, "Movies");
        add("/c/c.mp4", 4096L, 1600000000L, 1000, 2, "Camera");
    }

    /**
     * The display name drops the three-character folder prefix, so "/m/a.mp4" is shown as "a.mp4";
     * duration is stored as text, or null, so parsing of odd values can be tested.
     */
    void add(String path, long size, long date, Object duration, int bucket, String folder) {
        ContentValues v = new ContentValues();
        v.put("_data", path);
        v.put("_display_name", path.substring(3));
        v.put("_size", size);
        v.put("date_modified", date);
        v.put("duration", duration == null ? null : duration.toString());
        v.put("bucket_id", bucket);
        v.put("bucket_display_name", folder);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    /**
     * Grants storage before building so the list loads at once instead of asking.
     */
    FolderList_Activity folders() {
        shadowOf(app).grantPermissions(STORAGE);
        return Robolectric.buildActivity(FolderList_Activity.class).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper first so posted adapter updates are on screen, then joins each row as
     * "name|info", rows separated by single spaces.
     */
    static String rows(ViewGroup list, int nameId, int infoId) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(text(list.getChildAt(i), nameId)).append('|').append(text(list.getChildAt(i), infoId)).append(' ');
        }
        return s.toString().trim();
    }

    static String folderRows(FolderList_Activity a) {
        return rows(a.recyclerView, R.id.name, R.id.duration);
    }

    /**
     * True when the first two items share a top edge, meaning they sit side by side in the grid
     * rather than stacked.
     */
    static boolean grid(FolderList_Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.recyclerView.getChildAt(1).getTop() == a.recyclerView.getChildAt(0).getTop();
    }

    /**
     * Child 1 is Movies, since Camera is listed first.
     */
    VideoList_Activity open() {
        FolderList_Activity f = folders();
        f.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(f).getNextStartedActivity();
        return Robolectric.buildActivity(VideoList_Activity.class, next).setup().get();
    }

    /**
     * Opens the row's overflow popup and clicks every item whose text equals item; the items are
     * the children of the popup content's first child.
     */
    void menu(VideoList_Activity a, int row, String item) {
        a.recycleVideoList.getChildAt(row).findViewById(R.id.extraVideoList).performClick();
        ViewGroup items = (ViewGroup) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Counts MediaStore rows with this exact _data path: 1 while the file is listed, 0 after
     * deletion.
     */
    int stored(String path) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_data=?", new String[]{path}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void listsFoldersWithCounts() {
        // Camera comes before Movies although its bucket id is higher.
        assertEquals("Camera|1 Videos Movies|2 Videos", folderRows(folders()));
    }

    @Test
    public void folderAdaptersShowTheFoldersTheyAreGiven() {
        UserInfo zoo = new UserInfo();
        zoo.bucketId = "3";
        zoo.name = "Zoo";
        zoo.videoCount = "4";
        FolderList_Activity a = folders();
        // setFolders replaces what the list adapter shows; after the toggle the grid adapter is
        // the one on screen and takes the same list.
        a.listAdapter.setFolders(List.of(zoo));
        assertEquals("Zoo|4 Videos", folderRows(a));
        a.viewToggle.performClick();
        a.gridAdapter.setFolders(List.of(zoo));
        assertEquals("Zoo|4 Videos", folderRows(a));
    }

    @Test
    public void toggleSwitchesViewAndSurvivesRestart() {
        FolderList_Activity a = folders();
        assertFalse(grid(a));
        a.viewToggle.performClick();
        assertTrue(grid(a));
        // A second activity starts in grid mode, so the toggle's choice must be stored beyond the
        // activity.
        a = folders();
        assertTrue(grid(a));
        assertEquals("Camera|1 Videos Movies|2 Videos", folderRows(a));
        a.viewToggle.performClick();
        assertFalse(grid(a));
    }

    @Test
    public void swipeRefreshShowsNewFolder() {
        FolderList_Activity a = folders();
        add("/z/z.mp4", 1L, 1L, 1, 3, "Zoo");
        // The drag reaches 200 dp converted to pixels, moving down through 10, 60, half and then
        // the full distance, so it passes any pull-to-refresh threshold below that.
        float slop = 200 * app.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 60, slop / 2, slop};
        for (int i = 0; i < 4; i++) {
            a.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
        }
        // The refresh must both pick up the Zoo bucket inserted after the first load and end the
        // spinner.
        assertEquals("Camera|1 Videos Movies|2 Videos Zoo|1 Videos", folderRows(a));
        assertFalse(a.refreshLayout.isRefreshing());
    }

    @Test
    public void deniedWithRationaleOpensAppSettings() {
        // Storage is not granted and a rationale is due, so building the activity should show the
        // "Need Permissions" dialog instead of requesting.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        FolderList_Activity a = Robolectric.buildActivity(FolderList_Activity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", i.getAction());
        assertEquals("package:" + app.getPackageName(), i.getDataString());
    }

    @Test
    public void permissionResultLoadsOrExplains() {
        // No rationale here, so the activity requests storage directly with no dialog; a denied
        // result (-1) then shows the explanation dialog and a granted one (0) loads the folders.
        FolderList_Activity a = Robolectric.buildActivity(FolderList_Activity.class).setup().get();
        assertEquals(STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        a.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{-1});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        a.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{0});
        assertEquals("Camera|1 Videos Movies|2 Videos", folderRows(a));
    }

    @Test
    public void equalizerButtonOpensEqualizer() {
        FolderList_Activity a = folders();
        a.equalizerButton.performClick();
        assertEquals(Equalizer_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeaves() {
        FolderList_Activity a = folders();
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void folderOpensItsVideosNewestFirst() {
        VideoList_Activity a = open();
        assertEquals("Movies", a.toolbarVideoList.getTitle().toString());
        // Newest first puts b.mp4 (1600086400) before a.mp4; 3725000 ms is 1 h 2 min 5 s, shown
        // "01:02:05", while 125000 ms is under an hour and shown "02:05" without an hour field.
        assertEquals("b.mp4|01:02:05 a.mp4|02:05", rows(a.recycleVideoList, R.id.nameOfVideo, R.id.durationOfVideo));
    }

    @Test
    public void upArrowLeaves() {
        VideoList_Activity a = open();
        // The toolbar's up arrow is its ImageButton child.
        for (int i = 0; i < a.toolbarVideoList.getChildCount(); i++) {
            if (a.toolbarVideoList.getChildAt(i) instanceof ImageButton) {
                a.toolbarVideoList.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteConfirmedRemovesVideo() {
        VideoList_Activity a = open();
        // Row 0 is b.mp4, the newest.
        menu(a, 0, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(0, stored("/m/b.mp4"));
        assertEquals("a.mp4|02:05", rows(a.recycleVideoList, R.id.nameOfVideo, R.id.durationOfVideo));
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteCancelledKeepsVideo() {
        VideoList_Activity a = open();
        menu(a, 0, "Delete");
        // The id cancle is the cancel button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, stored("/m/b.mp4"));
        assertEquals(2, a.recycleVideoList.getChildCount());
    }

    @Test
    public void propertiesShowDetails() {
        VideoList_Activity a = open();
        menu(a, 0, "Properties");
        View d = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        String s = "";
        for (int id : new int[]{R.id.filename, R.id.videoDuration, R.id.fileSize, R.id.fileLocation, R.id.createdDate}) {
            s += text(d, id) + " ";
        }
        // 1572864 B is 1.5 × 1048576, hence "1.5 MB"; the date is b.mp4's modification time
        // 1600086400 s, expected as 2020-09-14.
        assertEquals("b.mp4 01:02:05 1.5 MB /m/b.mp4 2020-09-14 ", s);
    }

    @Test
    public void shareStartsChooserWithVideoUri() {
        VideoList_Activity a = open();
        // Row 1 is a.mp4; the shared stream URI is queried back for its _data to prove it names
        // that file.
        menu(a, 1, "Share");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = app.getContentResolver().query(stream, new String[]{"_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("/m/a.mp4", c.getString(0));
        }
    }

    @Test
    public void formatsSizesAndDurations() {
        // Each size sits just under or on a unit boundary; dates 1000 - i keep the rows in
        // insertion order when sorted newest first.
        long[] sizes = {1023L, 1048575L, 1048576L, 1073741823L, 3221225472L};
        Object[] durations = {3599000, 3600000, 0, null, "x"};
        for (int i = 0; i < 5; i++) {
            add("/f/" + i, sizes[i], 1000L - i, durations[i], 9, "F");
        }
        Intent in = new Intent(app, VideoList_Activity.class).putExtra("id", "9").putExtra("poss", 0);
        StringBuilder s = new StringBuilder();
        for (UserProfile v : Robolectric.buildActivity(VideoList_Activity.class, in).setup().get().videoList) {
            s.append(v.size).append('/').append(v.duration).append(' ');
        }
        // Sizes are cut, not rounded, to two decimals: 1023 B gives 0.99 KB and 1048575 B gives
        // 1023.99 KB, while 1048576 B is exactly 1 MB and 3221225472 B is 3 GB. 3599000 ms gives
        // 59:59, 3600000 ms gives 01:00:00, 0 gives 00:00, and null or "x" give an empty duration.
        assertEquals("0.99 KB/59:59 1023.99 KB/01:00:00 1 MB/00:00 1023.99 MB/ 3 GB/ ", s.toString());
    }
}
