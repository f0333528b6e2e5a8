/*
 * Collects the details a user submits to authenticate as a company's representative, then moves on
 * to the monitoring screen. The company name comes in through the launching intent and is passed
 * on unchanged in the bundle for MonitorActivity. Tapping the authenticate button checks that name
 * and position are not blank before handing name, position and document text to the presenter. The
 * presenter's answer comes back through showBooleanResult, which opens MonitorActivity on success
 * or logs out on one server code. The skip button reaches the same screen without submitting, and
 * a headcount picker fills the tv_num label.
 */
package com.bridavo.eye.mvp.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.f.g;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticationActivity extends MVPBaseActivity<CompanyContract.CompanyView, CompanyPresenter> implements CompanyContract.CompanyView {


    @Bind(R.id.iv_header)
    CircleImageView ivHeader;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.et_license)
    EditText etLicense;
    @Bind(R.id.et_documents)
    EditText etDocuments;
    @Bind(R.id.tv_skip)
    TextView tvSkip;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tv_authen)
    TextView tvAuthor;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    /**
     * Set in initViews from the "companyName" extra and may be null if the extra is absent; it is
     * only displayed and forwarded, never checked.
     */
    String companyName;

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {
        // Code 0 means the server handled the request; only then is the boolean payload read.
        // Example: code 0 with data true shows the success toast, opens MonitorActivity with the
        // company name and finishes this screen; code 0 with data false shows a failure toast and
        // stays.
        if (booleanResBean.getCode() == 0) {
            if (booleanResBean.isData()) {
                showToast("认证提交成功");
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                openActivity(MonitorActivity.class, bundle);
                finish();
            } else {
                showToast("关注失败");
            }
        } else {
            // For any non-zero code the server's own message is shown; code 10001 additionally
            // clears the stored login through UserPrefs.logout, and the screen itself stays open.
            showToast(booleanResBean.getMsg());
            if (booleanResBean.getCode() == 10001) {
                UserPrefs.logout(this);
            }
        }
    }

    /**
     * This and the other empty callbacks exist only to satisfy CompanyContract.CompanyView;
     * showBooleanResult is the only callback with code here.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean searchCompanyBean) {

    }

    @Override
    public void showFollowResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showUnfollowResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showUpdateResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showClaimResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showMonitorResult(BooleanResBean booleanResBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViews() {
        // The @Subscribe method receiveMsg is what allows this registration; onDestroy undoes it.
        EventBus.getDefault().register(this);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        setTopBarTitle("");
        // Read once here; the value is reused later both for the skip path and the
        // successful-submit path.
        companyName = getIntent().getStringExtra("companyName");
        tvCompanyName.setText(companyName);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @OnClick({R.id.tv_skip, R.id.tv_num, R.id.tv_authen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // Skip builds the same bundle as a successful submit, so MonitorActivity receives
                // the company name either way; finish keeps this screen off the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                openActivity(MonitorActivity.class, bundle);
                finish();
                break;
            case R.id.tv_num:
                showHeadcountPicker();
                break;
            case R.id.tv_authen:
                // Whatever the picker last wrote into tvNum is read here with no trim.
                String size = tvNum.getText().toString();
                String userName = etUserName.getText().toString().trim();
                String position = etLicense.getText().toString().trim();
                String docu = etDocuments.getText().toString().trim();
                // Fields are trimmed first, so whitespace-only input counts as empty; name is
                // checked before position, so only one toast shows at a time. The document text is
                // not checked and may be passed empty.
                if (TextUtils.isEmpty(userName)) {
                    showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(position)) {
                    showToast("职位不能为空");
                } else {
                    presenter.submitAuthentication(userName, position, docu);
                }
                break;
        }
    }

    /**
     * Opens a single-choice headcount picker; the chosen label replaces the text of tvNum.
     */
    public void showHeadcountPicker() {
        // Six fixed labels, shown in this order; the chosen label string itself, not its index,
        // becomes the text of tvNum.
        ArrayList<String> list = new ArrayList();
        list.add("1-30人");
        list.add("30-99人");
        list.add("100-499人");
        list.add("500-999人");
        list.add("1000-9999人");
        list.add("10000人以上");
        g picker = new g(this, list);
        picker.k(false);
        picker.i(true);
        picker.x(18);
        picker.v(8);
        picker.l(false);
        picker.m(true);
        picker.w(300);
        picker.a(1.0f);
        picker.z(getResources().getColor(R.color.font_333333));
        picker.y(getResources().getColor(R.color.font_666666));
        picker.a((cn.addapp.pickers.d.g) (index, item) -> {
        });
        picker.a((cn.addapp.pickers.d.c<String>) (index, item) -> {
            tvNum.setText(item);
        });
        picker.f();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initViews so the bus drops its reference to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //event事件实现接收消息方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Runs on the main thread when a FirstEvent is posted; the tag is read and discarded, so
        // the event currently has no effect on the screen.
        event.getTag();
    }
}
