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
 * Finds the video folders in MediaStore: title is the bucket id, body the folder name and
 * callToAction the number of videos in it.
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
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(0);
                if (!folders.containsKey(bucketId)) {
                    UserInfo folder = new UserInfo();
                    folder.title = bucketId;
                    folder.body = cursor.getString(1);
                    folders.put(bucketId, folder);
                    counts.put(bucketId, 0);
                }
                counts.put(bucketId, counts.get(bucketId) + 1);
            }
            cursor.close();
        }
        List<UserInfo> list = new ArrayList<>();
        for (UserInfo folder : folders.values()) {
            folder.callToAction = String.valueOf(counts.get(folder.title));
            list.add(folder);
        }
        return list;
    }
}
