// Stand-in for Volley's response delivery (plain name; the queue's field g): posts results and errors to the main thread.
package c.d.b;

import android.os.Handler;
import android.os.Looper;

public class ResponseDelivery {
    private final Handler handler;

    public ResponseDelivery() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public <T> void postResponse(final Request<T> request, final T response) {
        post(request, "post-response", new Runnable() {
            @Override
            public void run() {
                request.deliverResponse(response);
            }
        });
    }

    public void postError(final Request<?> request, final VolleyError error) {
        post(request, "post-error", new Runnable() {
            @Override
            public void run() {
                request.deliverError(error);
            }
        });
    }

    /** Runs the delivery on the main thread, then takes the request off its queue. */
    private void post(final Request<?> request, String marker, final Runnable delivery) {
        request.b(marker);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Delivers with no cancel check; Volley's ExecutorDelivery skips requests
                    // cancelled by then.
                    delivery.run();
                } finally {
                    request.finish("done");
                }
            }
        });
    }
}
