// Stands in for the back end's attribution paths: the OPPO bind, eCPM and retention reports, the
// client IP, the Kuaishou / Toutiao / CSJ event reports and the platform-info bind. Each records
// what it was sent.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class TfPaths {
    /** The channel the stand-in attributes an OPPO install to. */
    public static final String TF_CHANNEL = "oppo_tf";
    /** Result code of app/bindOppoNoAdId (1 = bound; -1 asks the app to retry). */
    public static volatile int bindOppoCode = 1;
    /** Whether a successful app/bindOppoNoAdId answers without a body. */
    public static volatile boolean bindOppoNoBody = false;
    /** Bodies received, by path. */
    public static final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();

    public static void register(BackendServer server) {
        server.add("app/bindOppoNoAdId", call -> {
            record("app/bindOppoNoAdId", call);
            if (bindOppoCode != 1) {
                return fail(bindOppoCode, "稍后重试");
            }
            if (bindOppoNoBody) {
                return ok();
            }
            Map<String, Object> bean = new HashMap<>();
            bean.put("channel", TF_CHANNEL);
            return body(bean);
        });
        server.add("config/getIP", call -> {
            Map<String, Object> bean = new HashMap<>();
            bean.put("ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
            return body(bean);
        });
        // this one answers code 0 on success
        server.add("behaviors_tf/oppo/activateNoAdId", call -> {
            record("behaviors_tf/oppo/activateNoAdId", call);
            return fail(0, "成功");
        });
        for (String path : new String[]{"app/saveAdCpmOppo", "app/saveAdOtherCpmOppo", "behaviors_tf/ks/report",
                "behaviors_tf/tt/report", "behaviors_tf/csj/activate", "app/bindPlatformInfo"}) {
            server.add(path, call -> {
                record(path, call);
                return ok();
            });
        }
    }

    private static void record(String path, BackendServer.Call call) {
        received.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(call.params);
    }
}
