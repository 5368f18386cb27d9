/*
 * A callback subclass whose constructor ignores the loader it is given and whose a() override does
 * nothing.
 */
package app.nativead;

import c.h.b.c.a.r;

public class NativeAdCallback extends r.a_2{
    public NativeAdCallback(NativeAdLoader loader) {
    }

    @Override
    public void a() {
    }
}
