// Stand-in for the ads SDK's AdRequest (shortened name c.h.b.c.a.e_2): an empty request built from its builder e_2.a_2.
package c.h.b.c.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    // Stand-in for AdRequest.Builder: holds nothing.
    public static class a_2 {

        public a_2() {
        }
    }
}
