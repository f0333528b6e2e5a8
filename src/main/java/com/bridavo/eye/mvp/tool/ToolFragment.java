/*
 * Shows one grid of tools loaded in a single request with the fixed id "2010", unlike the two-step
 * load in ServiceFragment. The presenter's reply reaches showTools: with status "0" it refills the
 * one adapter from the first group and reveals the content, and otherwise it shows the error
 * panel. Tapping a grid item opens a search screen, an alert or CouponWebActivity depending on the
 * item's feature. Pull-to-refresh or a tap on the error view sends the same request again.
 */
package com.bridavo.eye.mvp.tool;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.GridViewInScrollView;
import com.bridavo.eye.adapter.ToolsGrideViewAdapterNew;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.TrademarkSearchActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.dialog.MessageDialog;
import com.bridavo.eye.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d;

public class ToolFragment extends MVPBaseFragment<ToolContract.ToolView, ToolPresenterImpl> implements ToolContract.ToolView {
    private ToolsGrideViewAdapterNew adapterQiye;
    @Bind(R.id.gv_qiye)
    GridViewInScrollView gvQiye;
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.ll_error)
    LinearLayout llError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_too1l;
    }

    @Override
    protected void initData() {

        // The loading dialog opened here is closed by both branches of showTools and by showError.
        showLoadingDialog();
        presenter.loadTools("2010");
    }

    @Override
    protected void initViews() {
        adapterQiye = new ToolsGrideViewAdapterNew(getContext());
        // The callback's a_ method reloads with the same id as initData, so a pull refreshes the
        // whole grid.
        smartRefreshLayout.a(new d() {
            @Override
            public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
                presenter.loadTools("2010");
            }
        });

        gvQiye.setAdapter(adapterQiye);

        // Reads the tapped position from the grid's own adapter and passes the cast item on; the
        // adapter must hold ToolsBean.Data.Arr items.
        gvQiye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvQiye.getAdapter().getItem(i);
                handleItemClick(item);
            }
        });
    }

    /**
     * 处理点击事件
     */
    private void handleItemClick(ToolsBean.Data.Arr arr) {
        // A non-empty feature triggers a native action, and an unknown feature does nothing; an
        // item without one opens its href in CouponWebActivity, named by getTitleB.
        if (arr.getFeature() != null && arr.getFeature().length() > 0) {
            if ("searchEnterprise".equals(arr.getFeature())) {
                openActivity(CompanySearchActivity.class);

            } else if ("searchBrand".equals(arr.getFeature())) {
                //商标
                openActivity(TrademarkSearchActivity.class);

            } else if ("alert".equals(arr.getFeature())) {
                showAlert(arr.getTitleL());
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("name", arr.getTitleB());
            bundle.putString("url", arr.getHref());
            openActivity(CouponWebActivity.class, bundle);
        }

    }

    private void showAlert(String info) {
        MessageDialog messageDialog = new MessageDialog(getContext());
        Window window = messageDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Width is 85% of the display width; a 720-pixel display gives 612 pixels.
        lp.width = (int) (size.x * 0.85); //设置宽度
        window.setAttributes(lp);
        messageDialog.setMessage(info);
        messageDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four @Bind fields through ToolFragment$$ViewBinder; the inflated layout must
        // contain all four ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showError() {
        showNetworkError();
        hideLoadingDialog();
        llError.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        smartRefreshLayout.o();
    }

    @Override
    public void showTools(ToolsBean toolsBean) {


        LogUtils.debug("ADSuccess", toolsBean.getStatus() + "============");
        smartRefreshLayout.o();

        // Only the string status "0" counts as success; null or any other value hides the content
        // and toasts the reply's message.
        if (toolsBean.getStatus() != null && "0".equals(toolsBean.getStatus())) {
            //展示数据
            smartRefreshLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            hideLoadingDialog();

            // The item list is replaced in place, so gvQiye keeps the adapter set in initViews.
            adapterQiye.getItems().clear();
            // Only the first group is shown; an empty data list leaves the grid empty.
            if (!toolsBean.getData().isEmpty()) {
                adapterQiye.getItems().addAll(toolsBean.getData().get(0).getArr());
            }
            adapterQiye.notifyDataSetChanged();

        } else {
            hideLoadingDialog();
            smartRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            showToast(toolsBean.getMsg());
        }
    }

    @OnClick(R.id.ll_error)
    public void onViewClicked(View view) {
        // Only ll_error is bound to this method, so a tap there shows the loading dialog and
        // repeats the "2010" request.
        switch (view.getId()) {
            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadTools("2010");
                break;
        }
    }
}
