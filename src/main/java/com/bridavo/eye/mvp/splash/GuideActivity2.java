/*
 * Second guide screen, where the user can enter a company name before moving on to MainActivity.
 * onCreate binds views with ButterKnife and passes the status bar height to
 * StatusBarUtils.adjustTitleBar for the top bar. setupViews then prefills the company field from
 * the "key" extra and greets a logged-in user by name or masked phone. A global-layout listener
 * scrolls rl so the finish button stays above the soft keyboard. onViewClicked either opens
 * MainActivity plainly or, for the go-monitor button, passes the typed name along.
 */
package com.bridavo.eye.mvp.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ToastUtils;

public class GuideActivity2 extends Activity{

    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.et_companay)
    EditText etCompanay;
    @Bind(R.id.tv_go_monitor)
    TextView tvGoMonitor;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.rl)
    RelativeLayout rl;
    int statusBarHeight;
    SplashPresenter presenter;
    /**
     * Running scroll offset applied to rl; it grows by each layout pass's remaining overlap while
     * the keyboard is up and resets to 0 when the keyboard hides.
     */
    private int keyboardOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.what_new_two);
        ButterKnife.bind(this);
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.adjustTitleBar(this,rlTop,statusBarHeight);
        presenter = new SplashPresenter();
        setupViews();
    }

    protected void setupViews() {
        listenForKeyboard(rl,tvFinish);
        String key = getIntent().getStringExtra("key");
        // Stays empty when there is no name and no phone of at least 7 characters, so the title
        // then starts directly with the greeting text.
        String userNameOrPhone = "";
        if(key != null){
            etCompanay.setText(key);
            // Places the cursor after the prefilled text; for example, a 4-character key leaves
            // the selection at 4.
            etCompanay.setSelection(key.length());
        }
        // The title is left untouched when the user is not logged in.
        if (UserPrefs.isLoggedIn) {
            if(UserPrefs.userName != null && UserPrefs.userName.length() > 0){
                userNameOrPhone = UserPrefs.userName;
                tvTitle.setText( userNameOrPhone+
                        "你好！建立我的企业健康管理\n即刻获得企业四大服务保障");
            }else {
                if(UserPrefs.userPhone != null && UserPrefs.userPhone.length() >= 7){
                    userNameOrPhone = UserPrefs.userPhone;
                    // Masks the middle of the phone, e.g. 13812345678 becomes 138****5678. A phone
                    // shorter than 7 characters is not masked.
                    userNameOrPhone = userNameOrPhone.substring(0,3)+"****"+userNameOrPhone.substring(7,userNameOrPhone.length());
                }
                tvTitle.setText( userNameOrPhone+
                        "你好！建立我的企业健康管理\n即刻获得企业四大服务保障");
            }

        }
    }

    private void listenForKeyboard(final View scrollView, final View textView){
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        scrollView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = scrollView.getRootView().getHeight();
                        // Height of the root view hidden below the visible frame; for example, a
                        // 1920-pixel root with r.bottom at 1100 gives 820.
                        int keyboardHeight = screenHeight - r.bottom;
                        // A gap over 150 pixels counts as the keyboard being shown; anything
                        // smaller counts as hidden.
                        boolean visible = keyboardHeight > 150;
                        if ( visible ) {//弹出软件盘
                            int[] location = new int[2] ;
                            textView.getLocationInWindow( location );
                            // How far the bottom of textView sits below the visible frame; for
                            // example, a bottom edge at 1300 with r.bottom at 1100 gives 200. It
                            // is added to keyboardOffset rather than assigned, because the earlier
                            // scroll already moved the view, so later passes add only the gap that
                            // remains.
                            int scrollBy = location[1] + textView.getHeight() - r.bottom;
                            keyboardOffset+=scrollBy;
                        } else {//隐藏软键盘
                            keyboardOffset = 0;
                        }
                        // Runs on every layout pass, so the scroll follows keyboard changes; once
                        // hidden, scrollTo(0, 0) restores the original position.
                        scrollView.scrollTo(0,keyboardOffset);
                    }
                }
        );
    }

    @OnClick({R.id.iv_close, R.id.tv_go_monitor, R.id.tv_finish})
    public void onViewClicked(View view) {
        // Used by the go-monitor branch, which adds the extras below; close and finish go through
        // goToMain instead.
        Intent intent = new Intent(this, MainActivity.class);
        switch (view.getId()) {
            case R.id.iv_close:
                goToMain();
                break;
            case R.id.tv_finish:
                goToMain();
                break;
            case R.id.tv_go_monitor:
                // Any non-empty text passes; the name goes to MainActivity under "keyStore" with
                // "type" set to "1", and this screen finishes. Empty input only shows a toast and
                // stays here.
                if( etCompanay.getText().toString().length()>0){
                    intent.putExtra("type", "1");
                    intent.putExtra("keyStore", etCompanay.getText().toString());
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtils.showWide(getBaseContext(),"请输入公司名称");
                }
                break;
        }
    }

    /**
     * Opens MainActivity without extras and finishes this screen, so it is removed from the back
     * stack.
     */
    private void goToMain(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
