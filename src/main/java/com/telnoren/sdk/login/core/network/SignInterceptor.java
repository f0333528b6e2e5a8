/*
 * Signs each outgoing request. The request body text is hashed together with a digest of the app's
 * signing certificate, ServerClock's current time and a fixed string constant. The result goes
 * into accessKey and accessTime headers, with an eid header added when SessionStore holds a device
 * id. LoginSdkConfig installs it first in both client variants. If reading or signing throws, the
 * request proceeds unchanged.
 */
package com.telnoren.sdk.login.core.network;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.util.DigestUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the accessKey/accessTime signature headers (and eid when known) to every request.
 */
public class SignInterceptor implements Interceptor {

    private Application application;

    public SignInterceptor(Application application) {
        this.application = application;
    }

    /**
     * Exposes the same certificate digest that forms the inner part of accessKey.
     */
    public static String getAppSignHash(Application application) {
        return DigestUtil.digest(getPackageSignature(application));
    }

    private static String getPackageSignature(Application application) {
        String packageName = application.getPackageName();
        PackageInfo packageInfo;
        String signature = "";
        try {
            packageInfo = application.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            // Only the first signer certificate is used.
            Signature sign = packageInfo.signatures[0];
            signature = sign.toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the stack trace is printed and an empty signature is
            // returned instead of an exception.
            e.printStackTrace();
        }
        return signature;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The device id is read once per request, so one cleared or set meanwhile affects only
        // later calls.
        String deviceId = SessionStore.getDeviceId();

        try {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // The body is serialised into a separate Buffer to get its text for the signature.
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            String content = buffer.readString(charset);
            long currentTime = ServerClock.getCurrentTime();
            // accessKey is digest(digest(certificate) + body + time + constant). For example, body
            // a=1 at time 1700 hashes D + "a=1" + "1700" + constant, where D is the certificate
            // digest.
            String accessKey = DigestUtil.digest(DigestUtil.digest(getPackageSignature(this.application)) + content + currentTime + "SIGN_SECRET_PLACEHOLDER");
            // accessTime carries exactly the timestamp hashed into accessKey. eid is added only
            // when the device id is non-empty.
            request = TextUtils.isEmpty(deviceId) ? request.newBuilder().addHeader("accessKey", accessKey).addHeader("accessTime", "" + currentTime).build() :
                    request.newBuilder().addHeader("eid", deviceId).addHeader("accessKey", accessKey).addHeader("accessTime", "" + currentTime).build();
        } catch (Exception e) {
            // Any exception here, such as a request with no body, sends the original request
            // without signature headers.
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
