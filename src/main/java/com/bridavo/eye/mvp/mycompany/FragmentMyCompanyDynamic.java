/*
 * Shows records from a MyCompanyStatusBean result in a list, shows an empty text when none arrive,
 * and opens the change record screen for a tapped row. Only onCompanyStatus and onNetworkError
 * act; the other view callbacks are empty. ButterKnife binds the two views in onCreateView and
 * releases them in onDestroyView.
 */
package com.bridavo.eye.mvp.mycompany;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyMessageListAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.enterpriseinfomation.ChangeRecordActivity;
import com.bridavo.eye.view.MyListViewN;

public class FragmentMyCompanyDynamic extends MVPBaseFragment<MyCompanyContract.MyCompanyView, MyCompanyPresenterImpl> implements MyCompanyContract.MyCompanyView {
    MyMessageListAdapter adapter;
    @Bind(R.id.my_list)
    MyListViewN myList;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_list;
    }

    @Override
    protected void initData() {
        // No header is added here, so list positions index the adapter directly.
        adapter = new MyMessageListAdapter(getContext());
        myList.setAdapter(adapter);
        // Loads the company news; the list fills when onCompanyStatus is delivered.
        presenter.cancelRequest();
    }

    @Override
    protected void initListeners() {
        // Position maps straight to adapter.getItem(position), because this list has no header
        // offset.
        myList.setOnItemClickListener((parent, view1, position, id) -> {
            Bundle mbundle = new Bundle();
            // Each row opens the change record screen for the company of its record.
            mbundle.putString("companyName", adapter.getItem(position).getCompanyName());
            openActivity(ChangeRecordActivity.class, mbundle);
        });
    }

    @Override
    public void onNetworkError() {
        // Hides the loading dialog and shows the network error.
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void onSearchResult(SearchCompanyBean bean) {

    }

    @Override
    public void onCompanyStatus(MyCompanyStatusBean bean) {
        // Code 0 counts as success; any other code shows the bean's message, and 10001 also logs
        // the user out.
        if (bean.getCode() == 0) {

            if (bean.getData() != null && bean.getData().size() > 0) {
                // Rows are appended without clearing, so each delivery adds to what is already
                // listed.
                adapter.getItems().addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                // Only the empty text is made visible; the list itself is not hidden.
                tvEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            showToast(bean.getMsg());
            if (bean.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    @Override
    public void onFocusList(MyFocusBean bean, boolean isRefresh) {

    }

    @Override
    public void onBooleanResult(BooleanResBean bean) {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // myList and tvEmpty stay null until this bind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound fields, so they must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }

}
