/*
 * Lets the user edit one name, with the title picked by the "type" extra, and saves it in two
 * stages. The login SDK renames first, and only on its success is the presenter asked to store the
 * name. The RequestView callbacks onActionSucceeded and onRequestFailed then end the wait. A
 * successful save writes the name to UserPrefs, returns it to the caller with result code 5, posts
 * a refresh FirstEvent and closes the screen. The activity is registered on EventBus from
 * initViews until onDestroy.
 */
package com.bridavo.eye.mvp.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeInformationActivity extends MVPBaseActivity<SettingRequestContract.RequestView,SettingRequestPresenter>
        implements SettingRequestContract.RequestView{

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.text_content)
    EditText textContent;

    /**
     * Null when the extra is missing. Only "1" selects the first title; any other value, null
     * included, gets the second.
     */
    String activityType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_info;
    }

    @Override
    @Subscribe
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this,title,statusBarHeight);
        // This registration is paired with the unregister in onDestroy. EventBus rejects
        // registering a class that has no @Subscribe method, and receiveMsg supplies one.
        EventBus.getDefault().register(this);
        activityType = getIntent().getStringExtra("type");
        if("1".equals(activityType)){
            setTopBarTitle("修改昵称");
        }else {
            setTopBarTitle("修改姓名");
        }
        // The top-bar text_register view is reused as the save button, made visible here with its
        // label replaced.
        textRegister.setVisibility(View.VISIBLE);
        textRegister.setText("保存");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDataLoaded(BaseBean data) {

    }

    @Override
    public void onActionSucceeded(BaseBean data) {
        // Code 0 means the presenter stored the name. Any other code leaves the screen open and
        // shows the server message, and code 10001 also logs the user out.
        if(data.code==0){
            showToast("成功");
            UserPrefs.saveUserName(this,textContent.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("name",textContent.getText().toString());
            // The caller receives result code 5 with the new name under "name". finish follows,
            // and that is when the result is delivered.
            setResult(5,intent);
            EventBus.getDefault().post(new FirstEvent("指定发送","refresh"));
            finish();
        }else {
            hideLoadingDialog();
            showToast(data.msg);
            if(data.code==10001){
                UserPrefs.logout(this);
            }
        }
    }

    @Override
    public void onRequestFailed() {
        // Reached when the presenter request fails, so the dialog shown before the SDK call is
        // dismissed here.
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder and attaches onViewClicked to
        // the clear icon and the save text.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_clean, R.id.text_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // The clear icon only empties the field; nothing is sent.
                textContent.setText("");
                break;
            case R.id.text_register:
                // Trimming turns input of only spaces, such as "   ", into "", which is rejected
                // below without any network call.
                final String name = textContent.getText().toString().trim();
                if(!name.isEmpty()){
                    showLoadingDialog();
                    // The SDK renames first; only on its success does the presenter also save the
                    // name, so the dialog stays up until onActionSucceeded or onRequestFailed.
                    LoginSDKCore.getInstance().modifyBrandName(name, new SimpleHelpCallBack() {

                        @Override
                        public void onSuccess(Object response) {
                            onModifyNameSuccess((ModifyNameResponse)response);
                        }

                        @Override
                        public void onHelp(int statusCode, String message, Object response) {
                            handleHelpResponse(statusCode, message, (ModifyNameResponse)response);
                        }

                        @Override
                        public void onFailure(int statusCode, String message) {
                            // An SDK failure ends the flow here, and the presenter is never
                            // called.
                            hideLoadingDialog();
                            showToast(message);
                            LogUtils.debug("fail",message);
                        }

                        public void onModifyNameSuccess(ModifyNameResponse response){
                            // The presenter call depends on the type: "2" goes to sendFeedback,
                            // and every other value, including a missing extra, goes to
                            // fetchConfig.
                            if ("2".equals(activityType)) {
                                presenter.sendFeedback(name);
                            } else {
                                presenter.fetchConfig(name);
                            }
                        }

                        public void handleHelpResponse(int statusCode, String message, ModifyNameResponse response){
                            // The SDK's help outcome also stops the flow: the message is shown and
                            // the dialog dismissed without calling the presenter.
                            showToast(message);
                            hideLoadingDialog();
                            LogUtils.debug("help",response.getErrCode()+response.getErrMsg());
                        }
                    });
                }else {
                    showToast("昵称不能为空");
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent){
        firstEvent.getTag();
    }
}
