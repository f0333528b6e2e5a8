/*
 * Shows a service page of five tool grids, filled by two chained requests through the presenter.
 * initData sets up the title bar and requests the fixed id "2000". The first reply holds one
 * group: it supplies the five section headings and a list of locations, which are joined and sent
 * as the next request. The second reply, with at least five groups, fills one grid adapter per
 * group in order. Tapping an item opens a search screen, an alert or a web page depending on its
 * feature, and pull-to-refresh or a tap on the error view restarts the chain from "2000".
 */
package com.bridavo.eye.mvp.tool;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.GridViewInScrollView;
import com.bridavo.eye.adapter.ToolsGrideViewAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.TrademarkSearchActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity2;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.MessageDialog;
import com.bridavo.eye.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d;

public class ServiceFragment extends MVPBaseFragment<ToolContract.ToolView, ToolPresenterImpl> implements ToolContract.ToolView {
    /**
     * One adapter per grid, created once in initViews; showTools swaps their item lists in place,
     * so each grid keeps its adapter across reloads.
     */
    private ToolsGrideViewAdapter adapterQiye;
    private ToolsGrideViewAdapter adapterZhishi;
    private ToolsGrideViewAdapter adapterKeji;
    private ToolsGrideViewAdapter adapterCaishui;
    private ToolsGrideViewAdapter adapterFalv;

