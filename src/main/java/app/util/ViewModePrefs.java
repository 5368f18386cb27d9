/*
 * Static read and write of one boolean in the private SharedPreferences file named after the
 * package. A missing key reads as true, and writes go through apply without waiting for the disk.
 */
package app.util;

import android.content.Context;

/**
 * Keeps the folder list's view mode (list or grid) in the package-named preferences, key "size".
 */
public class ViewModePrefs {

    public static boolean isListView(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("size", true);
    }

    public static void setListView(Context context, boolean listView) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("size", listView).apply();
    }
}
