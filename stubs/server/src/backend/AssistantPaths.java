// Stands in for the back end's assistant-chat paths: the suggested questions from the catalogue,
// and the assistant's streamed answer (a text made from the question, not a model; the stream
// helpers are ToolPaths'), counted against the account's assistant uses.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.body;

class AssistantPaths {

    static void register(BackendServer server) {
        JsonObject assistant = server.catalogue.getAsJsonObject("assistant");
        JsonObject tips = assistant.getAsJsonObject("tips");

        // by assistant id, else the common ones
        server.add("chat/getAssistTips", call -> {
            String id = call.str("id");
            return body(Map.of("list", tips.has(id) ? tips.get(id) : tips.get("default")));
        });

        server.add("chat/stream/aiAssistantList", call -> {
            Account a = call.account;
            if (a == null) {
                ToolPaths.stream(server, call.exchange, List.of(ToolPaths.limit(-1, "请先登录")));
                return null;
            }
            // a normal user's free assistant uses; members are not counted
            if (a.status == 1) {
                synchronized (a) {
                    if (a.assistLimit <= 0) {
                        ToolPaths.stream(server, call.exchange, List.of(ToolPaths.limit(-3, "您的免费次数已用完，开通会员即可无限使用")));
                        return null;
                    }
                    a.assistLimit--;
                }
            }
            List<Map<String, Object>> events = new ArrayList<>();
            events.add(ToolPaths.event("start", UUID.randomUUID().toString()));
            for (String chunk : ToolPaths.chunks(ToolPaths.answer(call.str("list")))) {
                events.add(ToolPaths.event(null, chunk));
            }
            events.add(ToolPaths.event("end", ""));
            ToolPaths.stream(server, call.exchange, events);
            return null;
        });
    }
}
