// Stand-in for the remote video-list server (plain name host.VideoListServer): on 127.0.0.1, answers GET /videos with a JSON array of the folder's file URIs.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoListServer {
    private final File folder;
    private HttpServer server;

    public VideoListServer(File folder) {
        this.folder = folder;
    }

    /** Starts the server and returns its URL, http://127.0.0.1:PORT/videos. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/videos", this::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/videos";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_METHOD, -1);
                return;
            }
            byte[] body = listJson().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** JSON array of file:///absolute/path URIs of the folder's files, sorted by name. */
    private String listJson() {
        List<File> files = new ArrayList<>();
        File[] listed = folder.listFiles();
        if (listed != null) {
            for (File file : listed) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, Comparator.comparing(File::getName));
        StringBuilder json = new StringBuilder("[");
        for (File file : files) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append('"').append(escape(file.getAbsoluteFile().toPath().toUri().toString())).append('"');
        }
        return json.append(']').toString();
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }
}
