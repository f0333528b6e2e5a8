/*
 * Shows the account page: the user's name and avatar, menu rows that each open a screen, and a
 * swipeable card pager with one page per company in the company-list response. Loading is started
 * from initViews, from the pull-to-refresh listener and from EventBus messages. Each start asks
 * the presenter for data, and the results are handled by the View2 callbacks, mainly showUserInfo
 * and showEnterPrice, with onRequestFailed for failures. showEnterPrice fills companyInfos,
 * buildFragments turns that list into page fragments, and setupViewPager hands them to a new
 * adapter. The static login flag in UserPrefs decides whether a tap opens its screen or
 * LoginActivity, and which of the logged-in or logged-out views are visible.
 */
package com.bridavo.eye.mvp.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aohanyao.transformer.library.CardPageTransformer;
import com.aohanyao.transformer.library.a.a_2;
import com.bumptech.glide.Glide;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyFocusAdapter;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.BaseFragmentPagerAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.mvp.home.ClaimCompanyActivity;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.myreport.MyReportActivity;
import com.bridavo.eye.mvp.set.BasicInformationActivity;
import com.bridavo.eye.mvp.set.SettingActivity;
import com.bridavo.eye.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends MVPBaseFragment<MyMessageContract.View2, MyMessagePresenter> implements MyMessageContract.View2 {
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_login)
    TextView textLogin;
    @Bind(R.id.text_userId)
    ImageView textUserId;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.imgHead)
    CircleImageView imgHead;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @Bind(R.id.layout_basic)
    LinearLayout layoutBasic;
    @Bind(R.id.ll_report)
    LinearLayout llReport;
    @Bind(R.id.ll_my_message)
    LinearLayout llMyMessage;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Shared by receiveMsg and showUserInfo, which mask the phone under different length checks:
     * at least 7 characters there, more than 10 here.
     */
    String maskedPhone;
    @Bind(R.id.vp_my_company)
    ViewPager vpMyCompany;
    @Bind(R.id.rl_have)
    RelativeLayout rlHave;
    /**
     * Rebuilt from companyInfos on each successful company load and passed to a new adapter in
     * setupViewPager. It stays null until the first such load.
     */
    private List<Fragment> fragments;
    private BaseFragmentPagerAdapter pagerAdapter;
    private MyFocusAdapter focusAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    String companyFilter;

    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so this must run once per view
        // and be matched by the unregister in onDestroyView. Every field used here depends on
        // ButterKnife.bind in onCreateView having run first.
        EventBus.getDefault().register(this);
        //设置标题
        ivTopBarLeft.setVisibility(View.GONE);
        tvTopBarTitle.setText("我的");
        // When logged out, nothing is requested and only the name is set. The other logged-out
        // views are switched in onResume.
        if (UserPrefs.isLoggedIn) {
            loadUserInfo();
            loadCompanyList();
        } else {
            textName.setText("未登录");
        }
    }

    /**
     * The companies currently shown, one pager page each. showEnterPrice clears and refills it
     * together with the fragment list.
     */
    List<MyEnterPrice.DataBean.CompanyInfoBean> companyInfos = new ArrayList<>();

    /**
     * Creates one GuideFragment per entry of companyInfos, in the same order, so page i shows
     * company i. An empty list gives no pages.
     */
    @NonNull
    private List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < companyInfos.size(); i++) {
            fragments.add(GuideFragment.newInstance(companyInfos.get(i)));
        }
        return fragments;
    }

    /**
     * 设置ViewPager
     */
    private void setupViewPager(@com.aohanyao.transformer.library.a.b_2.c int type) {
        // Each call builds a new page transformer with the given type and replaces the adapter
        // with a new one over the current fragments list, so fragments must already be rebuilt.
        // The offscreen limit of 3 set here overrides whatever the caller set before.
        LogUtils.debug("MyFragment", "=======初始化viewpager" + companyInfos.size());
        vpMyCompany.setOffscreenPageLimit(3);
        vpMyCompany.setPageTransformer(true,
                CardPageTransformer.a()
                        .a(new int[]{98})
                        .e(-45)
                        .a(new int[]{97})
                        .d(type)
                        .a(new a_2() {
                            @Override
                            public void a(View page, float position) {

                            }
                        })
                        .c(40)
                        .b(80)
                        .f());


        // The adapter uses the activity's fragment manager, not this fragment's child manager, so
        // the page fragments are managed at activity level.
        pagerAdapter = new BaseFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragments, null);
        vpMyCompany.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListeners() {
        // A pull to refresh reloads both the user info and the company list. loadUserInfo skips
        // its request when logged out, but loadCompanyList does not check the flag.
        smartRefreshLayout.a((d) refreshLayout -> {
            loadUserInfo();
            loadCompanyList();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the logged-out state is applied here, on every resume, so a logout done elsewhere
        // shows on return. The logged-in views are set by receiveMsg and the load callbacks.
        if (!UserPrefs.isLoggedIn) {
            textLogin.setVisibility(View.VISIBLE);
            textUserId.setVisibility(View.GONE);
            rlNoLogin.setVisibility(View.VISIBLE);
            vpMyCompany.setVisibility(View.GONE);
            rlHave.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made for this view: the bind in onCreateView and the EventBus
        // register in initViews.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields exist only after this bind, so initViews, initListeners and the
        // callbacks all depend on it having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Every listed view opens its target screen when logged in and LoginActivity otherwise.
     * ll_name and imgHead both open BasicInformationActivity, and tv_look_all and
     * layout_my_company both open MyEnterpriseActivity.
     */
    @OnClick({R.id.ll_name, R.id.ll_my_message, R.id.ll_report, R.id.ll_setting,
            R.id.rl_no_login, R.id.layout_basic, R.id.imgHead, R.id.layout_my_company, R.id.tv_look_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                if (UserPrefs.isLoggedIn) {
                    openActivity(BasicInformationActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.ll_company:
                // Posts a FirstEvent tagged "monitor" instead of opening a screen, and does so
                // with no login check.
                EventBus.getDefault().post(new FirstEvent("指定发送", "monitor"));
                break;
            case R.id.layout_basic:

                LogUtils.debug("MyFragment", UserPrefs.isLoggedIn + "登录状态");
                if (UserPrefs.isLoggedIn) {
                    openActivity(MyClaimActivity.class);

                    // Also records an analytics event through the presenter, after the activity
                    // has been started.
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "我的", "我的—我关注的公司", "我关注的企业", "我关注的企业");

                } else {
                    openActivity(LoginActivity.class);

                }
                break;
            case R.id.layout_my_company:
                if (UserPrefs.isLoggedIn) {
                    openActivity(MyEnterpriseActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_look_all:
                if (UserPrefs.isLoggedIn) {
                    openActivity(MyEnterpriseActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_message:
                if (UserPrefs.isLoggedIn) {
                    openActivity(MyMessageActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.ll_report:
                if (UserPrefs.isLoggedIn) {
                    openActivity(MyReportActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }


                break;
            case R.id.ll_setting:
                if (UserPrefs.isLoggedIn) {
                    openActivity(SettingActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.imgHead:
                if (UserPrefs.isLoggedIn) {
                    openActivity(BasicInformationActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.rl_no_login:
                if (UserPrefs.isLoggedIn) {
                    // When logged in, the not-logged-in panel opens ClaimCompanyActivity.
                    openActivity(ClaimCompanyActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Keeps the last company response that had data; it is set in showEnterPrice.
     */
    private MyEnterPrice enterPriceData;

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so views can be changed directly. Three
     * tags are handled: "logout" resets the header, "1" reapplies the logged-in or logged-out
     * state, and "refresh" reloads. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        // This branch leaves the company pager and rlHave as they are; onResume hides them on the
        // next resume.
        if ("logout".equals(tag)) {
            textName.setText("未登录");
            textLogin.setVisibility(View.VISIBLE);
            textUserId.setVisibility(View.GONE);
            imgHead.setImageDrawable(getResources().getDrawable(R.drawable.perter_portrait));
        } else if ("1".equals(tag)) {
            // The flag is read again here, so a "1" event reapplies the state for either login
            // outcome.
            if (UserPrefs.isLoggedIn) {
                loadCompanyList();
                companyFilter = null;
                rlNoLogin.setVisibility(View.GONE);
                textLogin.setVisibility(View.GONE);
                // A stored name wins over the phone; the phone is shown only when no name is
                // stored.
                if (UserPrefs.userName != null && UserPrefs.userName.length() > 0) {
                    textName.setText(UserPrefs.userName);
                } else {
                    if (UserPrefs.userPhone != null && UserPrefs.userPhone.length() >= 7) {
                        // Keeps the first 3 and everything from index 7: "13812345678" becomes
                        // "138****5678". A phone shorter than 7 characters is not masked.
                        maskedPhone = UserPrefs.userPhone.substring(0, 3) + "****" + UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
                    }
                    // If the phone is too short, maskedPhone keeps an older value or null, and that is
                    // what is shown.
                    textName.setText(maskedPhone);
                }

                rlNoLogin.setVisibility(View.GONE);
                // Its result reaches showFocus, which only hides the loading dialog.
                presenter.loadFocus(3);
            } else {
                textName.setText("未登录");
                textLogin.setVisibility(View.VISIBLE);
                rlNoLogin.setVisibility(View.VISIBLE);
                vpMyCompany.setVisibility(View.GONE);
                rlHave.setVisibility(View.GONE);
            }
        } else if ("refresh".equals(tag)) {
            loadUserInfo();
            loadCompanyList();
        }
    }


    private void loadUserInfo() {
        // Guards the user request on the login flag, so callers can invoke it in any state.
        if (UserPrefs.isLoggedIn) {
            presenter.loadUserInfo();
        }

    }


    @Override
    public void onRequestFailed() {
        // Shared by every failed request; it cannot tell which load failed.
        showNetworkError();
        hideLoadingDialog();
        smartRefreshLayout.o();
    }

    @Override
    public void showUserInfo(UserInfo data) {
        smartRefreshLayout.o();
        // Code 0 is success. Code 10001 shows the message and then logs the user out, and any
        // other code only shows the message.
        if (data.getCode() == 0) {
            if (data.getData().getName() != null) {
                textName.setText(data.getData().getName());
            } else {
                textName.setText(UserPrefs.userName);
            }
            if (data.getData().getImg() != null) {
                Glide.with(getContext()).load(data.getData().getImg()).dontAnimate().centerCrop().error(R.drawable.v2_center_loading).into(imgHead);
            }
            // This replaces the name set just above, so the header ends up showing the stored user
            // name, or the masked phone when no name is stored.
            if (UserPrefs.userName != null && UserPrefs.userName.length() > 0) {
                textName.setText(UserPrefs.userName);
            } else {
                LogUtils.debug("MyFragment", "手机号" + UserPrefs.userPhone);
                // Needs more than 10 characters, so "13812345678" (11 characters) is masked but a
                // 10-character phone is not. Everything from index 7 is kept, so a 12-character
                // phone keeps five trailing characters.
                if (UserPrefs.userPhone != null && UserPrefs.userPhone.length() > 10) {
                    maskedPhone = UserPrefs.userPhone.substring(0, 3) + "****" + UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
                }
                textName.setText(maskedPhone);
            }
            // The response is saved after it is shown. isClaim is stored as its string form
            // through concatenation with "".
            UserPrefs.saveAvatar(getContext(), data.getData().getImg());
            UserPrefs.saveUserInfo(getContext(), data.getData().getUserId(), data.getData().getPassword(), data.getData().getName(),
                    data.getData().getEmail(), data.getData().getToken(), data.getData().getPhoneNum(), true);
            UserPrefs.saveCompany(getContext(), data.getData().getCompanyName(), data.getData().getIsClaim() + "");
        } else {
            showToast(data.getMsg());
            if (data.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    /**
     * The View2 interface requires these callbacks; this screen ignores their results.
     */
    @Override
    public void showCompanyStatus(MyCompanyStatusBean data) {

    }

    @Override
    public void showMonitor(MonitorBean data) {

    }

    @Override
    public void showCompany(CompanyBean data) {

    }

    @Override
    public void showFocus(MyFocusBean data) {
        hideLoadingDialog();
    }

    @Override
    public void showEnterPrice(MyEnterPrice data) {
        hideLoadingDialog();
        smartRefreshLayout.o();
        if (data.getCode() == 0) {
            if (data.getData() != null && data.getData().getCompanyInfo() != null) {
                // Scores are attached to companies by index. If the score list is shorter or null,
                // the exception ends the loop and the page still loads. For example, with 3
                // companies and 2 scores, indices 0 and 1 get a score and index 2 throws and gets
                // none here.
                try {
                    for (int i = 0; i < data.getData().getCompanyInfo().size(); i++) {
                        data.getData().getCompanyInfo().get(i).setCompanyScoreBean(data.getData().getCompanyScore().get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // companyInfos is cleared before it is refilled, so a reload replaces the list
                // rather than adding to it. A non-null empty list still shows the pager and
                // rlHave, with no pages.
                enterPriceData = data;
                companyInfos.clear();
                vpMyCompany.setVisibility(View.VISIBLE);
                rlHave.setVisibility(View.VISIBLE);
                rlNoLogin.setVisibility(View.GONE);
                companyInfos.addAll(data.getData().getCompanyInfo());
                fragments = buildFragments();
                // Set to twice the page count, so 4 companies give 8, but setupViewPager then sets
                // 3, and that value is the one that stays.
                vpMyCompany.setOffscreenPageLimit(fragments.size() * 2);
                setupViewPager(3);
            } else {
                vpMyCompany.setVisibility(View.GONE);
                rlHave.setVisibility(View.GONE);
                rlNoLogin.setVisibility(View.VISIBLE);
            }
        } else if (data.getCode() == 10037) {

        } else {
            showToast(data.getMsg());
            if (data.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    /**
     * Public and not guarded by the login flag, unlike loadUserInfo. The loading dialog it opens
     * is hidden in showEnterPrice, showFocus or onRequestFailed.
     */
    public void loadCompanyList() {
        showLoadingDialog();
        presenter.loadEnterPrice(1, 100);
    }
}
