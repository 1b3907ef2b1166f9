// Stand-in for the app's server (which can't be had): a plain JDK HTTP server on 127.0.0.1 that answers the
// endpoints of the app's API with the wrapper {code,msg,data,notice}, the update server's two endpoints with {code,msg,result}
// (its failures also as the HTTP status), and serves the H5 pages the app loads (/web/...), generated images (/img/...)
// and the open-box sound (/media/...); the update package (/download/...) comes from a second, plain file server (serveFiles).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: path variables, query, body, and the signed-in user (null when the token is missing or unknown). */
    static final class Req {
        String method, path, body, token;
        Map<String, String> query = new HashMap<>(), vars = new HashMap<>();
        Store.User user;
        String msg = "操作成功";
        Object notice;

        JsonElement json() {
            return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        }

        JsonObject obj() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        List<Long> ids() {
            List<Long> ids = new ArrayList<>();
            JsonElement e = json();
            if (e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsLong());
            return ids;
        }

        long var(String name) {
            return Long.parseLong(vars.get(name));
        }

        /** pageNum (1-based) and pageSize; without them the whole list. */
        List<Object> page(List<Object> list) {
            if (!query.containsKey("pageNum") || !query.containsKey("pageSize")) return list;
            int num = Integer.parseInt(query.get("pageNum")), size = Integer.parseInt(query.get("pageSize"));
            int from = Math.max(0, (num - 1) * size);
            return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
        }
    }

    private static final class Route {
        String method;
        String[] parts;
        boolean auth, update;
        Handler handler;
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Store store;
    private final java.net.ServerSocket files;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(resource("seed.json").replace("{base}", baseUrl));
        new Api(store).register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        files = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::serveFiles);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Base of the file server that hands out the update package. */
    String filesUrl() {
        return "http://127.0.0.1:" + files.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            files.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    /** The last SMS code sent to a phone (also printed on the console), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** Error logs the app reported, as JSON texts. */
    public List<String> errorLogs() {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : store.errorLogs) list.add(e.toString());
            return list;
        }
    }

    /** Page visits the app uploaded, as JSON texts. */
    public List<String> visitRecords() {
        synchronized (store) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : store.visitRecords) list.add(e.toString());
            return list;
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    void route(String method, String pattern, boolean auth, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.parts = pattern.substring(1).split("/");
        r.auth = auth;
        r.handler = handler;
        routes.add(r);
    }

    void updateRoute(String pattern, Handler handler) {
        route("POST", pattern, false, handler);
        routes.get(routes.size() - 1).update = true;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/web/")) {
                String name = path.substring(5).isEmpty() ? "index.html" : path.substring(5);
                InputStream in = name.contains("..") ? null : BackendServer.class.getResourceAsStream("/backend/web/" + name);
                if (in == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    try (in) {
                        send(ex, 200, name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", in.readAllBytes());
                    }
                }
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5), query(ex.getRequestURI().getRawQuery())));
            } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/media/")) {
                send(ex, 200, "audio/wav", tone());
            } else {
                api(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * The update package (/download/...) comes from a plain file server, as from a CDN: it writes its header names as
     * such servers do ("Content-Length"; the JDK server above would send "Content-length", which the downloader's
     * case-sensitive header lookup misses on a JVM) and answers byte ranges ("Range: bytes=a-" or "bytes=a-b").
     */
    private void serveFiles() {
        while (!files.isClosed()) {
            try (java.net.Socket socket = files.accept()) {
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String[] request = in.readLine().split(" ");
                String range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("range:")) range = line.substring(6).trim();
                }
                byte[] file = ("stand-in update package " + request[1].substring(request[1].lastIndexOf('/') + 1) + "\n").getBytes(StandardCharsets.UTF_8);
                String head;
                byte[] body = file;
                if (!request[1].startsWith("/download/")) {
                    head = "HTTP/1.1 404 Not Found\r\n";
                    body = new byte[0];
                } else if (range != null && range.matches("bytes=\\d+-\\d*")) {
                    String[] ends = range.substring(6).split("-", -1);
                    int from = Integer.parseInt(ends[0]);
                    int to = ends[1].isEmpty() ? file.length - 1 : Math.min(file.length - 1, Integer.parseInt(ends[1]));
                    body = java.util.Arrays.copyOfRange(file, from, to + 1);
                    head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + file.length + "\r\n";
                } else {
                    head = "HTTP/1.1 200 OK\r\n";
                }
                head += "Content-Type: application/vnd.android.package-archive\r\nAccept-Ranges: bytes\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n";
                socket.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
                socket.getOutputStream().write(request[0].equals("HEAD") ? new byte[0] : body);
            } catch (IOException | RuntimeException e) {
                if (!files.isClosed()) e.printStackTrace();
            }
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = path;
        req.query = query(ex.getRequestURI().getRawQuery());
        req.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        req.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Route route = match(req);
        Map<String, Object> out = new LinkedHashMap<>();
        if (route == null) {
            out.put("code", 404);
            out.put("msg", "接口不存在: " + req.method + " " + path);
            send(ex, 404, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object data = null;
        int code = 200;
        synchronized (store) {
            req.user = store.userByToken(req.token);
            try {
                if (route.auth && req.user == null) throw new Store.Fail(401, "请先登录");
                data = route.handler.handle(req);
            } catch (Store.Fail f) {
                code = f.code;
                req.msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                req.msg = "服务器错误: " + e;
            }
        }
        out.put("code", code);
        out.put("msg", req.msg);
        if (route.update) {
            out.put("result", data);
        } else {
            out.put("data", data);
            out.put("notice", req.notice);
        }
        send(ex, route.update ? code : 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Route match(Req req) {
        String[] parts = req.path.substring(1).split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else ok = r.parts[i].equals(parts[i]);
            }
            if (ok) {
                req.vars = vars;
                return r;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A picture for any image name: a tile in a colour of the name, w x h (default 200 x 200). */
    private byte[] image(String name, Map<String, String> q) throws IOException {
        int w = Integer.parseInt(q.getOrDefault("w", "200")), h = Integer.parseInt(q.getOrDefault("h", "200"));
        String key = name + w + "x" + h;
        synchronized (images) {
            if (!images.containsKey(key)) {
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.95f);
                g.setColor(c);
                g.fillRect(0, 0, w, h);
                g.setColor(c.darker());
                g.fillOval(w / 4, h / 4, w / 2, h / 2);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                images.put(key, out.toByteArray());
            }
            return images.get(key);
        }
    }

    /** The open-box music: two seconds of a soft 8 kHz mono tone as WAV. */
    private static byte[] tone() {
        int rate = 8000, n = rate * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 523 * i / rate)));
        return b.array();
    }
}
