/*
 * Reads the bucket id and display name of every video row in external MediaStore, sorted by
 * display name, and folds the rows into one UserInfo per bucket. Two LinkedHashMaps keyed by
 * bucket id keep the first-seen order and a running count. Each count is written into its folder
 * only after the cursor has been read to the end.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the video folders in MediaStore, each with its bucket id, name and number of videos.
 */
public class VideoFinder {
    public Context context;

    public VideoFinder(Context context) {
        this.context = context;
    }

    public List<UserInfo> findFolders() {
        Map<String, UserInfo> folders = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        String[] projection = {"bucket_id", "bucket_display_name"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, "bucket_display_name ASC");
        // A null cursor gives an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(0);
                // The first row of a bucket creates the folder and takes its name, and later rows
                // only raise the count: rows A, A, B give A with 2 and B with 1.
                if (!folders.containsKey(bucketId)) {
                    UserInfo folder = new UserInfo();
                    folder.bucketId = bucketId;
                    folder.name = cursor.getString(1);
                    folders.put(bucketId, folder);
                    counts.put(bucketId, 0);
                }
                counts.put(bucketId, counts.get(bucketId) + 1);
            }
            cursor.close();
        }
        List<UserInfo> list = new ArrayList<>();
        for (UserInfo folder : folders.values()) {
            // The count is stored as text, and VideoDiffCallback compares it as text.
            folder.videoCount = String.valueOf(counts.get(folder.bucketId));
            list.add(folder);
        }
        return list;
    }
}
