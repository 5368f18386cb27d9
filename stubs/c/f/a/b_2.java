// Stand-in for Glide's Glide entry point (shortened name c.f.a.b_2): hands out a request manager per context.
package c.f.a;

import android.content.Context;

public class b_2 {

    private static b_2 instance;

    /** Returns a request manager bound to the given context; one b_2 instance is shared per process. */
    public static i d(Context context) {
        synchronized (b_2.class) {
            if (instance == null) {
                instance = new b_2();
            }
        }
        // A new request manager on each call, unlike Glide, which reuses one per activity or
        // context.
        return new i(instance, context);
    }
}
