// Stand-in for Volley's Response (shortened name c.d.b.p): holds the listener interfaces b_2 (result) and a_2 (error).
package c.d.b;

public final class p {
    private p() {
    }

    /** Gets the parsed result of a request, on the main thread. */
    public interface b_2<T> {
        void onResponse(T response);
    }

    /** Gets the error of a failed request, on the main thread. */
    public interface a_2 {
        void onErrorResponse(VolleyError error);
    }
}
