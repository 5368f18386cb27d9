// Stand-in for Volley's Request base class (plain name; the app's c.d.b.v.h extends it): public fields i (queue), h (sequence), j (should cache), b(marker), g() headers.
package c.d.b;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<?>> {
    /** Method names by the app's method number (0 is GET). */
    private static final String[] METHOD_NAMES =
            {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    /** The queue this request was added to. */
    public o i;
    /** Sequence number given by the queue; lower numbers are taken first. */
    public int h;
    /** Whether the answer may be stored in and served from the cache. */
    public boolean j = true;

    private final int method;
    private final String url;
    private final p.a_2 errorListener;

    public Request(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getMethodName() {
        if (method < 0 || method >= METHOD_NAMES.length) {
            throw new IllegalArgumentException("Unknown request method " + method);
        }
        return METHOD_NAMES[method];
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        // Always prefixes the method, even for GET, whereas Volley's cache key for GET is the bare
        // URL.
        return method + ":" + url;
    }

    /** Adds a debug marker to the log. */
    public void b(String marker) {
        // Logs every marker at once, where Volley only collects markers when its debug log is on.
        Log.d("Volley", "[" + h + "] " + marker + " " + url);
    }

    /** Extra headers sent with the request; none by default. */
    public Map<String, String> g() {
        return Collections.emptyMap();
    }

    /** The body to send, or null for none. */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Turns the raw answer into the result; called on a dispatcher thread. */
    public abstract T parseResponse(NetworkResponse response) throws VolleyError;

    /** Hands the result to the listener; called on the main thread. */
    public abstract void deliverResponse(T response);

    /** Hands the error to the error listener; called on the main thread. */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** Marks the request done and takes it out of its queue's current set. */
    public void finish(String marker) {
        b(marker);
        if (i != null) {
            i.finish(this);
        }
    }

    @Override
    public int compareTo(Request<?> other) {
        // Orders by sequence alone; Volley's Request compares priority first, then sequence.
        return Integer.compare(h, other.h);
    }

    @Override
    public String toString() {
        return "[" + h + "] " + getMethodName() + " " + url;
    }
}
