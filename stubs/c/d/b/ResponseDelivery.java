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
        request.b("post-response");
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    request.deliverResponse(response);
                } finally {
                    request.finish("done");
                }
            }
        });
    }

    public void postError(final Request<?> request, final VolleyError error) {
        request.b("post-error");
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    request.deliverError(error);
                } finally {
                    request.finish("done");
                }
            }
        });
    }
}
