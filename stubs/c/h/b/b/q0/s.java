// Stand-in for ExoPlayer's Util (shortened name c.h.b.b.q0.s): only the user-agent builder.
package c.h.b.b.q0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class s {

    private s() {
    }

    /** Returns "appName/versionName (Linux;Android release) ExoPlayerLib"; "?" when the version is unknown. */
    public static String t(Context context, String appName) {
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = null;
        }
        if (versionName == null) {
            versionName = "?";
        }
        // This ends in ExoPlayerLib without the library version that ExoPlayer's Util.getUserAgent
        // appends after a slash.
        return appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
