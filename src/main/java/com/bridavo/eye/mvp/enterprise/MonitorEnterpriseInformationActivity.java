package com.bridavo.eye.mvp.enterprise;

import android.view.View;

import com.bridavo.eye.R;

/**
 * The profile of one of the user's own companies (opened from 我的企业 with "companyName"): the
 * same screen as EnterpriseInformationActivity plus the bottom tabs back to the main screen and
 * the switch-company button.
 */
public class MonitorEnterpriseInformationActivity extends EnterpriseInformationActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // rg_monitor_tabs and iv_qiehuan are already wired in super.initViews, so only their
        // visibility changes here.
        findViewById(R.id.rg_monitor_tabs).setVisibility(View.VISIBLE);
        ivQiehuan.setVisibility(View.VISIBLE);
    }
}
