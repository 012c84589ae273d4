// Stands in for the app's back end (the HTTP API under HttpConstant.BASE_URL): the JDK's HTTP
// server on 127.0.0.1, state in memory, the catalogue read from stubs/server/data/catalogue.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Paths are kept in a map, path (as after the base URL, e.g. "chat/login") to handler. Each
 * group of paths registers itself in the constructor. Settings: -Dbackend.port (0 = ephemeral),
 * -Dbackend.data (the catalogue file).
 */
public class BackendServer {

    /** Answers one call: a result (serialized with Gson), or null when it wrote the answer itself. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: the decoded body and query parameters, and the account of its token. */
    public static final class Call {
        public final HttpExchange exchange;
        public final JsonObject params;
        public final Account account;

        Call(HttpExchange exchange, JsonObject params, Account account) {
            this.exchange = exchange;
            this.params = params;
            this.account = account;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int num(String key, int def) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsInt();
        }
    }

    private static BackendServer running;

    public final Gson gson = new Gson();
    public final JsonObject catalogue;
    public final Map<String, Handler> paths = new ConcurrentHashMap<>();
    /** Accounts by token. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer http;

    private BackendServer() throws IOException {
        String data = System.getProperty("backend.data", "stubs/server/data/catalogue.json");
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8)).getAsJsonObject();
        AccountPaths.register(this);
        AssistantPaths.register(this);
        PaintPaths.register(this);
        ToolPaths.register(this);
        FeedbackPaths.register(this);
        StartPaths.register(this);
        ChatPaths.register(this);
        UserPaths.register(this);
        PortraitPaths.register(this);
        TfPaths.register(this);
        CreatePaths.register(this);
        SubscriptionPaths.register(this);
        SearchPaths.register(this);
        int port = Integer.parseInt(System.getProperty("backend.port", "0"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server once per process (class loader) and returns it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
        }
        return running;
    }

    /** The root address, "http://127.0.0.1:port/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void add(String path, Handler handler) {
        paths.put(path, handler);
    }

    /** Copies of the catalogue's entries under key, each given its addresses by fill. */
    public List<Object> entries(String key, Consumer<JsonObject> fill) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray(key)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            fill.accept(p);
            list.add(p);
        }
        return list;
    }

    public static Map<String, Object> body(Object body) {
        Map<String, Object> m = ok();
        m.put("body", body);
        return m;
    }

    public static Map<String, Object> data(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    /** A page (from 1, pageSize rows, 20 unless asked) of the list, as a "list" body. */
    public static Map<String, Object> page(Call call, List<?> all) {
        int size = call.num("pageSize", 20);
        int from = Math.min(all.size(), (call.num("page", 1) - 1) * size);
        return body(Map.of("list", all.subList(from, Math.min(all.size(), from + size))));
    }

    /** The NoBodyResult shape; code 1 is success. */
    public static Map<String, Object> ok() {
        return fail(1, "成功");
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // "miniapp/chat/login" and "chat/login" reach the same handler
            String path = exchange.getRequestURI().getPath().substring(1);
            if (!paths.containsKey(path) && path.startsWith("miniapp/")) {
                path = path.substring("miniapp/".length());
            }
            Handler handler = paths.get(path);
            if (handler == null) {
                send(exchange, 404, fail(404, "no such path: " + path));
                return;
            }
            Object result = handler.handle(new Call(exchange, params(exchange), accounts.get(token(exchange))));
            if (result != null) {
                send(exchange, 200, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, fail(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        return token == null ? "" : token;
    }

    /** The body {"data": Base64(json)} decoded, plus the query parameters. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            if (json.has("data") && json.get("data").isJsonPrimitive()) {
                json = JsonParser.parseString(CryptoOffsiteUtils.getInstance().decrypt(json.get("data").getAsString())).getAsJsonObject();
            }
            params = json;
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private void send(HttpExchange exchange, int status, Object result) throws IOException {
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
