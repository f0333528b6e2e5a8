/*
 * Turns each request-contract call into one network call and reports the outcome to the attached
 * view. Every method except uploadAvatar subscribes to an observable from the shared api instance.
 * It casts the emitted object to BaseBean and forwards it to onActionSucceeded or onDataLoaded.
 * uploadAvatar instead builds a signed Retrofit service and enqueues a multipart call. The
 * inherited view field is the only shared state, and every callback checks it for null before use,
 * so nothing is delivered while no view is attached.
 */
package com.bridavo.eye.mvp.set;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.Md5Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method maps to one ApiServiceImpl call. Work runs on a background scheduler and results are
 * observed on the main scheduler. Errors go only to onRequestFailed.
 */
public class SettingRequestPresenter extends BasePresenter<SettingRequestContract.RequestView> implements SettingRequestContract.RequestPresenter {
    /**
     * One ApiServiceImpl per presenter, used by every method except uploadAvatar.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadUserInfo(String code) {
        // Sends code through api.updatePhone and reports success through onActionSucceeded.
        api.updatePhone(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // The Disposable is not kept, so nothing here cancels the request; only the
                    // null check on view governs delivery.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object obj) {
                        // The emitted object is taken to be a BaseBean; this cast is the only
                        // conversion done.
                        deliverResult((BaseBean) obj);
                    }

                    public void deliverResult(@NonNull BaseBean baseBean) {
                        // Checks view for null, like onError, so a result arriving after the view
                        // detaches is dropped.
                        if (view != null) {
                            view.onActionSucceeded(baseBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    // Nothing is reported on completion; the view hears only from onNext or
                    // onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void changeEmail(String email, String mailType) {
        // Passes email and mailType, in that order, to api.sendPhoneCode. Unlike loadUserInfo, the
        // result goes to onDataLoaded.
        api.sendPhoneCode(email, mailType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object value) {
                        deliverData((BaseBean) value);
                    }

                    public void deliverData(@NonNull BaseBean value) {
                        if (view != null) {
                            view.onDataLoaded(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Of the observable-based methods, only this one logs the error before
                        // notifying the view.
                        LogUtils.debug("error",e.toString());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void changePhone(String phone, String code, String pwd) {
        // Arguments go to updatePasswordOrPhone by position, followed by the fixed value "1".
        // Callers use the interface order (type, phone, code), and those values arrive here as
        // phone, code and pwd.
        api.updatePasswordOrPhone(phone, code, pwd, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object obj) {
                        deliverResult((BaseBean) obj);
                    }

                    public void deliverResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onActionSucceeded(baseBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            // The view learns only that the call failed; the Throwable is dropped.
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void uploadAvatar(String file, boolean isOrigin, String path) {
        // file is a filesystem path. The whole file becomes one multipart part named "file", sent
        // under its own file name.
        File mFile = new File(file);
// 创建 RequestBody，用于封装 构建RequestBody
        Md5Utils.md5Hex("timestamp=" + path + "type=2");
        // MediaType.parse gives the whole file a multipart/form-data type. createFormData then
        // wraps it under the field name the request sends.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);

        // The same timestamp string is sent to createApiService and also signed below, so both
        // must use this one value.
        String timestamp = String.valueOf(System.currentTimeMillis() + UserPrefs.lastActiveTime);
        // The signature input is plain string concatenation. With timestamp "1050" and userId 7 it
        // reads "10507" followed by RetrofitManager.encodedSecret. Its MD5 hex, upper-cased, is
        // the signature.
        String encodedSign = timestamp + UserPrefs.userId + RetrofitManager.encodedSecret;
        String signed = Md5Utils.md5Hex(encodedSign).toUpperCase();
        // Uses a service built for this call from timestamp, token and signature, not the shared
        // api. enqueue runs the upload asynchronously, and on Android Retrofit delivers the
        // callback on the main thread.
        RetrofitManager.getInstance().createApiService(timestamp, UserPrefs.userToken, signed).uploadUserImage(body).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // response.body() is null for non-2xx responses; onActionSucceeded shows
                // 上传失败 for it. The view is checked for null first.
                if (view != null) {
                    view.onActionSucceeded(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Transport failures, such as no connection, land here and are logged with their
                // message; HTTP error statuses go to onResponse instead.
                LogUtils.debug("sgm", "===失败信息" + t.getMessage());
                if (view != null) {
                    view.onRequestFailed();
                }
            }
        });
    }

    @Override
    public void updateNickname(String params) {
        // Sends params through api.bindEmailAddress; success goes to onActionSucceeded.
        api.bindEmailAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object obj) {
                        deliverResult((BaseBean) obj);
                    }

                    public void deliverResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onActionSucceeded(baseBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void verifyEmail(String email) {
        // Sends email through api.sendEmailCode and, like changeEmail, reports the result through
        // onDataLoaded.
        api.sendEmailCode(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object value) {
                        deliverData((BaseBean) value);
                    }

                    public void deliverData(@NonNull BaseBean value) {
                        if (view != null) {
                            view.onDataLoaded(value);
                        }
                    }

                    @Override

                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void fetchConfig(String updateName) {
        // Sends updateName through api.updateUserName; success goes to onActionSucceeded.
        api.updateUserName(updateName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object obj) {
                        deliverResult((BaseBean) obj);
                    }

                    public void deliverResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onActionSucceeded(baseBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void sendFeedback(String params) {
        // Sends params through api.updateTrueName. Success goes to onActionSucceeded, and failure
        // goes to onRequestFailed without logging.
        api.updateTrueName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object obj) {
                        deliverResult((BaseBean) obj);
                    }

                    public void deliverResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onActionSucceeded(baseBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
