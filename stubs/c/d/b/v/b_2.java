// Stand-in for Volley's BasicNetwork (shortened name c.d.b.v.b_2): runs a request through its HTTP stack.
package c.d.b.v;

import c.d.b.NetworkResponse;
import c.d.b.Request;
import c.d.b.VolleyError;

import java.io.IOException;

public class b_2 {
    private final f stack;

    public b_2(f stack) {
        this.stack = stack;
    }

    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        try {
            return stack.execute(request);
        } catch (IOException e) {
            // Fails at once, where BasicNetwork first retries per the request's RetryPolicy.
            throw new VolleyError("Network error for " + request.getUrl() + ": " + e, e);
        }
    }
}
