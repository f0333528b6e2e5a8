/*
 * Lists the companies from a MyFocusBean result under a header that shows their count, and removes
 * a row once the user confirms in a dialog. initData builds the header and adapter, and asks the
 * presenter for data only when UserPrefs.companyName is set. The same request is repeated by a
 * refresh listener and by a "refresh" FirstEvent. onFocusList replaces or appends rows.
 * onItemAction stores the position that onBooleanResult later removes. A tap on a row opens one of
 * two detail screens, chosen by that company's score data.
 */
package com.bridavo.eye.mvp.mycompany;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyCompanyListAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CityLocalBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorQuen;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.MyListViewN;
import com.bridavo.eye.view.ItemActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class FragmentMyCompany extends MVPBaseFragment<MyCompanyContract.MyCompanyView, MyCompanyPresenterImpl> implements MyCompanyContract.MyCompanyView, ItemActionListener {
    /**
     * Its item list is the one onFocusList fills and onBooleanResult shrinks, indexed without the
     * header row.
     */
    MyCompanyListAdapter adapter;
    @Bind(R.id.my_list)
    MyListViewN myList;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    String userId;
    /**
     * Lives in the list header that initData inflates and is not bound by ButterKnife; it shows
     * companyCount.
     */
    TextView countView;
    CityLocalBean cityInfo;
    List<MonitorQuen> monitorQuenList;
    /**
     * Holds the last bean passed to onFocusList, whatever its code.
     */
    MyFocusBean focusBean;
    /**
     * Copy of the rows from the latest refresh; item taps read it at i - 1 and the confirm dialog
     * reads it at position.
     */
    List<MyFocusBean.Data.CompanyInfoBean> companyInfos;
    /**
     * Set from the list size on each refresh and lowered by one per successful removal, so 3
     * companies become 2 after one removal.
     */
    int companyCount;
    int pendingPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_list;
    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroy; without this registration receiveMsg never gets
        // FirstEvent posts.
        EventBus.getDefault().register(this);
        // city.json from the assets is read as text and parsed into a CityLocalBean.
        cityInfo = FileHelper.fromJson(FileHelper.readAssetText(getContext(), "city.json"), CityLocalBean.class);
        adapter = new MyCompanyListAdapter(getContext(), this);
        // The header is added before setAdapter, so it takes list position 0 and shifts every
        // company row down by one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_focus_header, null);
        countView = (TextView) view.findViewById(R.id.tv_num);
        myList.addHeaderView(view);
        myList.setAdapter(adapter);
        // Without a companyName no request is sent, and the empty text replaces the refresh
        // layout.
        if (UserPrefs.companyName != null) {
            userId=UserPrefs.companyName;
            showLoadingDialog();
            // The refresh listener and receiveMsg make the same call with 100 and true.
            presenter.setCompanyState(100, true);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

        myList.setOnItemClickListener((parent, view1, i, id) -> {
            // Position 0 is the header, so a tap at position 3 opens companyInfos[2]. A non-null
            // intellectual property value in its score data opens the enterprise screen, otherwise
            // the monitor screen. Both screens receive the name under "companyName".
            if(i>0) {
                String companyName = companyInfos.get(i - 1).getCompanyName();
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                if (companyInfos.get(i - 1).getDataBean().getIntellectualPropertyRight() != null) {
                    openActivity(EnterpriseInformationActivity.class, bundle);
                } else {
                    openActivity(MonitorActivity.class, bundle);
                }
            }
        });
    }
    // Returns the stored monitor time of the given company, or 0 if none is found.
    private long getCompanyTime(String companyName) {
        long monitorTime = 0;
        try {
            DataSupport.where("companyName = ?", companyName).find(MonitorQuen.class);
            monitorQuenList = DataSupport.findAll(MonitorQuen.class);
            if (null != monitorQuenList) {
                // The loop goes on after a match, so when several rows share the name, the last
                // row's time is returned; with no match monitorTime stays 0.
                for (int j = 0; j < monitorQuenList.size(); j++) {
                    monitorTime = companyName.equals(monitorQuenList.get(j).getCompanyName()) ? monitorQuenList.get(j).getTime() : monitorTime;
                }
            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            // An exception from the query or the scan is logged and also yields 0.
            monitorTime = 0;
        }
        return monitorTime;
    }
    @Override
    protected void initListeners() {
        // This listener repeats the request from initData with the same arguments.
        smartRefreshLayout.a((d) refreshLayout -> {
            presenter.setCompanyState(100, true);
        });

        smartRefreshLayout.a((b_2) refreshLayout -> {
            smartRefreshLayout.q();
        });

    }

    @Override
    public void onNetworkError() {
        // Hides the loading dialog shown by initData or receiveMsg, and calls o() on the layout as
        // the failure branch of onFocusList does.
        hideLoadingDialog();
        smartRefreshLayout.o();
        showNetworkError();
    }

    @Override
    public void onSearchResult(SearchCompanyBean bean) {

    }

    @Override
    public void onCompanyStatus(MyCompanyStatusBean bean) {

    }

    @Override
    public void onFocusList(MyFocusBean bean, boolean isRefresh) {
        // Stored before any check, so it keeps even a failed response.
        focusBean = bean;
        hideLoadingDialog();
        // Code 0 counts as success; any other code shows the bean's message, and 10001 also logs
        // the user out.
        if (bean.getCode() == 0) {
            if (isRefresh) {
                smartRefreshLayout.o();
                // If the data or its company list is null, this branch hides the list and shows
                // the empty text, but the adapter keeps its old rows.
                if (bean.getData() != null && bean.getData().getCompanyInfo() != null) {
                    companyInfos = new ArrayList<>();
                    // With three companies, companyCount becomes 3 and the header reads "3".
                    companyCount = bean.getData().getCompanyInfo().size();
                    countView.setText(bean.getData().getCompanyInfo().size() + "");
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    myList.setVisibility(View.VISIBLE);

                    // Pairs each company with the score at the same index, so companyScore must be
                    // at least as long as companyInfo or get(i) throws.
                    for (int i = 0; i < bean.getData().getCompanyInfo().size(); i++) {
                        bean.getData().getCompanyInfo().get(i).setDataBean(bean.getData().getCompanyScore().get(i));
                    }
                    companyInfos.addAll(bean.getData().getCompanyInfo());
                    // Clearing before addAll makes a refresh replace the rows rather than add to
                    // them.
                    adapter.getItems().clear();
                    adapter.getItems().addAll(bean.getData().getCompanyInfo());

                    adapter.notifyDataSetChanged();

                } else {
                    smartRefreshLayout.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // Without refresh the new companies are appended after the existing rows; a null
                // list calls q() on the layout instead.
                smartRefreshLayout.p();
                if (bean.getData() != null && bean.getData().getCompanyInfo() != null) {

                    for (int i = 0; i < bean.getData().getCompanyInfo().size(); i++) {
                        bean.getData().getCompanyInfo().get(i).setDataBean(bean.getData().getCompanyScore().get(i));
                    }
                    adapter.getItems().addAll(bean.getData().getCompanyInfo());
                    adapter.notifyDataSetChanged();

                } else {
                    smartRefreshLayout.q();
                }

            }

        } else {
            smartRefreshLayout.o();
            showToast(bean.getMsg());
            if (bean.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    @Override
    public void onBooleanResult(BooleanResBean bean) {
        // A row is removed only when the code is 0 and the data flag is true. A false flag shows a
        // failure toast, and any other code shows the server message.
        if (bean.getCode() == 0) {
            if (bean.isData()) {
                // pendingPosition comes from onItemAction. It indexes both lists directly,
                // with no header offset, so they must stay aligned.
                adapter.getItems().remove(pendingPosition);
                companyInfos.remove(pendingPosition);
                adapter.notifyDataSetChanged();
                companyCount--;
                countView.setText(companyCount+"");
            } else {
                showToast("取消失败");
            }
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSwitchResult(BooleanResBean bean) {

    }

    @Override
    public void onDeleteResult(DeleteEnterpriseBean bean) {

    }

    @Override
    public void showEnterpriseList(MyEnterPrice price, boolean isRefresh) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops FirstEvent delivery that was registered in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills myList, tvEmpty and smartRefreshLayout through the ViewBinder; these fields are
        // null until this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound fields, so code must not touch them after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemAction(int position) {
        // Stored before the dialog opens, because onBooleanResult receives no position of its own.
        pendingPosition = position;
        showConfirmDialog("确定取消关注当前企业吗？", position);
    }

    @Override
    public void onItemPositionChanged(int position) {

    }

    private void showConfirmDialog(String content, int position) {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Sizes the dialog to 85% of the screen width, so a 1080 px wide display gives 918.
        layoutParams.width = (int) (size.x * 0.85);
        window.setAttributes(layoutParams);
        dialog.setTitleText(content);
        dialog.setConfirmListener(v -> {
            // The lambda captures position at the moment the dialog is created, and
            // onBooleanResult reads pendingPosition. Both hold the same value, because
            // onItemAction sets it just before this is called.
            presenter.searchCompany(companyInfos.get(position).getCompanyName());
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("refresh".equals(tag)) {
            showLoadingDialog();
            presenter.setCompanyState(100, true);
        }
    }
}
