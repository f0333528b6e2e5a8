/*
 * Fills and clears the myList field of an InvestmentInfoActivity: bind looks up the required
 * R.id.my_list view in source, casts it and assigns it, and unbind sets the field back to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class InvestmentInfoActivity$$ViewBinder<T extends InvestmentInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.myList = finder.castView(finder.findRequiredView(source, R.id.my_list, "field 'myList'"), R.id.my_list, "field 'myList'");
    }

    @Override
    public void unbind(T target) {
        target.myList = null;
    }
}
