// Stands in for the back end's drawing paths: styles, prompt words and painters from the catalogue,
// drawing tasks (text to picture, picture to picture, the painter chat's) that finish after the
// polls the screens make, their records, and the picture: a plain placeholder PNG made here.
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static backend.BackendServer.body;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * Registers the drawing paths and keeps tasks in static maps that every request shares: each task
 * by id in tasks, and per user in draws or imgs, while painter-chat tasks are kept only by id.
 * draw checks the login and requires a non-empty prompt except for picture to picture. It then
 * takes one from the account's drawLimit under its lock and marks the task to fail when
 * AccountPaths.level on the prompt is not 0. Each info poll moves a queued task one step, so the
 * second poll ends it, either done with a picture address or failed. Every picture address leads
 * to paint/image.png, which serves one 64x64 PNG drawn once and cached.
 */
public class PaintPaths {
    /** A drawing task as the app's CharacterPaintBean / PicturePaintBean read it. */
    public static final class Task {
        public int id;
        public String taskId;
        public String content;
        public String resolution;
        public int style;
        /** 0 failed, 1 queued, 2 drawing, 3 done */
        public int status = 1;
        public String imgUrl = "";
        public String sourceImg;
        transient boolean fails;
    }

    private static final AtomicInteger ids = new AtomicInteger(1000);
    /** Text-to-picture and picture-to-picture records by userId, oldest first. */
    public static final Map<Long, List<Task>> draws = new ConcurrentHashMap<>();
    public static final Map<Long, List<Task>> imgs = new ConcurrentHashMap<>();
    /** Every task by id, the painter chat's too. */
    public static final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private static byte[] png;

    static void register(BackendServer server) {
        JsonObject paint = server.catalogue.getAsJsonObject("paint");
        JsonObject words = server.catalogue.getAsJsonObject("words");

        server.add("chat/getAiDrawStyles", call -> body(Map.of("list", paint.get("styles"))));
        server.add("chat/getImgToImgStyles", call -> body(Map.of("list", paint.get("imgStyles"))));
        server.add("chat/getAiDrawWords", call -> body(Map.of("list", paint.get("words"))));
        server.add("chat/getAiDrawHotWords", call -> body(Map.of("list", paint.get("hotWords"))));
        // the upload is taken as passed; its picture is the placeholder
        server.add("chat/verifyImg", call -> call.account == null ? fail(-1, "请先登录")
                : body(Map.of("imgUrl", server.url() + "paint/image.png?id=upload")));

        // the painting plaza's painters, each with the placeholder picture
        server.add("chat/getDrawAssists", call -> body(Map.of("list", server.entries("painters",
                p -> p.addProperty("imgUrl", server.url() + "paint/image.png?id=painter" + p.get("id").getAsInt())))));

        server.add("chat/tencentAiDraw", call -> draw(server, call, draws, words));
        server.add("chat/tencentImgToImg", call -> draw(server, call, imgs, words));
        server.add("chat/assitTencentAiDraw", call -> draw(server, call, null, words));

        BackendServer.Handler info = call -> {
            Task t = tasks.get(call.str("id"));
            if (t == null) {
                return fail(0, "任务不存在");
            }
            // each poll moves a task on: 1 -> 2 -> 3 (or 0)
            synchronized (t) {
                if (t.status == 1 || t.status == 2) {
                    t.status++;
                    if (t.status == 3 && t.fails) {
                        t.status = 0;
                    } else if (t.status == 3) {
                        t.imgUrl = server.url() + "paint/image.png?id=" + t.id;
                    }
                }
            }
            return body(Map.of("data", t));
        };
        server.add("chat/getTencentAiDrawInfo", info);
        server.add("chat/getImgToImgInfo", info);

        server.add("chat/getUserTencentAiDrawList", call -> page(call, draws));
        server.add("chat/getUserTencentImgToImgList", call -> page(call, imgs));
        server.add("chat/deleteAIDrawRecord", call -> delete(call, draws));
        server.add("chat/deleteImgToImgRecord", call -> delete(call, imgs));
        server.add("chat/deleteAIDrawRecordAll", call -> deleteAll(call, draws));
        server.add("chat/deleteImgToImgRecordAll", call -> deleteAll(call, imgs));

        server.add("paint/image.png", call -> {
            byte[] bytes = image();
            call.exchange.getResponseHeaders().set("Content-Type", "image/png");
            call.exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = call.exchange.getResponseBody()) {
                out.write(bytes);
            }
            return null;
        });
    }

    /** A new task, counted against the draw limit; a prompt holding a listed word fails. */
    private static Object draw(BackendServer server, BackendServer.Call call, Map<Long, List<Task>> records, JsonObject words) {
        Account a = call.account;
        if (a == null) {
            return fail(-1, "请先登录");
        }
        String content = call.str("content");
        if (content.trim().isEmpty() && records != imgs) {
            return fail(0, "请输入画面描述");
        }
        synchronized (a) {
            if (a.drawLimit <= 0) {
                return fail(-3, "绘画次数已用完，开通会员可获得更多次数");
            }
            a.drawLimit--;
        }
        Task t = new Task();
        t.id = ids.incrementAndGet();
        t.taskId = "task" + t.id;
        t.content = content;
        t.resolution = call.str("resolution").isEmpty() ? "768:768" : call.str("resolution");
        t.style = call.num("style", 0);
        t.sourceImg = records == imgs ? call.str("sourceImg") : null;
        t.fails = AccountPaths.level(words, content) != 0;
        tasks.put(String.valueOf(t.id), t);
        if (records != null) {
            records.computeIfAbsent(a.userId, k -> new CopyOnWriteArrayList<>()).add(t);
        }
        return body(Map.of("id", String.valueOf(t.id)));
    }

    /** Page (from 1) of a user's records, newest first. */
    private static Object page(BackendServer.Call call, Map<Long, List<Task>> records) {
        if (call.account == null) {
            return fail(-1, "请先登录");
        }
        List<Task> all = new ArrayList<>(records.getOrDefault(call.account.userId, List.of()));
        Collections.reverse(all);
        return BackendServer.page(call, all);
    }

    private static Object delete(BackendServer.Call call, Map<Long, List<Task>> records) {
        if (call.account == null) {
            return fail(-1, "请先登录");
        }
        String id = call.str("id");
        records.getOrDefault(call.account.userId, new ArrayList<>()).removeIf(t -> String.valueOf(t.id).equals(id));
        return ok();
    }

    private static Object deleteAll(BackendServer.Call call, Map<Long, List<Task>> records) {
        if (call.account == null) {
            return fail(-1, "请先登录");
        }
        records.remove(call.account.userId);
        return ok();
    }

    private static synchronized byte[] image() throws Exception {
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(new Color(0x62C3FF));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
