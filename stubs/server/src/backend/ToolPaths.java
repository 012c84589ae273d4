// Stands in for the back end's writing-tool paths: tool types and tools from the catalogue, and the
// tool chat's streamed answer (a text made from the question, not a model), counted against the
// account's tool uses.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.body;

public class ToolPaths {

    static void register(BackendServer server) {
        JsonObject tools = server.catalogue.getAsJsonObject("tools");

        server.add("chat/getChatToolType", call -> body(Map.of("list", tools.get("types"))));

        // id -1: the home grid (every tool)
        server.add("chat/getChatTool", call -> {
            int type = call.num("id", -1);
            return body(Map.of("list", select(tools, t -> type == -1 || t.get("typeId").getAsInt() == type)));
        });

        server.add("chat/queryChatTool", call -> {
            String name = call.str("name");
            return body(Map.of("list", select(tools, t -> t.get("name").getAsString().contains(name))));
        });

        server.add("chat/stream/sendMsgList", call -> {
            Account a = call.account;
            if (a == null) {
                stream(server, call.exchange, List.of(limit(-1, "请先登录")));
                return null;
            }
            // a normal user's free tool uses (the chat tab, sending its portrait: free chats); members are not counted
            boolean chat = call.params.has("characterId");
            if (a.status == 1) {
                synchronized (a) {
                    if ((chat ? a.countLimit : a.toolLimit) <= 0) {
                        stream(server, call.exchange, List.of(limit(-3, "您的免费次数已用完，开通会员即可无限使用")));
                        return null;
                    }
                    if (chat) {
                        a.countLimit--;
                    } else {
                        a.toolLimit--;
                    }
                }
            }
            List<Map<String, Object>> events = new ArrayList<>();
            events.add(event("start", UUID.randomUUID().toString()));
            for (String chunk : chunks(answer(call.str("list")))) {
                events.add(event(null, chunk));
            }
            events.add(event("end", ""));
            stream(server, call.exchange, events);
            return null;
        });
    }

    private static List<JsonElement> select(JsonObject tools, java.util.function.Predicate<JsonObject> keep) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : tools.getAsJsonArray("list")) {
            if (keep.test(e.getAsJsonObject())) {
                list.add(e);
            }
        }
        return list;
    }

    /** The answer to the conversation's last user message (a JSON list of {role, content}). */
    static String answer(String conversation) {
        String question = "";
        for (JsonElement e : JsonParser.parseString(conversation).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if ("user".equals(m.get("role").getAsString())) {
                question = m.get("content").getAsString().trim();
            }
        }
        return "关于“" + question + "”，这是为您写好的内容。" + question + "，值得从几个方面说一说：先讲清楚它是什么，再说明为什么重要，最后给出可以马上去做的建议。希望对您有帮助！";
    }

    /** Pieces of a few characters; the app's listener checks the text up to each Chinese mark. */
    static List<String> chunks(String text) {
        List<String> chunks = new ArrayList<>();
        StringBuilder piece = new StringBuilder();
        for (char c : text.toCharArray()) {
            piece.append(c);
            if (piece.length() == 4 || "，。！？：；”".indexOf(c) >= 0) {
                chunks.add(piece.toString());
                piece.setLength(0);
            }
        }
        if (piece.length() > 0) {
            chunks.add(piece.toString());
        }
        return chunks;
    }

    static Map<String, Object> event(String flag, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("start", "start".equals(flag));
        e.put("end", "end".equals(flag));
        e.put("message", message);
        return e;
    }

    /** The event that ends a stream with a notice (StreamTextBean resultCode / resultMsg). */
    static Map<String, Object> limit(int code, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("resultCode", code);
        e.put("resultMsg", message);
        e.put("message", "");
        return e;
    }

    /** Writes the events as server-sent events, one "data:" line each. */
    static void stream(BackendServer server, HttpExchange exchange, List<Map<String, Object>> events) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        for (Map<String, Object> e : events) {
            out.write(("data: " + server.gson.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            Thread.sleep(20);
        }
        out.close();
    }
}
