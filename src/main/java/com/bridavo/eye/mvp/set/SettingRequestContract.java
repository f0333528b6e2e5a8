/*
 * Declares the callbacks a request view receives and the requests its presenter can start; each
 * request ends in one of the three view callbacks.
 */
package com.bridavo.eye.mvp.set;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;

public class SettingRequestContract {
    interface RequestView extends MvpView {

        /**
         * In SettingRequestPresenter, changeEmail and verifyEmail report here; the other requests
         * report through onActionSucceeded.
         */
        void onDataLoaded(BaseBean userBean);

        void onActionSucceeded(BaseBean baseBean);//所有需要无返回数据的操作成功 例如修改密码

        /**
         * Carries no error detail.
         */
        void onRequestFailed();
    }

    interface RequestPresenter extends MvpPresenter<RequestView> {

        void loadUserInfo(String obj); //修改手机号

        void changeEmail(String email, String mailType);

        void changePhone(String type, String phone, String code);//修改手机号

        void uploadAvatar(String userId, boolean isForce, String upLoadUrl);//上传头像

        void updateNickname(String email);//绑定邮箱

        void verifyEmail(String token); //验证邮箱地址

        void fetchConfig(String params);  //修改名字

        void sendFeedback(String params); //修改真实姓名

    }
}
