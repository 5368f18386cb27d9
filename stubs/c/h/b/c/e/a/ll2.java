// Stand-in for the ads SDK's task that makes an ad loader builder (shortened name c.h.b.c.e.a.ll2): b(...) returns a cm2 for the ad unit.
package c.h.b.c.e.a;

import android.content.Context;

public class ll2 {

    public ll2(fl2 clientFactory, Context context, String adUnitId, sa adapterCreator) {
    }

    // Returns a cm2 (the ad loader builder) for this ad unit.
    public Object b(Context context, boolean useRemote) {
        return new cm2();
    }
}
