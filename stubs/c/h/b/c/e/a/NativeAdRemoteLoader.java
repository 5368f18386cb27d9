// Stand-in for the ads SDK's remote ad loader (the object cm2.a7() builds, field b of d_2): N6 delivers the test's native ad or fails with no fill.
package c.h.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.h.b.c.a.d_2;
import c.h.b.c.a.u.k;

public class NativeAdRemoteLoader {

    // No-fill error code handed to the ad listener when no ad is available.
    public static final int ERROR_NO_FILL = 3;

    private final i5 loadedListener;
    private final mk2 adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    NativeAdRemoteLoader(i5 loadedListener, mk2 adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    // Loads a native ad. The result is posted on the main thread: the ad handed in by
    // d_2.setTestNativeAd goes to the loaded listener, otherwise the ad listener hears s(3).
    public void N6(NativeAdLoadRequest request) throws RemoteException {
        final k ad = d_2.getTestNativeAd();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && loadedListener != null) {
                    loadedListener.listener.l(ad);
                } else if (adListener != null) {
                    adListener.listener.s(ERROR_NO_FILL);
                }
            }
        });
    }
}
