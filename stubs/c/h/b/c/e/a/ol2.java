// Stand-in for the ads SDK's client singleton (shortened name c.h.b.c.e.a.ol2): its instance j hands out the client factory b.
package c.h.b.c.e.a;

public class ol2 {

    public static final ol2 j = new ol2();

    public final fl2 b = new fl2();

    private ol2() {
    }
}
