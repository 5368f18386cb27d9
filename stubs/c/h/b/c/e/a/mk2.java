// Stand-in for the ads SDK's wrapper of an ad listener (shortened name c.h.b.c.e.a.mk2).
package c.h.b.c.e.a;

import c.h.b.c.a.c_2;

public class mk2 {

    final c_2 listener;

    public mk2(c_2 listener) {
        this.listener = listener;
    }
}
