// Stand-in for AndroidX's ContextCompat (shortened name b.i.e.a_2): the permission check.
package b.i.e;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds the permission, else PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must not be null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
