/*
 * Fragment wired to the trademark view contract and the enterprise presenter through the MVP base
 * class. It adds no listeners and loads no data, so its only work is binding ButterKnife views to
 * the root view the base class builds and unbinding them when that view goes away.
 */
package com.bridavo.eye.mvp.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.mvp.enterprise.EnterprisePresenter;
import com.bridavo.eye.mvp.enterprise.TrademarkContract;

/**
 * 企业详情基础资料界面
 */

public class BaseInfoFragment extends MVPBaseFragment<TrademarkContract.TrademarkView, EnterprisePresenter> {
    @Override
    protected int getLayoutId() {
        // This is the same layout resource HealthyFragment returns, so both fragments inflate the
        // same screen.
        return R.layout.fragment_healthy;
    }

    @Override
    protected void initListeners() {


    }

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView, because the bound views exist only once
        // the base class has returned the root view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references, so the fragment does not keep a destroyed
        // view hierarchy alive.
        ButterKnife.unbind(this);
    }
}