    /**
     * Each grid shows one group of the second reply, gvQiye group 0 through gvFalv group 4, and
     * tv1 to tv5 hold their headings taken from the first reply.
     */
    @Bind(R.id.gv_qiye)
    GridViewInScrollView gvQiye;
    @Bind(R.id.gv_zhishi)
    GridViewInScrollView gvZhishi;
    @Bind(R.id.gv_keji)
    GridViewInScrollView gvKeji;
    @Bind(R.id.gv_caishui)
    GridViewInScrollView gvCaishui;
    @Bind(R.id.gv_falv)
    GridViewInScrollView gvFalv;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.ll_error)
    LinearLayout llError;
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
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initData() {
        // Uses the inherited statusBarHeight to adjust the title bar; title is a bound view, so
        // this needs ButterKnife.bind to have run.
        StatusBarUtils.adjustTitleBar(getContext(), title, statusBarHeight);

        hideTopBarLeft();
        setTopBarTitle("服务");
        // The loading dialog opened here stays up through the first reply and is hidden only when
        // the second reply, a failed status or an error arrives.
        showLoadingDialog();
        presenter.loadTools("2000");
    }

    @Override
    protected void initViews() {

        adapterQiye = new ToolsGrideViewAdapter(getContext());
        adapterZhishi = new ToolsGrideViewAdapter(getContext());
        adapterKeji = new ToolsGrideViewAdapter(getContext());
        adapterCaishui = new ToolsGrideViewAdapter(getContext());
        adapterFalv = new ToolsGrideViewAdapter(getContext());

        // The refresh callback restarts the whole two-step load from "2000", not just the second
        // request, so the headings are reloaded too.
        smartRefreshLayout.a((d) refreshLayout -> presenter.loadTools("2000"));

        gvQiye.setAdapter(adapterQiye);
        gvZhishi.setAdapter(adapterZhishi);
        gvKeji.setAdapter(adapterKeji);
        gvCaishui.setAdapter(adapterCaishui);
        gvFalv.setAdapter(adapterFalv);

        // Each listener looks the tapped position up in its own grid's adapter and hands the cast
        // item to handleItemClick; the five listeners differ only in which grid they read.
        gvQiye.setOnItemClickListener((adapterView, view, i, l) -> {
            ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvQiye.getAdapter().getItem(i);
            handleItemClick(item);
        });
        gvZhishi.setOnItemClickListener((adapterView, view, i, l) -> {
            ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvZhishi.getAdapter().getItem(i);
            handleItemClick(item);
        });
        gvKeji.setOnItemClickListener((adapterView, view, i, l) -> {
            ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvKeji.getAdapter().getItem(i);
            handleItemClick(item);
        });
        gvCaishui.setOnItemClickListener((adapterView, view, i, l) -> {
            ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvCaishui.getAdapter().getItem(i);
            handleItemClick(item);
        });
        gvFalv.setOnItemClickListener((adapterView, view, i, l) -> {
            ToolsBean.Data.Arr item = (ToolsBean.Data.Arr) gvFalv.getAdapter().getItem(i);
            handleItemClick(item);
        });
    }

    /**
     * 处理点击事件
     */
    private void handleItemClick(ToolsBean.Data.Arr arr) {
        // A non-empty feature picks a native action, and an unrecognised feature does nothing;
        // only a null or empty feature opens a web page. For example, "searchBrand" opens the
        // trademark search, while an empty feature sends getTitleB as name and getHref as url to
        // CouponWebActivity2.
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
            openActivity(CouponWebActivity2.class, bundle);
        }

    }

    private void showAlert(String info) {
        MessageDialog messageDialog = new MessageDialog(getContext());
        Window window = messageDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Width is 85% of the display width, truncated by the int cast; a 1080-pixel-wide display
        // gives 918 pixels.
        lp.width = (int) (size.x * 0.85); //设置宽度
        window.setAttributes(lp);
        messageDialog.setMessage(info);
        messageDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through ServiceFragment$$ViewBinder; the view returned by the
        // base class must contain every bound id, or binding fails.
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

        // Success is the exact string "0"; null or any other status takes the failure branch.
        if (toolsBean.getStatus() != null && "0".equals(toolsBean.getStatus())) {

            // A single group means the phase-one reply; five or more groups are the phase-two
            // reply, and any other count shows the error view.
            if (toolsBean.getData().size() == 1) {
                //展示数据
                if (toolsBean.getData().get(0).getArr().size() > 4) {
                    // Headings are set only when the single group has at least five entries, so
                    // indices 0 to 4 exist; with fewer, the old headings stay but the second
                    // request is still sent.
                    tv1.setText(toolsBean.getData().get(0).getArr().get(0).getTitleB());
                    tv2.setText(toolsBean.getData().get(0).getArr().get(1).getTitleB());
                    tv3.setText(toolsBean.getData().get(0).getArr().get(2).getTitleB());
                    tv4.setText(toolsBean.getData().get(0).getArr().get(3).getTitleB());
                    tv5.setText(toolsBean.getData().get(0).getArr().get(4).getTitleB());
                }

                // Appends each entry's location followed by a comma; locations 11, 12 and 13 give
                // "11,12,13,", which becomes the id of the second request.
                String location = "";
                for (int i = 0; i < toolsBean.getData().get(0).getArr().size(); i++) {
                    location += toolsBean.getData().get(0).getArr().get(i).getLocation() + ",";
                }
                presenter.loadTools(location);
            } else if (toolsBean.getData().size() > 4) {
                smartRefreshLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                hideLoadingDialog();
                //展示数据

                adapterQiye.getItems().clear();
                // Groups 0 to 4 feed the five grids in a fixed order; any group past the fifth is
                // ignored.
                adapterQiye.getItems().addAll(toolsBean.getData().get(0).getArr());
                adapterQiye.notifyDataSetChanged();

                adapterZhishi.getItems().clear();
                adapterZhishi.getItems().addAll(toolsBean.getData().get(1).getArr());
                adapterZhishi.notifyDataSetChanged();

                adapterKeji.getItems().clear();
                adapterKeji.getItems().addAll(toolsBean.getData().get(2).getArr());
                adapterKeji.notifyDataSetChanged();

                adapterCaishui.getItems().clear();
                adapterCaishui.getItems().addAll(toolsBean.getData().get(3).getArr());
                adapterCaishui.notifyDataSetChanged();

                adapterFalv.getItems().clear();
                adapterFalv.getItems().addAll(toolsBean.getData().get(4).getArr());
                adapterFalv.notifyDataSetChanged();

            } else {
                showError();
            }

        } else {
            // A failed status shows the error panel and toasts the reply's own message instead of
            // calling showNetworkError.
            hideLoadingDialog();
            smartRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            showToast(toolsBean.getMsg());
        }
    }

    @OnClick(R.id.ll_error)
    public void onViewClicked(View view) {
        // Only ll_error is routed here by the binder; a tap shows the loading dialog and restarts
        // the load from "2000".
        switch (view.getId()) {
            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadTools("2000");
                break;
        }
    }
}
