// Stand-in for AndroidX's ActivityCompat (shortened name b.i.d.a_2): runtime permission requests of an activity.
package b.i.d;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    /** Asks for the permissions; the answer comes to activity.onRequestPermissionsResult. */
    public static void j(Activity activity, String[] permissions, int requestCode) {
        // Always calls the platform method; ActivityCompat answers the request itself below API
        // 23.
        activity.requestPermissions(permissions, requestCode);
    }

    /** True when the app should explain why it needs the permission before asking again. */
    public static boolean k(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
