// Stands in for the back end's paths of the chat tab's header and floating buttons: the hot
// questions (catalogue "chat"), the replies to the user's feedback (every feedback is answered at
// once with the same thanks) and the user's newest unpaid order.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;

public class ChatPaths {
    static final String REPLY = "感谢您的反馈，我们已收到并会尽快处理。";

    static void register(BackendServer server) {
        JsonObject chat = server.catalogue.getAsJsonObject("chat");

        server.add("chat/getHotWordsByStyleId", call -> body(Map.of("list", chat.get("hotWords"))));

        server.add("chat/getLastReturnFeedback", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            List<Map<String, Object>> replies = replies(call.account);
            return body(replies.isEmpty() ? null : replies.get(replies.size() - 1));
        });

        server.add("chat/getReturnFeedBackAll", call ->
                call.account == null ? fail(-1, "请先登录") : body(Map.of("list", replies(call.account))));

        server.add("chat/getUnpayOrderNew", call ->
                call.account == null ? fail(-1, "请先登录") : body(unpaid(call.account)));
    }

    /** The account's newest unpaid order as UnPayBean reads it: it lapses 30 minutes after it was made. */
    private static Map<String, Object> unpaid(Account account) {
        SubscriptionPaths.Order newest = null;
        for (SubscriptionPaths.Order o : SubscriptionPaths.orders.values()) {
            if (o.account == account && !o.paid && (newest == null || o.created > newest.created)) {
                newest = o;
            }
        }
        return newest == null ? null
                : Map.of("outDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newest.created + 30 * 60 * 1000)));
    }

    /** The account's feedback, oldest first, each with its reply. */
    private static List<Map<String, Object>> replies(Account account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject f : FeedbackPaths.feedbacks) {
            if (f.get("userId").getAsLong() == account.userId) {
                list.add(Map.of("content", f.has("content") ? f.get("content").getAsString() : "", "reply", REPLY));
            }
        }
        return list;
    }
}
