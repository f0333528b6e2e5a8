/*
 * Part of the stand-in for the app's backend (service host and app host), used by the tests and
 * the start example: an HTTP reply plus the response envelopes the app's beans read.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler returns. The envelopes follow the app's status conventions:
 * service host {code, msg, data} with code 0 = success and 10001 = token invalid;
 * app host {status:"0", msg, data}.
 */
public final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String JSON = "application/json; charset=utf-8";

    public final int status;
    public final String contentType;
    public final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Any object as JSON with HTTP 200. */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, JSON, GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** {code:0, msg:"ok", data} (service host). */
    public static Reply ok(Object data) {
        return json(map("code", 0, "msg", "ok", "data", data));
    }

    /** {code:0, msg:"ok"} for writes answered with a BaseBean. */
    public static Reply ok() {
        return json(map("code", 0, "msg", "ok"));
    }

    /** {code, msg} for a refused request. */
    public static Reply fail(int code, String msg) {
        return json(map("code", code, "msg", msg));
    }

    /** BooleanResBean success: {code:0, msg:"ok", data:true}. */
    public static Reply yes() {
        return ok(true);
    }

    /** BooleanResBean refusal: {code:1, msg, data:false}. */
    public static Reply no(String msg) {
        return json(map("code", 1, "msg", msg, "data", false));
    }

    /** The answer to a user-scoped call with an unknown or empty X-Token. */
    public static Reply tokenInvalid() {
        return fail(10001, "token invalid");
    }

    /** App host list envelope: {status:"0", msg:"ok", data:[...]}. */
    public static Reply appList(List<?> data) {
        return json(map("status", "0", "msg", "ok", "data", data));
    }

    public static Reply notFound(String what) {
        return json(404, map("code", 404, "msg", "no such path: " + what));
    }

    /** An ordered map from alternating keys and values; null values are left out of the JSON. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
