/*
 * Gives the Tina client what the login service needs: a host chosen by HostType, a form-urlencoded
 * media type, an OkHttp client whose first interceptor signs each request, FormRequestConvert for
 * parameters and BaseResponseFilter as the default response check. ServerClock.debug is read on
 * every getOkhttpClient call. When it is set, the network logger prints full bodies; otherwise it
 * logs nothing.
 */
package com.telnoren.sdk.login.core.network;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tianpeng.client.tina.RequestConverter;
import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.interceptor.LoggingInterceptor;
import com.telnoren.annotation.ServiceName;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.data.ServerClock;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

@ServiceName(name = "LoginSdk")
public class LoginSdkConfig implements TinaConfig {
    private HostType hostType;
    private Application application;

    public LoginSdkConfig(Application application, HostType hostType) {
        this.hostType = hostType;
        this.application = application;
    }

    @NonNull
    @Override
    public String getHost() {
        // Test and MainTest map to fixed development hosts. Any other HostType, Public included,
        // resolves through publicHost.
        return hostType.equals(HostType.Test) ?
                "http://login.test.devhost.example" : hostType.equals(HostType.MainTest) ?
                "http://login.maintest.devhost.example" : hostType.equals(HostType.Public) ?
                publicHost() : publicHost();
    }

    /** The production login host; the System property eye.server (the stand-in) replaces it. */
    private static String publicHost() {
        // The regex strips every trailing slash, so an override such as host// becomes host.
        return System.getProperty("eye.server", "https://login.service.example").replaceAll("/+$", "");
    }

    @NonNull
    @Override
    public MediaType getMediaType() {
        // Matches the key=value text that FormRequestConvert produces.
        return MediaType.parse("application/x-www-form-urlencoded");
    }

    @NonNull
    @Override
    public OkHttpClient getOkhttpClient() {
        // The two branches differ only in the boolean passed to the second interceptor and in the
        // logging level. SignInterceptor is added first, so OkHttp runs it before the other
        // application interceptor, and the network logger sees its headers.
        return ServerClock.debug ? new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor(application))
                .addInterceptor(new com.b.a.c(application).a(true))
                .addNetworkInterceptor(new LoggingInterceptor()
                        .setLevel(LoggingInterceptor.Level.BODY)).build()
                : new OkHttpClient.Builder()
                        .addInterceptor(new SignInterceptor(application))
                        .addInterceptor(new com.b.a.c(application).a(false))
                        .addNetworkInterceptor(new LoggingInterceptor()
                                .setLevel(LoggingInterceptor.Level.NONE)).build();
    }

    @Nullable
    @Override
    public RequestConverter getRequestConvert() {
        // A fresh converter is returned on each call; it holds no state.
        return new FormRequestConvert();
    }

    @Nullable
    @Override
    public TinaFilter getTinaFilter() {
        // This is the default filter, where only errCode 0 counts as success; the
        // ResponseFilterCode classes are alternatives that also accept specific codes.
        return new BaseResponseFilter();
    }

}
