// Stand-in for the ads SDK's InterstitialAd (shortened name c.h.b.c.a.l): loads fail with no fill unless a test hands in an ad with setTestAdAvailable(true).
package c.h.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {

    // No-fill error code handed to the listener when no ad is available.
    public static final int ERROR_NO_FILL = 3;

    // Set only by a test through setTestAdAvailable; never changed by this class.
    private static volatile boolean testAdAvailable;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    // Test hook: while true, every load succeeds (the listener hears D() and a() turns true).
    // Stays as set until the test sets it again.
    public static void setTestAdAvailable(boolean available) {
        testAdAvailable = available;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // Whether an ad is loaded and not yet shown.
    public boolean a() {
        return loaded;
    }

    // Loads an ad. The result is posted on the main thread.
    public void b(e_2 request) {
        // No ad unit id is needed here; the SDK's InterstitialAd throws IllegalStateException when
        // loadAd runs before setAdUnitId.
        final boolean fill = testAdAvailable;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loaded = true;
                    if (listener != null) {
                        listener.D();
                    }
                } else if (listener != null) {
                    listener.s(ERROR_NO_FILL);
                }
            }
        });
    }

    // Shows the loaded ad: the listener hears it opened and then closed at once. Does nothing when
    // no ad is loaded. A shown ad is used up, so a() is false afterwards.
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.B();
            listener.q();
        }
    }
}
