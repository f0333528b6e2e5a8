/*
 * Binds OutboundInfoActivity's list view: bind looks up R.id.my_list, fails if it is absent, casts
 * it to MyListView and stores it in target.myList, and unbind sets that field back to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class OutboundInfoActivity$$ViewBinder<T extends OutboundInfoActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.my_list, "field \'myList\'");
        target.myList = (MyListView) finder.castView(view, R.id.my_list, "field \'myList\'");
    }

    @Override
    public void unbind(T target) {
        target.myList = null;
    }
}
