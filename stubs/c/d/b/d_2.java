// Stand-in for Volley's CacheDispatcher (shortened name c.d.b.d_2): serves fresh cached answers, sends the rest to the network queue.
package c.d.b;

import java.net.HttpURLConnection;
import java.util.concurrent.BlockingQueue;

public class d_2 extends Dispatcher {
    private final BlockingQueue<Request<?>> networkQueue;
    private final c.d.b.v.d_2 cache;
    private final ResponseDelivery delivery;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
               c.d.b.v.d_2 cache, ResponseDelivery delivery) {
        super("volley-cache-dispatcher", cacheQueue);
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    protected <T> void handle(Request<T> request) {
        request.b("cache-queue-take");
        c.d.b.v.d_2.Entry entry = cache.get(request.getCacheKey());
        // Expired or missing entries go to the network as plain requests, with no conditional
        // headers and no holding of duplicates as in CacheDispatcher.
        if (entry == null || !entry.isFresh()) {
            request.b(entry == null ? "cache-miss" : "cache-hit-expired");
            networkQueue.add(request);
            return;
        }
        T result;
        try {
            result = request.parseResponse(new NetworkResponse(HttpURLConnection.HTTP_OK, entry.data, entry.headers));
        } catch (VolleyError | RuntimeException e) {
            request.b("cache-parse-failed");
            networkQueue.add(request);
            return;
        }
        request.b("cache-hit");
        delivery.postResponse(request, result);
    }
}
