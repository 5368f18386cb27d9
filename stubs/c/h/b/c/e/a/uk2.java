// Stand-in for the ads SDK's request converter (shortened name c.h.b.c.e.a.uk2): a(...) turns a yn2 into what the loader's N6 takes.
package c.h.b.c.e.a;

import android.content.Context;

public class uk2 {

    private uk2() {
    }

    public static NativeAdLoadRequest a(Context context, yn2 request) {
        return new NativeAdLoadRequest(request);
    }
}
