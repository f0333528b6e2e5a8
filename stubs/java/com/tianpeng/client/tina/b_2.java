/*
 * Stand-in for the Tina HTTP client's request builder (obfuscated name kept), written from its
 * callers in the login SDK, on OkHttp.
 */
package com.tianpeng.client.tina;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.telnoren.annotation.ServiceName;
import com.tianpeng.client.tina.a.e;
import com.tianpeng.client.tina.a.j;
import com.tianpeng.client.tina.b.a_2;
import com.tianpeng.client.tina.b.d;
import com.tianpeng.client.tina.constant.ResultCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JsonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request (type {@link #SINGLE}) or a chain of requests (type {@link #CHAINS}) to a registered
 * service. The URL is the config's host plus the path of the request's {@code @a.j} (POST, body
 * from the config's converter) or {@code @a.e} (GET, converter output as query string). The body
 * goes through the builder's filter, else the config's; the callbacks run on the main thread. In a
 * chain each step's callback decides whether the next step runs.
 */
public class b_2 {

    public static final int SINGLE = 10009;
    public static final int CHAINS = 10010;
    /** Local code of a call that got no HTTP answer. */
    public static final int NETWORK_ERROR = 0x10001;

    private static final String CONTINUE = "~continue@!!@";
    private static final Map<String, TinaConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<TinaConfig, OkHttpClient> CLIENTS = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "tina");
        thread.setDaemon(true);
        return thread;
    });

    /** A request with the callback that receives its result. */
    private static final class Step {
        TinaBaseRequest request;
        Object callback;
    }

    private final int type;
    private TinaConfig config;
    private String configId;
    private TinaFilter filter;
    private com.tianpeng.client.tina.b.e start;
    private com.tianpeng.client.tina.b.b_2 end;
    private final List<Step> steps = new ArrayList<>();

    private b_2(int type) {
        this.type = type;
    }

    /** A new builder for a single request (10009) or a chain (10010). */
    public static b_2 a(int type) {
        return new b_2(type);
    }

    /** Registers a service config under the name of its class's ServiceName annotation. */
    public static void b(TinaConfig config) throws Exception {
        ServiceName name = config.getClass().getAnnotation(ServiceName.class);
        if (name == null) {
            throw new Exception("TinaConfig without @ServiceName: " + config.getClass().getName());
        }
        CONFIGS.put(name.name(), config);
    }

    /** Selects the registered service the requests go to. */
    public b_2 a(String configId) {
        this.configId = configId;
        this.config = CONFIGS.get(configId);
        return this;
    }

    public String getHostUrl() {
        return config == null ? null : config.getHost();
    }

    public b_2 a(TinaFilter filter) {
        this.filter = filter;
        return this;
    }

    public b_2 a(com.tianpeng.client.tina.b.e start) {
        this.start = start;
        return this;
    }

    public b_2 a(com.tianpeng.client.tina.b.b_2 end) {
        this.end = end;
        return this;
    }

    public b_2 a(TinaBaseRequest request) {
        Step last = steps.isEmpty() ? null : steps.get(steps.size() - 1);
        if (last != null && last.request == null) {
            last.request = request;
        } else {
            Step step = new Step();
            step.request = request;
            steps.add(step);
        }
        return this;
    }

    public <T> b_2 a(d<T> callback) {
        return addCallback(callback);
    }

    public <T> b_2 a(a_2<T> callback) {
        return addCallback(callback);
    }

    private b_2 addCallback(Object callback) {
        Step last = steps.isEmpty() ? null : steps.get(steps.size() - 1);
        if (last != null && last.callback == null) {
            last.callback = callback;
        } else {
            Step step = new Step();
            step.callback = callback;
            steps.add(step);
        }
        return this;
    }

    /** Sends the request (or the first step of the chain). */
    public void b() {
        final TinaConfig service = config;
        onMain(() -> {
            if (start != null) {
                start.start();
            }
        });
        if (steps.isEmpty()) {
            onMain(this::finish);
            return;
        }
        run(service, 0, null);
    }

    private void run(final TinaConfig service, final int index, final Object previous) {
        final Step step = steps.get(index);
        EXECUTOR.execute(() -> {
            final TinaFilterResult result = service == null
                    ? new TinaFilterResult(ResultCode.FAIL, -1, "未注册的服务: " + configId, null)
                    : send(service, step);
            onMain(() -> deliver(service, index, previous, result));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(TinaConfig service, int index, Object previous, TinaFilterResult result) {
        Step step = steps.get(index);
        boolean next = false;
        try {
            if (result.getResultCode() == ResultCode.SUCCESS) {
                Object response = result.getResponse();
                if (step.callback instanceof d) {
                    ((d<Object>) step.callback).onSuccess(response);
                    next = type == CHAINS;
                } else if (step.callback instanceof a_2) {
                    next = CONTINUE.equals(((a_2<Object>) step.callback).onSuccess(previous, response));
                }
                if (next && index + 1 < steps.size()) {
                    run(service, index + 1, response);
                    return;
                }
            } else {
                f error = new f(result.getErrCode(), result.getErrMsg());
                if (step.callback instanceof d) {
                    ((d<Object>) step.callback).onFail(error);
                } else if (step.callback instanceof a_2) {
                    ((a_2<Object>) step.callback).onFail(error);
                }
            }
        } finally {
            if (!next || index + 1 >= steps.size()) {
                finish();
            }
        }
    }

    private void finish() {
        if (end != null) {
            end.end();
        }
    }

    /** Sends one request on the calling (background) thread and filters the answer. */
    private TinaFilterResult send(TinaConfig service, Step step) {
        TinaBaseRequest request = step.request;
        if (request == null) {
            return new TinaFilterResult(ResultCode.FAIL, -1, "没有请求", null);
        }
        try {
            Class<?> requestClass = request.getClass();
            j post = requestClass.getAnnotation(j.class);
            e get = requestClass.getAnnotation(e.class);
            String path = post != null ? post.a() : get != null ? get.a() : "";
            String json = JSON.toJSONString(request);
            RequestConverter converter = service.getRequestConvert();
            String params = converter == null ? json : converter.convert(json);
            String url = service.getHost() + path;
            Request.Builder builder = new Request.Builder();
            if (post == null && get != null) {
                if (params != null && !params.isEmpty()) {
                    url += (url.contains("?") ? "&" : "?") + params;
                }
                builder.url(url).get();
            } else {
                builder.url(url).post(RequestBody.create(service.getMediaType(), params == null ? "" : params));
            }
            for (Map.Entry<String, String> header : request.headers().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            OkHttpClient client = CLIENTS.computeIfAbsent(service, TinaConfig::getOkhttpClient);
            byte[] body;
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    return new TinaFilterResult(ResultCode.FAIL, response.code(), "HTTP " + response.code(), null);
                }
                ResponseBody responseBody = response.body();
                body = responseBody == null ? new byte[0] : responseBody.bytes();
            }
            TinaFilter chosen = filter != null ? filter : service.getTinaFilter();
            Class<?> expected = expectedType(step.callback);
            if (chosen == null) {
                Object parsed = JsonUtil.parse(new String(body, StandardCharsets.UTF_8), expected);
                return parsed == null ? new TinaFilterResult(ResultCode.FAIL, 0x10002, "数据格式错误", null)
                        : new TinaFilterResult(ResultCode.SUCCESS, parsed);
            }
            return chosen.filter(request, body, expected);
        } catch (IOException e) {
            return new TinaFilterResult(ResultCode.FAIL, NETWORK_ERROR, "网络连接失败", null);
        } catch (RuntimeException e) {
            return new TinaFilterResult(ResultCode.FAIL, -1, String.valueOf(e.getMessage()), null);
        }
    }

    /** The type argument of the callback's d or a_2 interface; Object when it has none. */
    private static Class<?> expectedType(Object callback) {
        if (callback == null) {
            return Object.class;
        }
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    Type raw = ((ParameterizedType) type).getRawType();
                    if (raw == d.class || raw == a_2.class) {
                        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                        if (argument instanceof Class) {
                            return (Class<?>) argument;
                        }
                        if (argument instanceof ParameterizedType) {
                            return (Class<?>) ((ParameterizedType) argument).getRawType();
                        }
                    }
                }
            }
        }
        return Object.class;
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
