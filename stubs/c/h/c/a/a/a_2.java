// Stand-in for Guava's ListenableFuture (shortened name c.h.c.a.a.a_2): a Future that runs listeners once it completes.
package c.h.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {

    /** Runs listener on executor when the future completes, or at once if it already has. */
    void addListener(Runnable listener, Executor executor);
}
