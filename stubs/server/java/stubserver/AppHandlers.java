/*
 * Part of the stand-in for the app's backend, used by the tests and the start example: the app
 * host's calls (ad slots, article lists, likes), the bootstrap calls (behavior log, server clock,
 * app version) and the served files (report PDF, images, uploads).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.map;

final class AppHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AppHandlers() {
    }

    /**
     * portal-app/getADS?type=a,b,...: the ad slots of the data file, one per requested code, in
     * the requested order; unknown codes are skipped.
     */
    static Reply ads(Request request) {
        List<JsonObject> slots = new ArrayList<>();
        for (String code : request.param("type").split(",")) {
            for (JsonObject slot : StubServer.data().adSlots) {
                if (!code.trim().isEmpty() && Scores.text(slot, "type").equals(code.trim())) {
                    slots.add(slot);
                }
            }
        }
        return Reply.appList(slots);
    }

    /**
     * getHeadlines?type=&curPage=&pageSize=&userToken=: articles of the type, newest first, one
     * page; articleCountMap carries the like count and whether this device liked it.
     */
    static Reply headlines(Request request) {
        String type = request.param("type");
        String device = request.param("userToken");
        List<Data.Article> articles = new ArrayList<>();
        for (Data.Article article : StubServer.data().articles) {
            if (type.isEmpty() || String.valueOf(article.type).equals(type)) {
                articles.add(article);
            }
        }
        articles.sort(Comparator.comparing((Data.Article a) -> a.createTime).thenComparingInt(a -> a.id).reversed());
        int page = Math.max(1, request.intParam("curPage", 1));
        int size = request.intParam("pageSize", 10) > 0 ? request.intParam("pageSize", 10) : 10;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Data.Article article : EnterpriseHandlers.page(articles, page, size)) {
            items.add(map("id", article.id,
                    "feature", String.valueOf(article.id),
                    "type", article.type,
                    "titleB", article.titleB,
                    "titleL", article.titleL,
                    "href", article.href,
                    "url", article.url,
                    "createTime", epochMillis(article.createTime),
                    "articleCountMap", map("statistics", article.likes + article.likedBy.size(),
                            "readCount", article.readCount,
                            "flag", !device.isEmpty() && article.likedBy.contains(device))));
        }
        return Reply.appList(items);
    }

    /**
     * article/fabulous/articleId/{id}/usertoken/{device}/type/{1|2}: 1 likes, 2 takes the like
     * back. data "true" when the state changed.
     */
    static Reply like(Request request) {
        Data.Article article = StubServer.data().article(request.pathParam("id"));
        String device = request.pathParam("user");
        String action = request.pathParam("action");
        if (article == null) {
            return likeReply(false, "文章不存在");
        }
        if (device.isEmpty()) {
            return likeReply(false, "缺少用户标识");
        }
        if (action.equals("1")) {
            if (article.likedBy.contains(device)) {
                return likeReply(false, "已经赞过了");
            }
            article.likedBy.add(device);
            return likeReply(true, "ok");
        }
        if (action.equals("2")) {
            return article.likedBy.remove(device) ? likeReply(true, "ok") : likeReply(false, "还没有赞过");
        }
        return Reply.notFound(request.path);
    }

    /** behavior: records the call (both the click log and the device report use this path). */
    static Reply behavior(Request request) {
        Map<String, String> entry = new LinkedHashMap<>(request.params);
        entry.put("time", Data.now());
        entry.put("token", request.header("X-Token"));
        StubServer.data().behaviors.add(entry);
        return Reply.yes();
    }

    /** index/timestamp: the server clock in epoch ms, as a string. */
    static Reply timestamp(Request request) {
        return Reply.ok(String.valueOf(System.currentTimeMillis() + StubServer.data().clockOffset));
    }

    /** app/version?appType=1: the version record of the data file. */
    static Reply version(Request request) {
        String appType = request.has("appType") ? request.param("appType") : "1";
        JsonObject version = StubServer.data().versions.get(appType);
        return version == null ? Reply.fail(1, "没有该应用的版本信息") : Reply.ok(version);
    }

    /** files/{name}: a file listed under "files" in the data file (the report PDF, images). */
    static Reply file(Request request) throws IOException {
        String name = request.pathParam("name");
        String type = StubServer.data().files.get(name);
        byte[] bytes = type == null ? null : StubServer.resource(name);
        return bytes == null ? Reply.notFound(request.path) : Reply.bytes(type, bytes);
    }

    /** files/upload/{name}: an uploaded image. */
    static Reply upload(Request request) {
        Data.Upload upload = StubServer.data().uploads.get(request.pathParam("name"));
        return upload == null ? Reply.notFound(request.path) : Reply.bytes(upload.contentType(), upload.bytes());
    }

    /**
     * api/upload/image/base64: the form field "image" (or "file"), base64, optionally as a data
     * URL; data is the stored image's URL.
     */
    static Reply uploadBase64(Request request) {
        String text = request.has("image") ? request.param("image") : request.param("file");
        String type = "image/png";
        if (text.startsWith("data:") && text.contains(",")) {
            type = text.substring(5, text.indexOf(';') > 0 ? text.indexOf(';') : text.indexOf(','));
            text = text.substring(text.indexOf(',') + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return Reply.fail(1, "图片数据无效");
        }
        if (bytes.length == 0) {
            return Reply.fail(1, "未收到图片");
        }
        Data data = StubServer.data();
        String name = "image-" + (data.uploads.size() + 1) + (type.equals("image/jpeg") ? ".jpg" : ".png");
        data.uploads.put(name, new Data.Upload(type, bytes));
        return Reply.ok("{base}files/upload/" + name);
    }

    private static Reply likeReply(boolean changed, String msg) {
        return Reply.json(map("code", changed ? 0 : 1, "status", changed ? "0" : "1", "msg", msg,
                "data", String.valueOf(changed)));
    }

    private static long epochMillis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(Data.ZONE).toInstant().toEpochMilli();
    }
}
