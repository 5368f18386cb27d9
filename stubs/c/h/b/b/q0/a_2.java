// Stand-in for a shortened-name checks-and-logging helper (c.h.b.b.q0.a_2): state and null checks, warning and error logs.
package c.h.b.b.q0;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "Checks";

    private a_2() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Returns obj, or throws NullPointerException with the message when obj is null. */
    public static <T> T m(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /** Logs a warning. */
    public static void K2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void F2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
