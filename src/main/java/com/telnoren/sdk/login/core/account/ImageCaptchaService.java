/*
 * Fetches an image captcha as an Android Bitmap for a seed the caller gives. fetchImageCaptcha
 * builds an ImageCaptchaRequest and puts a BitmapFilter and the request on the default client's
 * chain, ahead of the start and end hooks. It then forwards each outcome to the callback. Unlike
 * the other request services here, this request is not signed.
 */
package com.telnoren.sdk.login.core.account;

import android.graphics.Bitmap;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.network.BitmapFilter;
import com.telnoren.sdk.login.core.model.ImageCaptchaRequest;

public class ImageCaptchaService {

    private ImageCaptchaService() {
    }

    /**
     * Returns the single instance, built lazily by InstanceHolder.
     */
    public static ImageCaptchaService getInstance() {
        return InstanceHolder.instance;
    }

    public void fetchImageCaptcha(final long seed, final SimpleBaseCallBack<Bitmap> callback) {
        // Each call builds a new request that carries only the seed.
        ImageCaptchaRequest request = new ImageCaptchaRequest();
        request.setSeed(seed);

        LoginClientFactory.getDefaultClient()
                .a(new BitmapFilter())
                .a(request)
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.d<Bitmap>() {
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(Bitmap response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                })
                .b();
    }

    private static class InstanceHolder {
        private static ImageCaptchaService instance = new ImageCaptchaService();
    }
}
