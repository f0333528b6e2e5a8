/*
 * Connects a DoubleGridView to the views in its inflated layout and detaches it again. bind looks
 * up each of the eight tag grids and the two buttons by id and stores them in the target's fields.
 * It also routes clicks on both buttons to the target's onViewClicked. unbind drops all ten
 * references.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class DoubleGridView$$ViewBinder<T extends DoubleGridView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, so DoubleGridView.initView must
   * inflate the layout first. castView then gives each view its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.gridSousuo = finder.castView((View) finder.findRequiredView(source, R.id.grid_sousuo, "field 'gridSousuo'"), R.id.grid_sousuo, "field 'gridSousuo'");
    target.gridZhuce = finder.castView((View) finder.findRequiredView(source, R.id.grid_zhuce, "field 'gridZhuce'"), R.id.grid_zhuce, "field 'gridZhuce'");
    target.gridZuzhi = finder.castView((View) finder.findRequiredView(source, R.id.grid_zuzhi, "field 'gridZuzhi'"), R.id.grid_zuzhi, "field 'gridZuzhi'");
    target.gridDengji = finder.castView((View) finder.findRequiredView(source, R.id.grid_dengji, "field 'gridDengji'"), R.id.grid_dengji, "field 'gridDengji'");
    target.gridDianhua = finder.castView((View) finder.findRequiredView(source, R.id.grid_dianhua, "field 'gridDianhua'"), R.id.grid_dianhua, "field 'gridDianhua'");
    target.gridYouxiang = finder.castView((View) finder.findRequiredView(source, R.id.grid_youxiang, "field 'gridYouxiang'"), R.id.grid_youxiang, "field 'gridYouxiang'");
    target.gridShangbiao = finder.castView((View) finder.findRequiredView(source, R.id.grid_shangbiao, "field 'gridShangbiao'"), R.id.grid_shangbiao, "field 'gridShangbiao'");
    target.gridZhuanli = finder.castView((View) finder.findRequiredView(source, R.id.grid_zhuanli, "field 'gridZhuanli'"), R.id.grid_zhuanli, "field 'gridZhuanli'");
    View view;
    // One lookup serves both the field and the click handler. The DebouncingOnClickListener drops
    // repeat clicks that come too fast, and otherwise forwards the clicked view so onViewClicked
    // can branch on its id.
    view = (View) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every field bind set. After this the target's button and grid fields can no longer be
   * used.
   */
  @Override public void unbind(T target) {
    target.gridSousuo = null;
    target.gridZhuce = null;
    target.gridZuzhi = null;
    target.gridDengji = null;
    target.gridDianhua = null;
    target.gridYouxiang = null;
    target.gridShangbiao = null;
    target.gridZhuanli = null;
    target.tvReset = null;
    target.tvConfirm = null;
  }
}
