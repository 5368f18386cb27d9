// Stand-in for the ads SDK's UnifiedNativeAd (shortened name c.h.b.c.a.u.k): the assets of a native ad; k.a_2 hears a loaded ad.
package c.h.b.c.a.u;

import c.h.b.c.a.r;

public abstract class k {

    // Advertiser name, or null.
    public abstract String a();

    // Body text, or null.
    public abstract String b();

    // Call-to-action text, or null.
    public abstract String c();

    // Price, or null.
    public abstract String d();

    // Star rating, or null.
    public abstract Double e();

    // Store name, or null.
    public abstract String f();

    // Video controller; never null.
    public abstract r g();

    // Stand-in for UnifiedNativeAd.OnUnifiedNativeAdLoadedListener.
    public interface a_2 {
        void l(k nativeAd);
    }
}
