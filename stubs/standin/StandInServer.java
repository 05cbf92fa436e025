// Stand-in for the game's servers (not rebuilt here): one local HTTP server, reached through the http proxy settings, answering from stubs/standin/data/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final class Request {
        public final String method;
        public final String url;
        public final String body;

        Request(String method, String url, String body) {
            this.method = method;
            this.url = url;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + url + (body.isEmpty() ? "" : " body=" + body);
        }
    }

    private static final String DATA_DIR = "stubs/standin/data/";
    // Default routes: substring of host+path -> data file; first match wins.
    private static final String[][] ROUTES = {
            {"getadpos.php", "adpos.json"},
            {"adserver.example/sdkaccount/wwwsdk/gateway.php", "adids.json"},
            {"getaccount.php", "ok.txt"},
            {"saveFloorMes.php", "ok.txt"},
            {"push.example/selfpush/selfpush/gameframe/www/wwwroot/gateway.php", "apps.json"},
            {"pushview/selfpush.php", "page.html"},
            {"analysis.example", "ok.txt"},
            {"oc.umeng.example", "onlineconfig.json"},
            {"cityjson", "cityjson.txt"},
            {"tracking.example", "ok.txt"},
            {"fyber.example", "ok.txt"},
            {".png", "icon.png"},
    };

    private static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    // Overrides set by a run: substring of the full URL -> data file (null: 404).
    private static final Map<String, String> overrides = Collections.synchronizedMap(new LinkedHashMap<>());
    private static HttpServer server;
    private static ExecutorService executor;
    private static int port;

    public static synchronized int start() {
        if (server != null) return port;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start", e);
        }
        server.createContext("/", StandInServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StandInServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        port = server.getAddress().getPort();
        // Unlike the real servers, one local port answers every host: these JVM proxy properties
        // send plain-http requests here whatever host they name, while https is not redirected
        // because https.proxyHost stays unset.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.clearProperty("http.nonProxyHosts");
        System.out.println("[server] started on 127.0.0.1:" + port);
        return port;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        if (String.valueOf(port).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        System.out.println("[server] stopped");
    }

    public static List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void clearRequests() {
        requests.clear();
    }

    public static List<Request> requestsTo(String part) {
        List<Request> result = new ArrayList<>();
        for (Request r : requests()) {
            if (r.url.contains(part)) result.add(r);
        }
        return result;
    }

    public static void setResponse(String part, String fileOrNull) {
        overrides.put(part, fileOrNull);
    }

    public static void resetResponses() {
        overrides.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String url = uri.isAbsolute() ? uri.toString()
                    : "http://" + exchange.getRequestHeaders().getFirst("Host") + uri;
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), url, body);
            requests.add(request);
            System.out.println("[server] " + request.method + " " + url);

            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            String file = route(url, host + uri.getRawPath());
            Path path = file == null ? null : Paths.get(DATA_DIR + file);
            // A URL that matches no route and a route whose file is missing from the data folder
            // both get 404, which the game sees as a failed request.
            if (path == null || !Files.isRegularFile(path)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(file), Files.readAllBytes(path));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers are fixed data files chosen only from the URL, never from method or body; overrides
     * set by a run are tested first against the full URL including its query, then ROUTES against
     * host plus raw path, so a query never picks a default route.
     */
    private static String route(String url, String hostPath) {
        synchronized (overrides) {
            for (Map.Entry<String, String> e : overrides.entrySet()) {
                if (url.contains(e.getKey())) return e.getValue();
            }
        }
        for (String[] route : ROUTES) {
            if (hostPath.contains(route[0])) return route[1];
        }
        return null;
    }

    private static String contentType(String file) {
        if (file.endsWith(".json")) return "application/json";
        if (file.endsWith(".html")) return "text/html";
        if (file.endsWith(".png")) return "image/png";
        return "text/plain";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length); // 0 would mean chunked
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
