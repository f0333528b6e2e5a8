/*
 * Builds a two-page profile pager and keeps the header in step with callbacks. initViews must run
 * first: it looks up the views, reads companyName, hands it with this activity to both fragments
 * and wires the tabs. The profile callback fills the header and sets followState; the follow
 * buttons read followState to choose a presenter call, and the matching result callback flips it
 * and posts a refresh event. The home and bottom-bar taps post a FirstEvent and close this screen
 * so the main screen can switch tabs.
 */
package com.bridavo.eye.mvp.enterprise;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseFragmentPagerAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.me.MyEnterpriseActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A company's profile, opened with the extra "companyName": a header (name, legal person,
 * capital, founding date, follow state, the counts of failed indices and warnings) over two tabs,
 * 基本资料 (InformationFragment, the section tiles) and 健康指数 (HealthyFragment, the seven
 * health indices). Both fragments report to this screen: the profile fills the header, the
 * health tab the counts. Following needs a login; a logged-out tap opens LoginActivity.
 */
public class EnterpriseInformationActivity extends MVPBaseActivity<TrademarkContract.TrademarkView, EnterprisePresenter>
        implements TrademarkContract.TrademarkView, View.OnClickListener {

    // The views of the profile layout. MonitorEnterpriseInformationActivity's binder fills all of
    // them; this screen looks up the ones it uses.
    ImageView ivTopBarLeft;
    TextView tvTopBarTitle;
    TextView textRegister;
    TextView textRight;
    RelativeLayout title;
    CircleImageView imgHead;
    TextView tvCompanyName;
    TextView tvType;
    ImageView ivRen;
    TextView tvLegalPerson;
    TextView tvLegalPersonName;
    TextView tvRegisterMoney;
    TextView tvTime;
    TextView tvCreateTime;
    TextView tvZhibiao;
    TextView tvYujing;
    LinearLayout magicIndicator;
    AppBarLayout AppFragmentAppBarLayout;
    ViewPager viewpager;
    CoordinatorLayout clContainer;
    ImageView ivTopBarRight;
    LinearLayout llGoMonitor;
    TextView tvGuanzhu1;
    TextView tvHead;
    TextView tvComprehen;
    TextView tvLookInfo;
    TextView tvGuanzhu;
    LinearLayout llCapture;
    LinearLayout llTop;
    LinearLayout llLook;
    TextView tvGoHome;
    TextView tvBaogao;
    TextView tvQingbao;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    RadioButton rb5;
    ImageView ivQiehuan;

    /**
     * Order matches the fragments added in initViews: index 0 is the information page and index 1
     * the health page.
     */
    private static final String[] TAB_TITLES = {"基本资料", "健康指数"};
    /**
     * The indicator's two tab labels in pager order; selectTab colours them by that index.
     */
    private TextView[] tabs;

    /**
     * Read once from the intent in initViews and passed to both fragments and to every presenter
     * call and report bundle; null if the extra was missing.
     */
    String companyName;
    /** "1" while the company is followed, as the profile reply's id says. */
    String followState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_info;
    }

    @Override
    protected void initViews() {
        // These lookups must come before the click wiring and the pager setup below, which use the
        // fields.
        ivTopBarLeft = (ImageView) findViewById(R.id.ivTopBarLeft);
        title = (RelativeLayout) findViewById(R.id.title);
        tvCompanyName = (TextView) findViewById(R.id.tv_companay_name);
        tvHead = (TextView) findViewById(R.id.tvHead);
        tvLegalPersonName = (TextView) findViewById(R.id.tv_legal_person_name);
        tvRegisterMoney = (TextView) findViewById(R.id.tv_register_money);
        tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        tvZhibiao = (TextView) findViewById(R.id.tv_zhibiao);
        tvYujing = (TextView) findViewById(R.id.tv_yujing);
        magicIndicator = (LinearLayout) findViewById(R.id.magic_indicator2);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tvGuanzhu = (TextView) findViewById(R.id.tv_foucs);
        tvGuanzhu1 = (TextView) findViewById(R.id.tv_guanzhu);
        ivQiehuan = (ImageView) findViewById(R.id.iv_qiehuan);
        // Each id must exist in the current layout, because a null from findViewById would make
        // setOnClickListener throw; rb4 and rb5 are not in this list.
        int[] clickable = {R.id.ivTopBarLeft, R.id.tv_foucs, R.id.tv_guanzhu, R.id.tv_look_info, R.id.ll_look,
                R.id.ll_go_monitor, R.id.tv_baogao, R.id.tv_go_home, R.id.tv_qingbao, R.id.rb1, R.id.rb2, R.id.rb3,
                R.id.iv_qiehuan};
        // Every click wired here goes to onClick, which forwards to onViewClicked and switches on
        // the view id.
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }

        companyName = getIntent().getStringExtra("companyName");
        setTopBarTitle(getString(R.string.profile_title));
        // Shows the name from the intent at once; showCompany later replaces it with the name from
        // the profile reply.
        tvCompanyName.setText(companyName);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);

        // Pager order matters: the taps that call setCurrentItem(1) rely on HealthyFragment being
        // second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new InformationFragment(companyName, this));
        fragments.add(new HealthyFragment(companyName, this));
        viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES));
        // Assumes the indicator's first two children are TextViews; any other child type there
        // fails the cast.
        tabs = new TextView[]{(TextView) magicIndicator.getChildAt(0), (TextView) magicIndicator.getChildAt(1)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each anonymous listener captures its own index rather
            // than the loop variable.
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(position);
                }
            });
        }
        // Tab taps only move the pager, so this callback is what recolours the labels, after both
        // taps and swipes.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Gives the labels their starting colours to match page 0.
        selectTab(0);
    }

    /**
     * Colours the label at position blue and every other one grey; a position outside 0..1 leaves
     * both grey.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == position ? "#2e82ff" : "#6a6f75"));
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTopBarLeft:
                finish();
                break;
            case R.id.tv_foucs:
            case R.id.tv_guanzhu:
                // The login check comes first, so a logged-out user is sent to login whatever
                // followState holds.
                if (!UserPrefs.isLoggedIn) {
                    openActivity(LoginActivity.class);
                } else if ("1".equals(followState)) {
                    showLoadingDialog();
                    presenter.submitDelete(companyName, "", "");
                } else {
                    // Anything but "1", including null before the profile arrives, counts as not
                    // followed, so this tap tries to follow; the loading dialog stays up until a
                    // result or failure callback hides it.
                    showLoadingDialog();
                    presenter.loadAgent(companyName);
                }
                break;
            case R.id.tv_look_info:
            case R.id.ll_look:
            case R.id.ll_go_monitor:
                // All three open the health page, index 1 of the pager.
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_baogao:
                if (UserPrefs.isLoggedIn) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    // A relative path handed to ReportWebActivity together with the company name.
                    bundle.putString("url", "m/category/appFileView");
                    openActivity(ReportWebActivity.class, bundle);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_go_home:
            case R.id.rb1:
                // MainActivity's receiveMsg switches on this tag: backHome checks its first tab,
                // monitor the second and backQ the third; finishing here then shows that screen.
                EventBus.getDefault().post(new FirstEvent("指定发送", "backHome"));
                finish();
                break;
            case R.id.rb2:
                EventBus.getDefault().post(new FirstEvent("指定发送", "monitor"));
                finish();
                break;
            case R.id.tv_qingbao:
            case R.id.rb3:
                EventBus.getDefault().post(new FirstEvent("指定发送", "backQ"));
                finish();
                break;
            case R.id.iv_qiehuan:
                openActivity(MyEnterpriseActivity.class);
                break;
        }
    }

    /**
     * Both follow buttons always show the same text; only "1" counts as followed, so null or "0"
     * shows the follow label.
     */
    private void showFollowState() {
        String text = "1".equals(followState) ? "已关注" : getString(R.string.profile_follow);
        tvGuanzhu.setText(text);
        tvGuanzhu1.setText(text);
    }

    /** The profile reply, handed on by InformationFragment. */
    @Override
    public void showCompany(CompanyBean companyBean) {
        CompanyBean.DataBean data = companyBean.getData();
        // A non-zero code or missing data leaves the header and followState as they were.
        if (companyBean.getCode() != 0 || data == null) {
            return;
        }
        tvCompanyName.setText(data.getCompanyName());
        String legalPerson = data.getLegalPersonName();
        tvLegalPersonName.setText(legalPerson);
        // The avatar text keeps at most four characters: a five-character name shows its first
        // four, a three-character one shows whole, and null passes through unchanged.
        tvHead.setText(legalPerson != null && legalPerson.length() > 4 ? legalPerson.substring(0, 4) : legalPerson);
        tvRegisterMoney.setText(data.getRegCapital());
        tvCreateTime.setText(data.getRegDate());
        // The id doubles as the follow flag; any value other than "1" reads as not followed.
        followState = data.getId();
        showFollowState();
    }

    /** The counts of failed indices and of warnings, from HealthyFragment. */
    @Override
    public void showTotals(int qualityNum, int count) {
        // Appending "" turns each int into its decimal text, so 0 shows as "0" rather than the
        // "--" of showEmpty.
        tvZhibiao.setText(qualityNum + "");
        tvYujing.setText(count + "");
    }

    /** The company has no health archive yet (HealthyFragment got 666 or 555). */
    @Override
    public void showEmpty() {
        tvZhibiao.setText("--");
        tvYujing.setText("--");
    }

    @Override
    public void showCollectResult(BooleanResBean bean) {
        hideLoadingDialog();
        // Success needs both code 0 and a true data flag; anything else counts as failure and
        // keeps followState unchanged.
        if (bean.getCode() == 0 && bean.isData()) {
            // Set locally instead of reloading the profile, so both buttons change at once.
            followState = "1";
            showFollowState();
            showToast("关注成功");
            // Any subscriber on the default bus gets this; MainActivity's receiveMsg has no case
            // for refresh and ignores it.
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
        } else {
            // Shows the server message when there is one, otherwise a fixed failure text.
            showToast(bean.getMsg() != null ? bean.getMsg() : "关注失败");
        }
    }

    @Override
    public void showDeleteResult(BooleanResBean bean) {
        hideLoadingDialog();
        if (bean.getCode() == 0 && bean.isData()) {
            // Marks the company as not followed, so the next tap follows it again.
            followState = "0";
            showFollowState();
            showToast("已取消关注");
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
        } else {
            showToast(bean.getMsg() != null ? bean.getMsg() : "取消关注失败");
        }
    }

    /** The presenter's failure path. */
    @Override
    public void onRequestFailed() {
        // Closes the dialog opened by a follow or unfollow tap before showing the error.
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showAgent(CompanyBean companyBean) {
    }

    @Override
    public void showDetail(DetailBean bean) {
    }

    @Override
    public void showMonitor(MonitorBean bean) {
    }

    @Override
    public void showSearchCompany(SearchCompanyBean companyBean) {
    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {
    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean trademarkInfoBean) {
    }
}
