// Stands in for the back end's subscription paths: plans, comments, avatars, WeChat / Alipay
// orders and their queries. No payment is ever made here: only markPaid (a test's call) pays an
// order, which raises its account's status and expiry.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;

public class SubscriptionPaths {
    private static final String PERMANENT = "2099-12-31 23:59:59";

    /** An order: whose it is and how many days it buys (-1: permanent). */
    static final class Order {
        final Account account;
        final int day;
        boolean paid;
        final long created = System.currentTimeMillis();

        Order(Account account, int day) {
            this.account = account;
            this.day = day;
        }
    }

    /** Orders by prepayId (WeChat) or orderId (Alipay). */
    static final Map<String, Order> orders = new ConcurrentHashMap<>();

    /** The last order created, for tests. */
    public static volatile String lastOrderId;

    static void register(BackendServer server) {
        JsonObject sub = server.catalogue.getAsJsonObject("subscription");

        server.add("config/randomImg", call -> list(sub.get("randomImgs")));
        server.add("chat/getAppraiseList", call -> list(sub.get("comments")));
        server.add("chat/getMemberMoneyList", call -> list(sub.get("plans")));
        server.add("chat/getConversionPrice", call -> {
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("conversionPrice", sub.get("conversionPrice").getAsString());
            return body(price);
        });

        server.add("chat/createWxOrder", call -> wxOrder(call, plan(sub, call.num("id", 0))));
        server.add("chat/createWxConversionOrder", call -> wxOrder(call, -1));
        server.add("chat/createAliPayOrder", call -> aliOrder(call, plan(sub, call.num("id", 0))));
        server.add("chat/createAliPayConversionOrder", call -> aliOrder(call, -1));

        server.add("chat/queryWxOrder", call -> query(call.str("prepayId")));
        server.add("chat/queryAlipayOrder", call -> query(call.str("orderId")));
    }

    /** Pays an order (as the payment provider's notice would): its account becomes a member. */
    public static void markPaid(String id) throws ParseException {
        Order order = orders.get(id);
        if (order.paid) {
            return;
        }
        order.paid = true;
        Account a = order.account;
        if (order.day < 0) {
            a.status = 3;
            a.outDate = PERMANENT;
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        if (!a.outDate.isEmpty() && format.parse(a.outDate).after(new Date())) {
            c.setTime(format.parse(a.outDate));
        }
        c.add(Calendar.DAY_OF_YEAR, order.day);
        a.status = Math.max(a.status, 2);
        a.outDate = format.format(c.getTime());
    }

    private static Map<String, Object> list(JsonElement list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return body(m);
    }

    /** The days a plan buys, or null for an unknown plan. */
    private static Integer plan(JsonObject sub, int id) {
        for (JsonElement p : sub.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject().get("day").getAsInt();
            }
        }
        return null;
    }

    private static Object wxOrder(BackendServer.Call call, Integer day) {
        if (call.account == null) {
            return fail(-1, "请先登录");
        }
        if (day == null) {
            return fail(0, "套餐不存在");
        }
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        orders.put(prepayId, new Order(call.account, day));
        lastOrderId = prepayId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        m.put("prepayId", prepayId);
        m.put("timestamp", System.currentTimeMillis() / 1000);
        m.put("sign", "stand-in");
        return body(m);
    }

    private static Object aliOrder(BackendServer.Call call, Integer day) {
        if (call.account == null) {
            return fail(-1, "请先登录");
        }
        if (day == null) {
            return fail(0, "套餐不存在");
        }
        String orderId = "ali" + UUID.randomUUID().toString().replace("-", "");
        orders.put(orderId, new Order(call.account, day));
        lastOrderId = orderId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", orderId);
        m.put("orderStr", "app_id=stand-in&out_trade_no=" + orderId + "&sign=stand-in");
        return body(m);
    }

    private static Object query(String id) {
        Order order = orders.get(id);
        if (order == null || !order.paid) {
            return fail(0, "订单未支付");
        }
        return body(order.account);
    }
}
