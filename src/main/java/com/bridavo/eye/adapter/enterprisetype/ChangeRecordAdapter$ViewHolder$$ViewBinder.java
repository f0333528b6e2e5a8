/*
 * Connects ChangeRecordAdapter.ViewHolder to its row layout: bind looks up eight views by id in
 * the source, and unbind sets all eight fields back to null. Five text views and the two circle
 * images are cast to their field types. viewTop is kept as a plain View, so it needs no cast.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class ChangeRecordAdapter$ViewHolder$$ViewBinder<T extends ChangeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field if an id is missing, so the row
    // layout must carry every one of these ids.
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvChangeThing = finder.castView(finder.findRequiredView(source, R.id.tv_change_thing, "field 'tvChangeThing'"), R.id.tv_change_thing, "field 'tvChangeThing'");
    target.tvChangeNum = finder.castView(finder.findRequiredView(source, R.id.tv_change_num, "field 'tvChangeNum'"), R.id.tv_change_num, "field 'tvChangeNum'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.tvDesNew = finder.castView(finder.findRequiredView(source, R.id.tv_des_new, "field 'tvDesNew'"), R.id.tv_des_new, "field 'tvDesNew'");
    target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivCircle1 = finder.castView(finder.findRequiredView(source, R.id.iv_circle1, "field 'ivCircle1'"), R.id.iv_circle1, "field 'ivCircle1'");
    target.ivCircle2 = finder.castView(finder.findRequiredView(source, R.id.iv_circle2, "field 'ivCircle2'"), R.id.iv_circle2, "field 'ivCircle2'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvChangeThing = null;
    target.tvChangeNum = null;
    target.tvDes = null;
    target.tvDesNew = null;
    target.viewTop = null;
    target.ivCircle1 = null;
    target.ivCircle2 = null;
  }
}
