// Stand-in for the ads SDK's mediation adapter creator (shortened name c.h.b.c.e.a.sa): carries nothing; passed to ll2.
package c.h.b.c.e.a;

public class sa {

    public sa() {
    }
}
