// Stand-in for the mall's own server, which can't be had here: a small in-memory HTTP server on
// loopback that answers the app's API calls (POST /api/<method>, POST /legacy/<Class>/<method>) and the
// IM's callbacks (POST /im/callback), and stores uploaded files (PUT/GET /<bucket>/<key>, the OSS
// endpoint's path style). State starts from mallseed.json and lives as long as the process.
package com.draviza.mall.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class MallServer {

    /** One API call: its parameters and the user its token names. */
    public interface Handler {
        Object handle(Call call) throws Fail;
    }

    /** A refused call: the app reads status and message. */
    public static class Fail extends Exception {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class Call {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String token;
        final MallStore store;

        Call(MallStore store, String token) {
            this.store = store;
            this.token = token;
        }

        public String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int num(String name) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The logged-in user, or a token-invalid answer (status 4004) when there is none. */
        public JsonObject user() throws Fail {
            JsonObject u = store.userByToken(token);
            if (u == null) throw new Fail(4004, "请先登录");
            return u;
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    public MallStore store;
    private HttpServer http;

    public MallServer(MallStore store) {
        this.store = store;
        MallRoutes.register(this);
    }

    public void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** The handler a call has so far, or null (an area that answers part of another's call). */
    Handler handler(String name) {
        return routes.get(name);
    }

    /** Starts on loopback; port 0 takes a free one. */
    public MallServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/api/") || path.startsWith("/legacy/") || path.equals("/im/callback")) {
            String name = path.startsWith("/api/") ? path.substring(5) : path.startsWith("/legacy/") ? path.substring(8).replace('/', '.') : path.substring(1);
            MallStore store = this.store;
            Call call = new Call(store, ex.getRequestHeaders().getFirst("token"));
            parse(ex.getRequestURI().getRawQuery(), call.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    call.params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (type != null && type.contains("multipart/form-data")) {
                multipart(type, body, call.params);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), call.params);
            }
            JsonObject answer = new JsonObject();
            Handler h = routes.get(name);
            try {
                if (h == null) throw new Fail(404, "no such call: " + name);
                Object data;
                synchronized (store) {
                    data = h.handle(call);
                }
                answer.addProperty("status", 200);
                answer.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                answer.addProperty("status", f.status);
                JsonObject error = new JsonObject();
                error.addProperty("message", f.getMessage());
                answer.add("error", error);
                answer.addProperty("msg", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } else if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            synchronized (files) {
                files.put(path, body);
            }
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            byte[] file;
            synchronized (files) {
                file = files.get(path);
            }
            // The seed's own pictures (mallseed/*.png) are served under their path as well.
            if (file == null && path.startsWith("/mallseed/") && path.endsWith(".png")) try (InputStream in = MallServer.class.getResourceAsStream(path)) {
                if (in != null) file = readAll(in);
            }
            if (file == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/octet-stream", file);
        }
    }

    /** Starts over from the seed data (tests: each test its own data). */
    public void reset() {
        store = MallStore.seeded();
        synchronized (files) {
            files.clear();
        }
    }

    /** Serves a file of the server's own under this path ("/dir/name"), as an upload is served. */
    public void putFile(String path, byte[] body) {
        synchronized (files) {
            files.put(path, body);
        }
    }

    /** Whether a file was uploaded under this path ("/bucket/key"). */
    public boolean hasFile(String path) {
        synchronized (files) {
            return files.containsKey(path);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Form parts: a text part becomes a parameter; a file part is kept as an uploaded file, its parameter its path. */
    private void multipart(String type, byte[] body, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            byte[] value = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(2) == null) {
                into.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                continue;
            }
            synchronized (files) {
                String path = "/upload/" + files.size() + "-" + name.group(2);
                files.put(path, value);
                into.put(name.group(1), path.substring(1));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** Runs the server alone: java ... MallServer [port]. */
    public static void main(String[] args) throws IOException {
        MallServer server = new MallServer(MallStore.seeded()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8808);
        System.out.println("mall server at " + server.baseUrl());
    }
}
