/*
 * Shows a list of tool entries loaded in two rounds through the presenter. The first request is
 * made on start, from the callback handed to smartRefreshLayout, and on a tap of the error panel.
 * A reply to it with one entry has that entry's sub-item locations joined and sent as a second
 * request. The second reply fills the list adapter, taking row titles from the first reply kept in
 * toolsBean. Any failure swaps the list for the error panel.
 */
package com.bridavo.eye.mvp.tool;

import android.os.Bundle;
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

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.ToolsListViewAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d;

public class FindFragmentNew extends MVPBaseFragment<ToolContract.ToolView, ToolPresenterImpl> implements ToolContract.ToolView {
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
    @Bind(R.id.my_list)
    MyListViewN myList;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.ll_error)
    LinearLayout llError;

    ToolsListViewAdapter adapter;
    /**
     * Holds the first-round reply. The second round reads titles from its first entry by index.
     */
    ToolsBean toolsBean;
    /**
     * True while the location request is pending, so its reply is not taken as the first reply.
     */
    boolean loadingLocations;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_new;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(getContext(), title, statusBarHeight);
        hideTopBarLeft();
        adapter = new ToolsListViewAdapter(getContext());
        myList.setAdapter(adapter);
        setTopBarTitle("服务");
        showLoadingDialog();
        presenter.loadTools("2000");
    }

    @Override
    protected void initData() {
        // Repeats the first-round request with the same argument as initViews, so both rounds run
        // again.
        smartRefreshLayout.a((d) refreshLayout -> presenter.loadTools("2000"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Clears the pending flag so the next reply may again count as a first reply, then swaps the
     * list for the error panel.
     */
    @Override
    public void showError() {
        loadingLocations = false;
        showNetworkError();
        hideLoadingDialog();
        llError.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        smartRefreshLayout.o();
    }

    @Override
    public void showTools(ToolsBean toolsBean) {
        LogUtils.debug("ADSuccess", toolsBean.getStatus() + "============");
        smartRefreshLayout.o();
        // The flag is read and cleared before the status check, so a failed location reply also
        // resets it.
        boolean locationReply = loadingLocations;
        loadingLocations = false;
        if (toolsBean.getStatus() != null && "0".equals(toolsBean.getStatus())) {
            // A single data entry with no location request pending means the first reply, which
            // holds the locations. Anything else is taken as the location reply.
            if (!locationReply && toolsBean.getData().size() == 1) {
                // A single entry lists the locations; request them as a comma-separated list
                this.toolsBean = toolsBean;
                // Each location is followed by a comma, so locations A and B give "A,B," with a
                // trailing comma.
                String replace = "";
                for (int i = 0; i < toolsBean.getData().get(0).getArr().size(); i++) {

                    replace = replace + toolsBean.getData().get(0).getArr().get(i).getLocation() + ",";
                }
                loadingLocations = true;
                presenter.loadTools(replace);
            } else {
                smartRefreshLayout.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                hideLoadingDialog();
                // Row i gets titleB of sub-item i from the first reply. If that reply is missing
                // or has fewer sub-items, the exception stops the loop and the remaining rows keep
                // their own titles.
                try {
                    for (int i = 0; i < toolsBean.getData().size(); i++) {
                        toolsBean.getData().get(i).setTitle(this.toolsBean.getData().get(0).getArr().get(i).getTitleB());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapter's list is replaced in place, so a refresh does not duplicate rows.
                adapter.getItems().clear();
                adapter.getItems().addAll(toolsBean.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A status other than "0", or none at all, hides the list and shows the reply's
            // message as a toast.
            hideLoadingDialog();
            smartRefreshLayout.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            showToast(toolsBean.getMsg());
        }
    }


    /**
     * Only the error panel is handled; a tap shows the loading dialog and restarts from the first
     * request.
     */
    @OnClick(R.id.ll_error)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadTools("2000");
                break;
        }
    }
}
