// Stand-in for Volley's HurlStack (shortened name c.d.b.v.f): HTTP over HttpURLConnection; a() drops every open connection.
package c.d.b.v;

import c.d.b.NetworkResponse;
import c.d.b.Request;
import c.d.b.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class f {
    private static final int TIMEOUT_MS = 10000;

    /** Connections started and not yet finished, over all stacks. */
    private static final Set<HttpURLConnection> OPEN = new HashSet<>();

    /** Disconnects every connection still open; their requests end with an error, not an answer. */
    public static void a() {
        HttpURLConnection[] open;
        synchronized (OPEN) {
            open = OPEN.toArray(new HttpURLConnection[0]);
            OPEN.clear();
        }
        for (HttpURLConnection connection : open) {
            connection.disconnect();
        }
    }

    public NetworkResponse execute(Request<?> request) throws IOException, VolleyError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        synchronized (OPEN) {
            OPEN.add(connection);
        }
        try {
            // Fixed timeout, whereas HurlStack takes it from the request's retry policy, 2500 ms
            // by default.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.getMethodName());
            // Sends only the request's own headers; HurlStack also adds the conditional cache
            // headers BasicNetwork passes in.
            for (Map.Entry<String, String> header : request.g().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("No valid HTTP answer from " + request.getUrl());
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    headers.put(field.getKey(), String.join(", ", field.getValue()));
                }
            }
            byte[] data = readBody(connection, status);
            synchronized (OPEN) {
                // a() took it out: the user left, so this answer must not arrive.
                if (!OPEN.contains(connection)) {
                    throw new IOException("Connection to " + request.getUrl() + " was closed");
                }
            }
            if (status < 200 || status > 299) {
                // Non-2xx answers throw here with just the status; in Volley the stack returns
                // them and BasicNetwork raises AuthFailureError, ClientError or ServerError
                // carrying the full response.
                throw new VolleyError("HTTP " + status + " from " + request.getUrl(), status, null);
            }
            return new NetworkResponse(status, data, headers);
        } finally {
            synchronized (OPEN) {
                OPEN.remove(connection);
            }
            connection.disconnect();
        }
    }

    private static byte[] readBody(HttpURLConnection connection, int status) throws IOException {
        InputStream in = status >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return new byte[0];
        }
        try (InputStream body = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = body.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
