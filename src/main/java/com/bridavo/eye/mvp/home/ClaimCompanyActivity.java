/*
 * Lets the user enter a company name and pass it on to ClaimCompanySearchActivity. initViews
 * pre-fills the name from the intent and greets a logged-in user by user name or by masked phone.
 * It also installs a layout listener that scrolls rl so that tvFinish sits above the soft
 * keyboard, keeping the current shift in scrollOffset between layout passes. onViewClicked is
 * reached through the view binder's listeners: it closes the screen for the close and finish
 * views, and for the monitor view it passes a non-empty name on in a bundle. onCreate binds the
 * annotated fields with ButterKnife after the base onCreate has run.
 */
package com.bridavo.eye.mvp.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.company.CompanyContract;
import com.bridavo.eye.mvp.company.CompanyPresenter;
import com.bridavo.eye.mvp.search.ClaimCompanySearchActivity;
import com.bridavo.eye.utils.StatusBarUtils;

public class ClaimCompanyActivity extends MVPBaseActivity<CompanyContract.CompanyView, CompanyPresenter> implements
        CompanyContract.CompanyView {


    /**
     * Package-private so that ClaimCompanyActivity$$ViewBinder, in the same package, can assign
     * these fields and clear them on unbind.
     */
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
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
    @Bind(R.id.tv_title)
    TextView tvTitle;

    // 软键盘滚动偏移量
    private int scrollOffset = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_establish;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // statusBarHeight is not declared in this class, so it comes from an ancestor.
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
        // 监听键盘弹出并调整滚动
        adjustScrollForKeyboard(rl, tvFinish);
        // Pre-fills the name from the extra named "key", and the cursor is then placed after that
        // text. The name is later sent on under a different key, "keyStore".
        String keyStore = getIntent().getStringExtra("key");
        if (keyStore != null) {
            etCompanay.setText(keyStore);
            etCompanay.setSelection(keyStore.length());
        }
        // phone stays empty when userPhone is null or shorter than seven characters, so that user
        // is greeted with only "你好！" and the message.
        String phone = "";
        if (UserPrefs.isLoggedIn) {
            if (UserPrefs.userName != null && UserPrefs.userName.length() > 0) {
                tvTitle.setText(UserPrefs.userName + "你好！" + "建立我的企业健康管理\n即刻获得企业四大服务保障");
            } else {
                if ((UserPrefs.userPhone != null && UserPrefs.userPhone.length() >= 7)) {
                    // Masks the phone as the first three characters, four stars, then everything
                    // from index 7 on; "13812345678" becomes "138****5678". A phone shorter than 7
                    // characters is not masked.
                    phone = UserPrefs.userPhone.substring(0, 3) + "****" + UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
                }
                tvTitle.setText(phone + "你好！" + "建立我的企业健康管理\n即刻获得企业四大服务保障");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void adjustScrollForKeyboard(View contentView, View targetView) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);

            int screenHeight = contentView.getRootView().getHeight();
            int visibleHeight = rect.bottom;
            // keyboardHeight is the root view height minus the bottom of the visible frame, for
            // example 2000 minus 1200 gives 800. A value of 150 or less is treated as the keyboard
            // being hidden and resets the offset to 0.
            int keyboardHeight = screenHeight - visibleHeight;

            // 如果键盘弹出
            if (keyboardHeight > 150) {
                int[] location = new int[2];
                targetView.getLocationInWindow(location);

                // Adding the current scrollOffset back makes the result the total scroll needed,
                // not an increment. For example, a target bottom of 1300 over a visible bottom of
                // 1200 gives 100 from 0. If the target then sits at 1200 after scrolling, the next
                // pass gives 1200 minus 1200 plus 100, which is 100 again. Math.max keeps the
                // offset at 0 or more.
                int targetBottom = location[1] + targetView.getHeight();
                int visibleBottom = visibleHeight;

                // 计算需要滚动的距离
                scrollOffset = Math.max(0, targetBottom - visibleBottom + scrollOffset);
            } else {
                // 键盘隐藏时重置滚动
                scrollOffset = 0;
            }
            // Runs on both branches, so hiding the keyboard scrolls the content back to 0.
            contentView.scrollTo(0, scrollOffset);
        });
    }

    @Override
    public void showMonitor(MonitorBean monitor) {

    }

    @Override
    public void showCompany(CompanyBean company) {

    }

    /**
     * Handles exactly the three ids the view binder attaches listeners to. The switch has no
     * default, so any other id does nothing.
     */
    @OnClick({R.id.iv_close, R.id.tv_go_monitor, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_go_monitor:
                // The text is not trimmed, so only a completely empty field is rejected with the
                // toast.
                if (etCompanay.getText().toString().length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyStore", etCompanay.getText().toString());
                    openActivity(ClaimCompanySearchActivity.class, bundle);
                    // This screen closes right after the search screen is opened with the name.
                    finish();
                } else {
                    showToast("请输入公司名称");
                }
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    @Override
    public void showSearchCompany(SearchCompanyBean searchCompany) {

    }

    @Override
    public void showFollowResult(BooleanResBean booleanRes) {

    }

    @Override
    public void showUnfollowResult(BooleanResBean booleanRes) {

    }

    @Override
    public void showUpdateResult(BooleanResBean result) {

    }

    @Override
    public void showDeleteResult(BooleanResBean result) {

    }

    @Override
    public void showClaimResult(BooleanResBean result) {

    }

    @Override
    public void showMonitorResult(BooleanResBean booleanRes) {

    }

    @Override
    public void showBooleanResult(BooleanResBean booleanRes) {

    }

    @Override
    public void onRequestFailed() {

    }
}
