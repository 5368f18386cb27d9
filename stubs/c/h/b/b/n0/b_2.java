// Stand-in for ExoPlayer's DefaultBandwidthMeter (shortened name c.h.b.b.n0.b_2): a plain holder; nothing is measured.
package c.h.b.b.n0;

public class b_2 {

    public b_2() {
    }
}
