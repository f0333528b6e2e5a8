/*
 * Builds the OkHttp client and Retrofit instance behind ApiService and keeps one shared manager.
 * createApiService passes a request's timestamp, token and sign to createRetrofit, and one
 * interceptor attaches them as headers to every call without a url_name header. Calls that carry
 * url_name:chatm are instead redirected to the app host's scheme, host and port and get no auth
 * headers. A new client is built on every createApiService call, so callers create a fresh
 * ApiService whenever those three values change.
 */
package com.bridavo.eye.api;

import com.google.gson.GsonBuilder;
import com.bridavo.eye.utils.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static final String serviceBaseUrl = System.getProperty("eye.server", "https://service.portal.example/");
    /**
     * Falls back to eye.server and only then to the app default, so setting eye.server alone
     * points both hosts at one server.
     */
    public static final String appBaseUrl = System.getProperty("eye.app.server", System.getProperty("eye.server", "https://app.portal.example/"));

    private static RetrofitManager instance;
    private static ApiService apiService;
    private Retrofit retrofit;

    public static String encodedSecret = "diT9P/xhkk+t13m9Oyroorr2TKCyGapUJH+NBnJv8HiWW9iQaO7Mmh/2sJDrJsrhO+G/qZD/mgyPEN4X6kfZg2QyRIiTQczRhNYGecmHxDbS0zcsYFSDGXr8V0G5ccbkw/TBLGmm3fj7sedCUFlBEPC86MFWagLB3JnmQYRq1Cv=";

    //版本号
    public static String appVersion = "v1.2.0";

    /**
     * Each call replaces the retrofit field; timestamp and sign must not be null, because OkHttp's
     * addHeader rejects null values.
     */
    public Retrofit createRetrofit(String timestamp, String token, String sign) {
        // A null token becomes empty so that addHeader accepts it and X-Token goes out empty.
        if (token == null){
            token = "";
        }
        //log拦截器
        okhttp3.logging.HttpLoggingInterceptor mLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> LogUtils.debug("sgm", "json数据" + message.toString()));
        // Being added first, this interceptor logs requests before mInterceptor rewrites the host
        // or adds headers.
        mLoggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        // The lambda needs an effectively final copy, since token is reassigned above.
        final String finalToken = token;

        Interceptor mInterceptor = chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Only the first url_name value is used; the header itself stays on the outgoing
            // request.
            List<String> headerValues = request.headers("url_name");                   //通过类似这样的方法得到请求对应的header
            if (headerValues != null && headerValues.size() > 0) {
                HttpUrl url = request.url();
                String name1 = headerValues.get(0);
                if ("chatm".equals(name1)){
                    HttpUrl baseUrl = HttpUrl.get(System.getProperty("eye.app.server", System.getProperty("eye.server", "https://app.portal.example/")));
                    //重建这个request，通过builder.url(newBaseUrl).build()；
                    HttpUrl.Builder newHttpUrlBuilder = url.newBuilder().scheme(baseUrl.scheme())
                            .host(baseUrl.host())
                            .port(baseUrl.port());
                    //然后返回一个response，至此结束修改
                    Request newRequest = builder
                            .url(newHttpUrlBuilder.build())
                            .build();
                    return chain.proceed(newRequest);
                }else {
                    // Any other url_name value keeps the URL's own scheme, host and port, so the
                    // target is unchanged.
                    Request newRequest = builder.url(url.newBuilder().scheme(url.scheme()).host(url.host()).port(url.port()).build()).build();
                    return chain.proceed(newRequest);
                }
            } else {
                // Requests without url_name get the three values captured when this Retrofit was
                // built.
                Request build = chain.request().newBuilder()
                        .addHeader("timestamp", timestamp)
                        .addHeader("X-Token", finalToken)
                        .addHeader("sign", sign)
                        .build();
                //添加一些头信息
                LogUtils.debug("sgm", "====token:" + (finalToken.isEmpty() ? "" : "******"));
                LogUtils.debug("sgm", "====timestamp:" + timestamp);
                LogUtils.debug("sgm", "====sign:" + sign);
                return chain.proceed(build);
            }
        };

        // Connect and read each wait up to 50 seconds.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .addInterceptor(mLoggingInterceptor)
                .addInterceptor(mInterceptor)
                .retryOnConnectionFailure(true)
                .readTimeout(50, TimeUnit.SECONDS)
                .connectTimeout(50, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(serviceBaseUrl)                                      //地址
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))//gson转换器
                .client(client)                                                 //请求client
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Lazily creates one shared manager; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new client and Retrofit each time and overwrites the static apiService, so earlier
     * instances keep their old header values.
     */
    public ApiService createApiService(String timestamp, String token, String sign) {
        LogUtils.debug("签名", sign);
        apiService = createRetrofit(timestamp, token, sign).create(ApiService.class);
        return apiService;
    }
}
