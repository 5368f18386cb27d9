// Stand-in for ExoPlayer's DefaultRenderersFactory (shortened name c.h.b.b.e_2): a plain holder; the stand-in player renders nothing.
package c.h.b.b;

public class e_2 {

    public e_2() {
    }
}
