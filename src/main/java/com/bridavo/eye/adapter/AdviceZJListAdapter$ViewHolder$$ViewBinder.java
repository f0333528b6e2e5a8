/*
 * Fills the ten view fields of an AdviceZJListAdapter.ViewHolder from a row view and clears them
 * on unbind. bind repeats one pattern per field: findRequiredView locates the id under source and
 * castView converts the result to the field's declared type, which is TextView, ImageView or
 * RelativeLayout.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class AdviceZJListAdapter$ViewHolder$$ViewBinder<T extends AdviceZJListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // The last four lookups cover the two counters and the share and like containers; any of them
    // missing from the row layout makes bind fail.
    view = finder.findRequiredView(source, R.id.tv_look_num, "field 'tvLookNum'");
    target.tvLookNum = finder.castView(view, R.id.tv_look_num, "field 'tvLookNum'");
    view = finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'");
    target.tvZanNum = finder.castView(view, R.id.tv_zan_num, "field 'tvZanNum'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view = finder.findRequiredView(source, R.id.rl_zan, "field 'rlZan'");
    target.rlZan = finder.castView(view, R.id.rl_zan, "field 'rlZan'");
  }

  @Override 
  public void unbind(T target) {
    // unbind nulls exactly the ten fields bind sets, so a field added to the holder needs a line
    // in both methods.
    target.tvTitle = null;
    target.tvDes = null;
    target.tvTime = null;
    target.tvDown = null;
    target.ivImage = null;
    target.tvLookNum = null;
    target.tvZanNum = null;
    target.tvShare = null;
    target.rlShare = null;
    target.rlZan = null;
  }
}
