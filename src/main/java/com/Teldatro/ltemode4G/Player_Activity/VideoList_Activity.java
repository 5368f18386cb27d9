/*
 * Lists the videos of one media-store bucket in a vertical RecyclerView, newest first. onCreate
 * reads "poss", "name" and "id" from the launching Intent and moves the toolbar into the
 * delegate's action-bar slot. It then queries MediaStore for rows whose bucket_id equals the "id"
 * extra and turns each row into a UserProfile with readable size, date and duration strings. The
 * finished list goes to a VideoAdapter, which also gets this activity as its context. u() leaves
 * through onBackPressed.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;
import b.b.k.k;
import b.b.k.s;
import b.b.k.v;

import app.video.ui.VideoAdapter;
import app.util.VideoFinder;
import app.model.UserProfile;

import com.Teldatro.ltemode4G.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoList_Activity extends h {
    public Toolbar toolbarVideoList;
    public RecyclerView recycleVideoList;
    public VideoFinder videoFinder;
    public List<UserProfile> videoList;
    public VideoAdapter videoAdapter;
    /**
     * Holds the "id" extra; it is the only selection argument, so the query matches rows whose
     * bucket_id equals this value.
     */
    public String bucketId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list2);
        Intent i = getIntent();
        // getExtras() is dereferenced directly, so the launching Intent must carry extras.
        int poss = i.getExtras().getInt("poss");
        toolbarVideoList = findViewById(R.id.toolbarVideoList);
        recycleVideoList = findViewById(R.id.recycleVideoList);

        // Use the toolbar as the action bar
        k delegate = (k) q();
        // The toolbar swap runs only when field d of the delegate holds an Activity; otherwise the
        // delegate is left untouched.
        if (delegate.d instanceof Activity) {
            delegate.F();
            b.b.k.a_2 actionBar = delegate.i_2;
            // An existing bar of type v stops creation with this exception instead of being
            // replaced.
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            if (toolbarVideoList != null) {
                Object host = delegate.d;
                // The new s wraps the toolbar, the activity title and callback g_2, and its own
                // callback c becomes the window callback. With a null toolbar the window gets g_2
                // back instead.
                s toolbarActionBar = new s(toolbarVideoList,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_2);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f_3;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f_3;
                callback = delegate.g_2;
            }
            window.setCallback(callback);
            delegate.g();
        }

        // setTitle dereferences the toolbar directly, so the layout must contain
        // R.id.toolbarVideoList even though the block above allows null.
        toolbarVideoList.setTitle(i.getStringExtra("name"));
        // The three settings apply only when r() returns non-null; dback is the drawable passed to
        // o().
        if (r() != null) {
            r().m(true);
            r().o(R.drawable.dback);
            r().n(true);
        }

        bucketId = i.getStringExtra("id");

        videoFinder = new VideoFinder(getApplicationContext());

        // Load the videos of the selected bucket, newest first
        String[] selectionArgs = {bucketId};
        // The projection order fixes the indexes read below: 0 id, 1 size, 2 date_modified, 3
        // path, 4 display name, 5 duration.
        String[] projection = {"_id", "_size", "date_modified", "_data", "_display_name", "duration"};
        Cursor cursor = videoFinder.context.getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id =?", selectionArgs, "date_modified DESC");
        ArrayList<UserProfile> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            UserProfile video = new UserProfile();
            video.id = cursor.getString(0);

            String sizeBytes = cursor.getString(1);
            // The size is divided by 1024 per unit step up to GB, keeping at most two decimals
            // rounded down. Example: 5,000,000 bytes gives 4882.8125 KB, then 4.768 MB, shown as
            // "4.76 MB".
            DecimalFormat format = new DecimalFormat("#.##");
            format.setRoundingMode(RoundingMode.FLOOR);
            double kilobytes = Double.parseDouble(sizeBytes) / 1024.0;
            String sizeText;
            if (kilobytes < 1024.0) {
                sizeText = format.format(kilobytes) + " KB";
            } else {
                double megabytes = kilobytes / 1024.0;
                if (megabytes < 1024.0) {
                    sizeText = format.format(megabytes) + " MB";
                } else {
                    sizeText = format.format(megabytes / 1024.0) + " GB";
                }
            }
            video.size = sizeText;

            String modifiedSeconds = cursor.getString(2);
            // date_modified is in seconds, so it is multiplied by 1000 for Date; the day is
            // formatted in the device's default time zone.
            video.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(modifiedSeconds) * 1000L));
            video.path = cursor.getString(3);
            video.name = cursor.getString(4);

            String durationMillis = cursor.getString(5);
            String durationText;
            try {
                // Example: 3,725,000 ms is 1 h 2 min 5 s, shown as "01:02:05"; 125,000 ms has no
                // hour part and shows "02:05". A null or non-numeric value falls to the catch and
                // leaves the duration empty rather than stopping the loop.
                long millis = Integer.parseInt(durationMillis);
                long hours = TimeUnit.MILLISECONDS.toHours(millis);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
                durationText = hours >= 1L
                        ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        : String.format("%02d:%02d", minutes, seconds);
            } catch (Exception e) {
                e.printStackTrace();
                durationText = "";
            }
            video.duration = durationText;
            list.add(video);
        }
        cursor.close();
        videoList = list;

        videoAdapter = new VideoAdapter(videoList);
        videoAdapter.context = this;
        // The layout is not reversed, so the first row, the most recently modified video, sits at
        // the top.
        recycleVideoList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        recycleVideoList.setAdapter(videoAdapter);

    }

    @Override
    public boolean u() {
        onBackPressed();
        return true;
    }
}
