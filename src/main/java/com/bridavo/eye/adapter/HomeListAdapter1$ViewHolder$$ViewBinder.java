/*
 * Binds the nine fields of HomeListAdapter1.ViewHolder to the views of a news row by id and clears
 * them on unbind; ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class HomeListAdapter1$ViewHolder$$ViewBinder<T extends HomeListAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails at bind with the quoted
   * field name in the message. ivImage is found under the iv_home_interlligence id, which
   * HomeListAdapter1 also uses as the tag key for the loaded URL.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home_interlligence, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_home_interlligence, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title_interlligence, "field 'tvTitleInterlligence'");
    target.tvTitleInterlligence = finder.castView(view, R.id.tv_title_interlligence, "field 'tvTitleInterlligence'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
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

  /**
   * Clearing the references lets the row views be released while the holder object stays alive.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitleInterlligence = null;
    target.llBottom = null;
    target.tvTag = null;
    target.tvLookNum = null;
    target.tvZanNum = null;
    target.tvShare = null;
    target.rlShare = null;
    target.rlZan = null;
  }
}
