/*
 * Fills and clears the gridView field of a LeadInfoActivity: bind finds the required
 * R.id.grid_view view in source, casts it and assigns it, and unbind sets the field to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class LeadInfoActivity$$ViewBinder<T extends LeadInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.gridView = finder.castView(finder.findRequiredView(source, R.id.grid_view, "field 'gridView'"), R.id.grid_view, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        target.gridView = null;
    }
}
