/*
 * Hosts the tab fragments in one container, creating each on its first selection and afterwards
 * only hiding or showing it, so a tab keeps its state while another is shown. The radio group
 * drives showTab; other screens switch tabs by posting a FirstEvent that receiveMsg turns into a
 * checked button, which runs showTab again. initData fires the server requests and may open one
 * more screen from the launch intent; the version reply returns to showVersion, which decides with
 * isNewer.
 */
package com.bridavo.eye.mvp.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bridavo.eye.R;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.CheckVersionBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.mvp.advice.AdviceFragment;
import com.bridavo.eye.mvp.home.HomeFragment;
import com.bridavo.eye.mvp.me.MyFragment;
import com.bridavo.eye.mvp.monitorn.MonitorFragmentNew;
import com.bridavo.eye.mvp.search.ClaimCompanySearchActivity;
import com.bridavo.eye.mvp.tool.FindFragmentNew;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.utils.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs on a bottom bar (首页, 监测, 情报, 发现, 我的). At start it syncs the clock
 * with the server, checks for a new version and reports the device.
 */
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View {

    private RadioGroup rgMain;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;

    /**
     * The fragment now shown, hidden on the next switch; null before the first tab is chosen.
     */
    private Fragment currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        rgMain = (RadioGroup) findViewById(R.id.rg_main);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rb3 = (RadioButton) findViewById(R.id.rb3);
        // Registered before rb1 is checked and undone in onDestroy; without it the FirstEvent
        // posts from other screens would not arrive.
        EventBus.getDefault().register(this);
        rgMain.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // Checking the first button fires the listener above, which creates and shows the home
        // tab.
        rb1.setChecked(true);
    }

    @Override
    protected void initData() {
        presenter.syncServerTime();
        presenter.checkVersion();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Sends device facts: a stored uuid, brand, model, screen density, the size as
        // width*height (such as 1080*1920), Android release and device name; the empty strings are
        // fields left blank.
        presenter.submitForm(PhoneInfoUtils.getInstance().getDeviceUuid(), "", "", "", "", "", Build.BRAND, Build.MODEL,
                "", "", String.valueOf(metrics.densityDpi), metrics.widthPixels + "*" + metrics.heightPixels, "",
                Build.VERSION.RELEASE, "", "", Build.DEVICE);
        // GuideActivity2's form: type "1" with a company name starts the claim search for it.
        if ("1".equals(getIntent().getStringExtra("type")) && getIntent().getStringExtra("keyStore") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("keyStore", getIntent().getStringExtra("keyStore"));
            openActivity(ClaimCompanySearchActivity.class, bundle);
        }
        // The splash ad's link opens in the web screen, as the other ad links do.
        if (getIntent().getStringExtra("url") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", getIntent().getStringExtra("url"));
            openActivity(CouponWebActivity.class, bundle);
        }
    }

    /**
     * Shows the fragment of the checked tab, making it the first time it is chosen.
     */
    private void showTab(int checkedId) {
        // The checked button's id as text is the fragment tag, so checking the same button again
        // finds the existing fragment instead of making a new one.
        String tag = String.valueOf(checkedId);
        Fragment tab = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding before add or show keeps exactly one tab visible in the container.
        if (currentTab != null) {
            transaction.hide(currentTab);
        }
        if (tab == null) {
            tab = newTab(checkedId);
            // An unknown id yields null: nothing is added, and currentTab becomes null so the next
            // switch hides nothing.
            if (tab != null) {
                transaction.add(R.id.fl_content, tab, tag);
            }
        } else {
            transaction.show(tab);
        }
        currentTab = tab;
        // Committing with state loss allowed keeps a switch that comes after the state is saved
        // from throwing; such a change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    private Fragment newTab(int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                return new HomeFragment();
            case R.id.rb2:
                return new MonitorFragmentNew();
            case R.id.rb3:
                return new AdviceFragment();
            case R.id.rb4:
                return new FindFragmentNew();
            case R.id.rb5:
                return new MyFragment();
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Tags rb1 and backHome both pick the first tab; any other tag, such as refresh, is
        // ignored.
        switch (event.getTag()) {
            case "rb1":
            case "backHome":
                rb1.setChecked(true);
                break;
            case "monitor":
                rb2.setChecked(true);
                break;
            case "backQ":
                rb3.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showVersion(CheckVersionBean bean) {
        // A null reply, missing data, non-zero code or a version that is not newer ends here with
        // no dialog.
        if (bean == null || bean.getCode() != 0 || bean.getData() == null
                || !isNewer(bean.getData().getVersion(), RetrofitManager.appVersion)) {
            return;
        }
        String url = bean.getData().getUrl();
        UpdateDialog dialog = UpdateDialog.show(this, v -> {
            UpdateDialog.instance.dismiss();
            // A null or empty url only closes the dialog without opening anything.
            if (url != null && url.length() > 0) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        // The version and description are filled only when UpdateDialog.show returned a dialog.
        if (dialog != null) {
            dialog.getVersionView().setText(bean.getData().getVersion());
            dialog.getDescView().setText(bean.getData().getDesc());
        }
    }

    @Override
    public void showVersionError() {
    }

    /**
     * Compares dotted versions such as "v1.2.0" part by part.
     */
    static boolean isNewer(String latest, String current) {
        if (latest == null || current == null) {
            return false;
        }
        // Keeps only digits and dots, then splits on dots: "v1.2.0" becomes the parts 1, 2 and 0.
        String[] a = latest.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = current.replaceAll("[^0-9.]", "").split("\\.");
        // Missing or empty parts count as 0, so "1.2" equals "1.2.0"; the first differing part
        // decides, so 1.10 against 1.9 compares 10 with 9 and returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].length() > 0 ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].length() > 0 ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initViews so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
