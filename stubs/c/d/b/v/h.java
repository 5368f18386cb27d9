// Stand-in for Volley's StringRequest (shortened name c.d.b.v.h): the answer's body as text, handed to a p.b_2<String>.
package c.d.b.v;

import c.d.b.NetworkResponse;
import c.d.b.Request;
import c.d.b.p;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class h extends Request<String> {
    private final p.b_2<String> listener;

    public h(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String parseResponse(NetworkResponse response) {
        return new String(response.data, charsetOf(response.headers.get("Content-Type")));
    }

    @Override
    public void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /** The charset named in a Content-Type value, UTF-8 when none or unknown. */
    static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    String name = pair[1].trim().replace("\"", "");
                    try {
                        return Charset.forName(name);
                    } catch (RuntimeException e) {
                        return StandardCharsets.UTF_8;
                    }
                }
            }
        }
        // Falls back to UTF-8, whereas Volley's StringRequest uses ISO-8859-1 when no charset is
        // named.
        return StandardCharsets.UTF_8;
    }
}
