/*
 * Binds the fragment's myList and smartRefresh fields to the views R.id.my_list and
 * R.id.smart_refresh, and clears both again in unbind. findRequiredView fails if either view is
 * absent from the source.
 */
package com.bridavo.eye.mvp.advice;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//The view binder class for the HangyeReportFragment
public class HangyeReportFragment$$ViewBinder<T extends HangyeReportFragment> implements  ButterKnife.ViewBinder<T>{
    @Override
    public void bind (final ButterKnife.Finder finder,final T target, Object source){
        target.myList = (MyListViewN) finder.castView((View) finder.findRequiredView(source, R.id.my_list, "field 'myList'"),R.id.my_list,"field 'myList'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"),R.id.smart_refresh,"field 'smartRefresh'");

    }

    @Override
    public void unbind (T target){

        // Setting both fields to null drops the fragment's hold on the destroyed view tree.
        target.myList = null;
        target.smartRefresh = null;
    }
}
