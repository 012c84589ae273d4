// Stands in for the back end's AI portrait paths (chat/ai_character/*): the app's portraits from
// the catalogue, each user's own, the picture check, creating and changing. A new portrait is
// creating (no videoUrl) on the first look-up of the user's portraits after it was asked for and
// done from the next one; every portrait's video is one small zip of placeholder clips.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public class PortraitPaths {
    static final String VIDEO = "static/portrait/video.zip";
    static final String IMG = "static/portrait/img.png";
    /** A 1x1 PNG: the picture check keeps no picture, every checked one is shown as this. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A portrait as the app's PortraitItemBean reads it. */
    public static class Portrait {
        public int id;
        public String imgUrl;
        public int voice;
        public String videoUrl = "";
        public String relation;
        public int status;
        public String memory;
        public String address;
        public int sys;
        transient int looks;
    }

    /** Each user's own portraits, by user id. */
    public static final Map<Long, List<Portrait>> portraits = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(1000);

    static void register(BackendServer server) {
        byte[] zip = videoZip();
        server.add(VIDEO, call -> send(call, "application/zip", zip));
        server.add(IMG, call -> send(call, "image/png", PNG));

        server.add("chat/ai_character/img_censor", call ->
                call.account == null ? fail(-1, "请先登录") : body(server.url() + IMG));

        server.add("chat/ai_character/generate", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            Portrait p = new Portrait();
            p.id = ids.incrementAndGet();
            set(p, call);
            mine(call.account).add(p);
            return ok();
        });

        server.add("chat/ai_character/update_character", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            for (Portrait p : mine(call.account)) {
                if (p.id == call.num("id", -1)) {
                    set(p, call);
                    return ok();
                }
            }
            return fail(0, "人像不存在");
        });

        // the app's portraits, then the user's finished ones
        server.add("chat/ai_character/get_character", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            List<Object> list = server.entries("portraits", p -> {
                p.addProperty("imgUrl", server.url() + IMG + "?id=" + p.get("id").getAsInt());
                p.addProperty("videoUrl", server.url() + VIDEO);
            });
            for (Portrait p : mine(call.account)) {
                if (!p.videoUrl.isEmpty()) {
                    list.add(p);
                }
            }
            return body(Map.of("list", list));
        });

        // all of the user's portraits; each look-up moves creation on
        server.add("chat/ai_character/get_user_character", call -> {
            if (call.account == null) {
                return fail(-1, "请先登录");
            }
            for (Portrait p : mine(call.account)) {
                if (p.videoUrl.isEmpty() && ++p.looks > 1) {
                    p.videoUrl = server.url() + VIDEO;
                    p.status = 1;
                }
            }
            return body(Map.of("list", mine(call.account)));
        });
    }

    private static List<Portrait> mine(Account account) {
        return portraits.computeIfAbsent(account.userId, k -> new CopyOnWriteArrayList<>());
    }

    private static void set(Portrait p, BackendServer.Call call) {
        p.imgUrl = call.str("imgUrl");
        p.relation = call.str("relation");
        p.address = call.str("address");
        p.memory = call.str("memory");
        p.voice = call.num("voice", 1);
    }

    private static Object send(BackendServer.Call call, String type, byte[] bytes) throws IOException {
        call.exchange.getResponseHeaders().set("Content-Type", type);
        call.exchange.sendResponseHeaders(200, bytes.length);
        call.exchange.getResponseBody().write(bytes);
        return null;
    }

    /** The clips the chat tab plays from a portrait's folder: hi, wait and answer. */
    private static byte[] videoZip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : new String[]{"hi", "wait", "answer"}) {
                zip.putNextEntry(new ZipEntry(name + ".mp4"));
                zip.write(("placeholder " + name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
