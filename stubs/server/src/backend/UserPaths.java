// Stands in for the back end's user-centre paths: login turning a guest into a signed-in account,
// free uses for a watched ad, an invite or a good review, the invited list, Alipay sign-in info
// and the SMS code.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

class UserPaths {
    /** Free uses one reward adds to the chosen kind. */
    static final int REWARD = 5;
    static final int ADS_A_DAY = 5;
    /** Rewarded ads by user id and day; good-review rewards by user id. */
    static final Map<String, Integer> ads = new ConcurrentHashMap<>();
    static final Map<Long, Integer> praises = new ConcurrentHashMap<>();

    static void register(BackendServer server) {
        // a sign-in carrying the guest's user id (visitorId) takes over that guest's account
        BackendServer.Handler login = server.paths.get("chat/login");
        server.add("chat/login", call -> {
            long visitor = call.params.has("visitorId") ? call.params.get("visitorId").getAsLong() : 0;
            int type = call.num("type", 3);
            String wxId = call.str("wxId");
            if (server.accounts.values().stream().noneMatch(a -> a.type == type && a.wxId.equals(wxId))) {
                for (Account a : server.accounts.values()) {
                    if (a.userId == visitor && a.type == 3) {
                        a.type = type;
                        a.wxId = wxId;
                        a.name = call.str("name");
                        a.imgUrl = call.str("imgUrl");
                    }
                }
            }
            return login.handle(call);
        });

        server.add("chat/addTryCountByAD", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            String key = call.account.userId + "/" + LocalDate.now();
            if (ads.getOrDefault(key, 0) >= ADS_A_DAY) {
                return fail(0, "今天看广告获取免费次数已达到上限");
            }
            ads.merge(key, 1, Integer::sum);
            return reward(call.account, call.num("type", 1));
        });

        server.add("chat/chatCheckStore", call -> call.account == null ? fail(-1, "请先登录") : ok());
        server.add("chat/getChatPraise", call -> body(Map.of()));
        server.add("chat/hasChatPraiseRecord", call -> call.account == null ? fail(-1, "请先登录")
                : body(Map.of("count", praises.getOrDefault(call.account.userId, 0))));
        server.add("chat/addTryCountByPraise", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            if (praises.merge(call.account.userId, 1, Integer::sum) > 1) {
                return fail(0, "已领取过好评奖励");
            }
            return reward(call.account, call.num("type", 1));
        });

        // the users who bound this user's invite code (StartPaths' chat/invitedUser)
        server.add("chat/getInvitedList", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : StartPaths.invitedBy.entrySet()) {
                if (e.getValue() == call.account.userId) {
                    list.add(Map.of("userId", e.getKey()));
                }
            }
            return page(call, list);
        });

        server.add("chat/getAlipayInfo", call -> body(Map.of("info", "")));
        server.add("chat/sendCaptcha", call -> ok());
    }

    /** Kinds as the app's choice lists them: 1 AI对话, 2 生活助手, 3 AI绘画, 4 日常工具. */
    private static Object reward(Account a, int type) {
        switch (type) {
            case 2: a.assistLimit += REWARD; break;
            case 3: a.drawLimit += REWARD; break;
            case 4: a.toolLimit += REWARD; break;
            default: a.countLimit += REWARD;
        }
        return ok();
    }
}
