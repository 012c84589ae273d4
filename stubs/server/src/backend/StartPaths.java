// Stands in for the back end's start-up paths: the feature config, the backup-host log, the AI
// voice, the device check, the version, web login by QR code and invite binding.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.BackendServer.body;
import static backend.BackendServer.data;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

class StartPaths {
    /** Backup-host logs received. */
    static final AtomicInteger backupLogs = new AtomicInteger();
    /** Web-login codes: scanned by (userId), then logged in. */
    private static final Map<String, Long> scanned = new ConcurrentHashMap<>();
    static final Map<String, Long> webLogins = new ConcurrentHashMap<>();
    /** Invitee userId to inviter userId. */
    static final Map<Long, Long> invitedBy = new ConcurrentHashMap<>();

    static void register(BackendServer server) {
        // the feature switches (OpenAdBean) from the catalogue
        server.add("chat/getChatConfig", call -> data(server.catalogue.get("chatConfig")));

        server.add("chat/submitBackupLog", call -> {
            backupLogs.incrementAndGet();
            return ok();
        });

        server.add("chat/getAiSound", call -> body(new LinkedHashMap<>()));

        server.add("app/checkDeviceNew", call ->
                "true".equals(call.str("emulator")) ? fail(0, "当前设备存在风险，暂不支持使用") : ok());

        server.add("app/getVersionInfo", call -> body(server.catalogue.get("versionInfo")));

        server.add("chat/scanQr", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            if (call.str("code").isEmpty()) {
                return fail(0, "二维码无效");
            }
            scanned.put(call.str("code"), call.account.userId);
            return ok();
        });

        server.add("chat/qrLogin", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            Long user = scanned.remove(call.str("code"));
            if (user == null || user != call.account.userId) {
                return fail(0, "二维码已失效，请重新扫码");
            }
            webLogins.put(call.str("code"), user);
            return ok();
        });

        // the invite code is the inviter's user id
        server.add("chat/getInvitedUserInfo", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            Account inviter = byId(server, call.str("invitedId"));
            if (inviter == null) {
                return fail(0, "邀请码不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", inviter.userId);
            info.put("name", inviter.name);
            info.put("imgUrl", inviter.imgUrl);
            return body(info);
        });

        server.add("chat/invitedUser", call -> {
            Account a = call.account;
            if (a == null) {
                return fail(-1, "请先登录");
            }
            Account inviter = byId(server, call.str("invitedId"));
            if (inviter == null) {
                return fail(0, "邀请码不存在");
            }
            if (inviter.userId == a.userId) {
                return fail(0, "不能填写自己的邀请码");
            }
            if (invitedBy.putIfAbsent(a.userId, inviter.userId) != null) {
                return fail(0, "已绑定过邀请人");
            }
            return ok();
        });
    }

    private static Account byId(BackendServer server, String userId) {
        for (Account a : server.accounts.values()) {
            if (String.valueOf(a.userId).equals(userId)) {
                return a;
            }
        }
        return null;
    }
}
