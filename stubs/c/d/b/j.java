// Stand-in for Volley's NetworkDispatcher (shortened name c.d.b.j): fetches, parses, caches and delivers each request.
package c.d.b;

import java.util.concurrent.BlockingQueue;

public class j extends Dispatcher {
    private final c.d.b.v.b_2 network;
    private final c.d.b.v.d_2 cache;
    private final ResponseDelivery delivery;

    public j(BlockingQueue<Request<?>> networkQueue, c.d.b.v.b_2 network,
             c.d.b.v.d_2 cache, ResponseDelivery delivery) {
        super("volley-network-dispatcher", networkQueue);
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    protected <T> void handle(Request<T> request) {
        request.b("network-queue-take");
        try {
            NetworkResponse response = network.performRequest(request);
            request.b("network-http-complete");
            T result = request.parseResponse(response);
            request.b("network-parse-complete");
            if (request.j) {
                // Caches every parsed answer while j is set; Volley caches only when parsing
                // yields a cache entry.
                cache.put(request.getCacheKey(), c.d.b.v.d_2.Entry.fromResponse(response));
                request.b("network-cache-written");
            }
            delivery.postResponse(request, result);
        } catch (VolleyError e) {
            delivery.postError(request, e);
        } catch (RuntimeException e) {
            delivery.postError(request, new VolleyError("Unexpected error: " + e, e));
        }
    }
}
