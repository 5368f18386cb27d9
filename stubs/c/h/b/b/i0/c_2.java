// Stand-in for ExoPlayer's DefaultExtractorsFactory (shortened name c.h.b.b.i0.c_2): a plain holder; nothing is extracted.
package c.h.b.b.i0;

public class c_2 {

    public c_2() {
    }
}
