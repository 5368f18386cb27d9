// Stand-in for the ads SDK's wrapper of the native ad loaded listener (shortened name c.h.b.c.e.a.i5).
package c.h.b.c.e.a;

import c.h.b.c.a.u.k;

public class i5 {

    final k.a_2 listener;

    public i5(k.a_2 listener) {
        this.listener = listener;
    }
}
