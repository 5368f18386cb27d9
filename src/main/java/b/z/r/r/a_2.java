/*
 * A Runnable that, while holding the c.g lock, calls c.b() when c.h_2 is set and otherwise hands
 * the stored future b to c.i.m.
 */
package b.z.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class a_2 implements Runnable {
    public final ConstraintTrackingWorker c;
    public final ListenableFuture b;

    public a_2(ConstraintTrackingWorker worker, ListenableFuture completer) {
        c = worker;
        b = completer;
    }

    @Override
    public void run() {
        // Holding the lock keeps the flag check and the chosen call atomic with respect to other
        // code locking c.g.
        synchronized (c.g) {
            if (c.h_2) {
                c.b();
            } else {
                c.i.m(b);
            }
        }
    }
}
