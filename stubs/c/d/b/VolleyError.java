// Stand-in for Volley's error type (plain name, used by p.a_2): a failed request, with the HTTP status when there was one.
package c.d.b;

public class VolleyError extends Exception {
    /** HTTP status of the answer, or -1 when no answer came (connection failed, body could not be read). */
    public final int statusCode;

    public VolleyError(String message) {
        this(message, -1, null);
    }

    public VolleyError(String message, Throwable cause) {
        this(message, -1, cause);
    }

    /**
     * Keeps only the status, where Volley's VolleyError holds the whole NetworkResponse.
     */
    public VolleyError(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
