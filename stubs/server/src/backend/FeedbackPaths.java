// Stands in for the back end's feedback paths: appeals against screening and answer ratings
// (chat/submitReturnFeedback) and appeals on created articles (chat/submitCreateFeedback).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

class FeedbackPaths {
    /** Every feedback received, as sent, with the path and the sender's user id. */
    static final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();

    static void register(BackendServer server) {
        BackendServer.Handler keep = call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            JsonObject f = call.params.deepCopy();
            f.addProperty("userId", call.account.userId);
            f.addProperty("path", call.exchange.getRequestURI().getPath());
            feedbacks.add(f);
            return ok();
        };
        server.add("chat/submitReturnFeedback", keep);
        server.add("chat/submitCreateFeedback", keep);
    }
}
