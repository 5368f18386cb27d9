// Stand-in for the ads SDK's AdLoader (shortened name c.h.b.c.a.d_2): holds the context and the loader built by cm2.a7(); also holds the test hook for native ads.
package c.h.b.c.a;

import android.content.Context;

import c.h.b.c.a.u.k;
import c.h.b.c.e.a.NativeAdRemoteLoader;

public class d_2 {

    // Set only by a test through setTestNativeAd; never changed by the stand-ins.
    private static volatile k testNativeAd;

    public final Context a;
    public final NativeAdRemoteLoader b;

    public d_2(Context context, NativeAdRemoteLoader loader) {
        this.a = context;
        this.b = loader;
    }

    // Test hook: while non-null, every native ad load delivers this ad. null means loads fail
    // with no fill. Stays as set until the test sets it again.
    public static void setTestNativeAd(k ad) {
        testNativeAd = ad;
    }

    public static k getTestNativeAd() {
        return testNativeAd;
    }
}
