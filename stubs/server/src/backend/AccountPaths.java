// Stands in for the back end's account paths: login, free-use limits, word checks, violations.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

class AccountPaths {
    private static final AtomicLong ids = new AtomicLong(10000);

    static void register(BackendServer server) {
        JsonObject limits = server.catalogue.getAsJsonObject("freeLimits");
        JsonObject words = server.catalogue.getAsJsonObject("words");

        // creates or finds the account of the device (guest) or third-party id
        server.add("chat/login", call -> {
            String wxId = call.str("wxId");
            int type = call.num("type", 3);
            for (Account a : server.accounts.values()) {
                if (a.type == type && a.wxId.equals(wxId)) {
                    return body(a);
                }
            }
            Account a = new Account();
            a.userId = ids.incrementAndGet();
            a.wxId = wxId;
            a.type = type;
            a.name = call.str("name");
            a.imgUrl = call.str("imgUrl");
            a.appId = call.str("appId");
            a.token = UUID.randomUUID().toString();
            a.countLimit = limits.get("countLimit").getAsInt();
            a.aiLimit = limits.get("aiLimit").getAsInt();
            a.assistLimit = limits.get("assistLimit").getAsInt();
            a.drawLimit = limits.get("drawLimit").getAsInt();
            a.toolLimit = limits.get("toolLimit").getAsInt();
            server.accounts.put(a.token, a);
            return body(a);
        });

        server.add("chat/getLimitCount", call -> call.account == null ? fail(-1, "请先登录") : body(call.account));

        server.add("chat/verifyWord", call ->
                level(words, call.str("content")) == 0 ? ok() : fail(0, "内容含有敏感词"));

        // counted when the content holds a listed word; a level-1 word silences the account
        server.add("chat/sendViolationInfoNew", call -> {
            Account a = call.account;
            if (a == null) {
                return fail(-1, "请先登录");
            }
            int level = level(words, call.str("content"));
            if (level != 0) {
                a.violationCount++;
            }
            if (level == 1) {
                a.silence = true;
                a.violationStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("violationCount", a.violationCount);
            info.put("violationStartTime", a.violationStartTime);
            info.put("violationEndTime", a.violationEndTime);
            info.put("silence", a.silence);
            info.put("type", call.str("type"));
            info.put("word", call.str("word"));
            return body(info);
        });

        server.add("chat/sendReturnViolationWord", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            if (level(words, call.str("content")) != 0) {
                call.account.returnViolationCount++;
            }
            return ok();
        });
    }

    /** The first level (1 to 4) holding a word found in the text, 0 if none. */
    static int level(JsonObject words, String text) {
        String t = text.toLowerCase();
        for (int level = 1; level <= 4; level++) {
            for (JsonElement w : words.getAsJsonArray(String.valueOf(level))) {
                if (t.contains(w.getAsString())) {
                    return level;
                }
            }
        }
        return 0;
    }
}
