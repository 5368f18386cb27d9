// Stand-in for the ads SDK's built request (shortened name c.h.b.c.e.a.yn2): made from bo2 settings.
package c.h.b.c.e.a;

public class yn2 {

    final bo2 settings;

    public yn2(bo2 settings) {
        this.settings = settings;
    }
}
