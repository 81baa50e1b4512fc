/*
 * Stand-in for the app's backend, written for this project (the real server cannot be had).
 * A small HTTP server on 127.0.0.1 and a free port: POST /service2/mobileinterface.htm with the
 * form field reqStr (the app's protocol, handled by Backend), GET about/eula.html and
 * about/privacy_a.html, img/... (uploaded and generated images) and share/... pages.
 * Each instance keeps its own accounts in memory.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class StandInServer implements AutoCloseable {

    private static StandInServer current;

    private final HttpServer http;
    private final String url;
    private final Backend backend;

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(url);
        http.createContext("/", this::handle);
        // Started from a daemon thread, so the server's own thread is a daemon too and never keeps
        // the JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts a new server, keeps it as the current one and returns its base URL (ends in "/"). */
    public static synchronized String start() throws IOException {
        current = new StandInServer();
        return current.url;
    }

    /** Stops the server started last by start(). */
    public static synchronized void stop() {
        if (current != null) current.close();
        current = null;
    }

    /** The server started last by start(), or null. */
    public static synchronized StandInServer current() {
        return current;
    }

    public String url() {
        return url;
    }

    /** The last SMS code this server sent to the phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    /** The server's own data (stubserver/data.json): a test may change it before the calls that read it. */
    public com.google.gson.JsonObject data() {
        return backend.data();
    }

    /** A copy of one stored table ("bill", "category", ...) of the account with that phone, by id. */
    public java.util.Map<String, com.google.gson.JsonObject> rows(String phone, String table) {
        return backend.rows(phone, table);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && "/service2/mobileinterface.htm".equals(path)) {
                String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String reply = backend.call(field(form, "reqStr"));
                send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                Backend.Page page = backend.get(path, ex.getRequestURI().getRawQuery());
                if (page == null) send(ex, 404, "text/plain;charset=UTF-8", "404 未找到".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, page.type(), page.bytes());
            } else {
                send(ex, 405, "text/plain;charset=UTF-8", "405".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", "500".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A URL-encoded field of a form (or query string); null when absent. */
    static String field(String form, String name) {
        if (form == null) return null;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
