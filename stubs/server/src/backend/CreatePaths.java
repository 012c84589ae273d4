// Stands in for the back end's creation paths: template types and forms from the catalogue, the
// streamed article (a text made from the filled-in form, not a model), records and collections.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Registers the creation paths on the server and keeps each user's records and collections in
 * static maps that every request shares. The streaming path checks the login and, for an account
 * with status 1, takes one free creation under the account's lock. It then builds the article with
 * article, stores a record whose id comes from a counter starting at 100, splits the text with
 * chunks, and writes start, text and end events through stream. Because stream writes the answer
 * itself, that handler returns null. Records are listed newest first through BackendServer.page
 * and are removed by the ids in the body's "ids" array.
 */
public class CreatePaths {
    private static final Gson gson = new Gson();
    private static final AtomicInteger recordIds = new AtomicInteger(100);
    /** Creation records by userId, oldest first. */
    public static final Map<Long, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    /** Collected answers by userId. */
    static final Map<Long, List<JsonObject>> collections = new ConcurrentHashMap<>();

    static void register(BackendServer server) {
        JsonObject create = server.catalogue.getAsJsonObject("create");

        server.add("chat/getAICreateTypes", call -> body(Map.of("list", create.get("types"))));

        // id -1: every template
        server.add("chat/getAICreateListsByType", call -> {
            int type = call.num("id", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : create.getAsJsonArray("templates")) {
                JsonObject t = e.getAsJsonObject();
                if (type == -1 || t.get("typeId").getAsInt() == type) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", t.get("id").getAsInt());
                    item.put("title", t.get("title").getAsString());
                    list.add(item);
                }
            }
            return body(Map.of("list", list));
        });

        // the form; each row starts on its first option
        server.add("chat/getAICreateItems", call -> {
            JsonObject t = template(create, call.num("id", 0));
            if (t == null) {
                return fail(0, "模板不存在");
            }
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("list", t.get("items"));
            form.put("defaultPosition", Collections.nCopies(t.getAsJsonArray("items").size(), "0"));
            return body(form);
        });

        server.add("chat/stream/aiCreateHasId", call -> {
            Account a = call.account;
            if (a == null) {
                stream(call.exchange, List.of(limit(-1, "请先登录")));
                return null;
            }
            // a normal user's free creations; members are not counted
            if (a.status == 1) {
                synchronized (a) {
                    if (a.assistLimit <= 0) {
                        stream(call.exchange, List.of(limit(-3, "您的免费次数已用完，开通会员即可无限创作")));
                        return null;
                    }
                    a.assistLimit--;
                }
            }
            JsonObject t = template(create, call.num("id", 0));
            String title = t == null ? "文章" : t.get("title").getAsString();
            String content = call.str("content");
            String answer = article(title, content);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", recordIds.incrementAndGet());
            record.put("title", title);
            record.put("content", content);
            record.put("answer", answer);
            record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            records.computeIfAbsent(a.userId, k -> new CopyOnWriteArrayList<>()).add(record);

            List<Map<String, Object>> events = new ArrayList<>();
            events.add(event("start", String.valueOf(record.get("id"))));
            for (String chunk : chunks(answer)) {
                events.add(event(null, chunk));
            }
            events.add(event("end", ""));
            stream(call.exchange, events);
            return null;
        });

        // newest first, a page at a time
        server.add("chat/getUserAICreateListsNew", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            List<Map<String, Object>> all = new ArrayList<>(records.getOrDefault(call.account.userId, List.of()));
            Collections.reverse(all);
            return page(call, all);
        });

        server.add("chat/deleteAICreate", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            List<Integer> ids = new ArrayList<>();
            call.params.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsInt()));
            records.getOrDefault(call.account.userId, new ArrayList<>()).removeIf(r -> ids.contains(r.get("id")));
            return ok();
        });

        server.add("chat/addMsgCollection", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            collections.computeIfAbsent(call.account.userId, k -> new CopyOnWriteArrayList<>()).add(call.params);
            return ok();
        });
    }

    private static JsonObject template(JsonObject create, int id) {
        for (JsonElement e : create.getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The article: a title from the first value, then a sentence for each filled-in row. */
    static String article(String title, String content) {
        String[] rows = content.split("\n");
        int first = rows[0].indexOf('：');
        String topic = first >= 0 ? rows[0].substring(first + 1) : rows[0];
        StringBuilder a = new StringBuilder("《").append(topic).append("》\n");
        a.append("这是一篇围绕“").append(topic).append("”的").append(title).append("。");
        for (String row : rows) {
            int i = row.indexOf('：');
            if (i > 0) {
                a.append("\n").append(row, 0, i).append("是“").append(row.substring(i + 1)).append("”，本文据此展开。");
            }
        }
        return a.append("\n希望这篇创作对您有所帮助！").toString();
    }

    /** Pieces that each end with a Chinese punctuation mark, as the app's listener buffers them. */
    private static List<String> chunks(String text) {
        List<String> chunks = new ArrayList<>();
        StringBuilder piece = new StringBuilder();
        for (char c : text.toCharArray()) {
            piece.append(c);
            if ("，。！？；》”".indexOf(c) >= 0) {
                chunks.add(piece.toString());
                piece.setLength(0);
            }
        }
        if (piece.length() > 0) {
            chunks.add(piece.toString());
        }
        return chunks;
    }

    private static Map<String, Object> event(String flag, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("start", "start".equals(flag));
        e.put("end", "end".equals(flag));
        e.put("message", message);
        return e;
    }

    /** The event that ends a stream with a notice (StreamTextBean resultCode / resultMsg). */
    private static Map<String, Object> limit(int code, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("resultCode", code);
        e.put("resultMsg", message);
        e.put("message", "");
        return e;
    }

    /** Writes the events as server-sent events, one "data:" line each. */
    private static void stream(HttpExchange exchange, List<Map<String, Object>> events) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        for (Map<String, Object> e : events) {
            out.write(("data: " + gson.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            Thread.sleep(20);
        }
        out.close();
    }
}
