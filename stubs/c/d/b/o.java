// Stand-in for Volley's RequestQueue (shortened name c.d.b.o): the app fills its fields and starts the dispatchers itself.
package c.d.b;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has no add(): nothing here numbers requests or routes uncacheable ones to d, as RequestQueue.add
 * does.
 */
public class o {
    /** Sequence numbers for added requests. */
    public final AtomicInteger a = new AtomicInteger();
    /** Requests added and not yet finished; lock on it to change it. */
    public final Set<Request<?>> b = new HashSet<>();
    /** Requests waiting for the cache dispatcher. */
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    /** Requests waiting for a network dispatcher. */
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final c.d.b.v.d_2 e;
    public final c.d.b.v.b_2 f;
    public final ResponseDelivery g;
    /** Network dispatcher slots; null until started. */
    public final j[] h = new j[4];
    /** The cache dispatcher; null until started. */
    public d_2 i;

    public o(c.d.b.v.d_2 cache, c.d.b.v.b_2 network) {
        this.e = cache;
        this.f = network;
        this.g = new ResponseDelivery();
    }

    /** Takes a finished request out of the current set. */
    public void finish(Request<?> request) {
        synchronized (b) {
            b.remove(request);
        }
    }
}
