/*
 * Connects the nine view fields of MonitorNewAdapter.ViewHolder to the views of one monitor card,
 * and unbind drops them. bind finds each id in the source and casts it to the field's type,
 * including myList as a MyListView. unbind sets the same nine fields to null.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class MonitorNewAdapter$ViewHolder$$ViewBinder<T extends MonitorNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A card layout missing any of these ids, or holding a view of another
   * type, fails while the holder is being built, with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_liang_num, "field 'tvLiangNum'");
    target.tvLiangNum = finder.castView(view, R.id.tv_liang_num, "field 'tvLiangNum'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
    target.tvFen = finder.castView(view, R.id.tv_fen, "field 'tvFen'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.iv_open_zhishi, "field 'ivOpenZhishi'");
    target.ivOpenZhishi = finder.castView(view, R.id.iv_open_zhishi, "field 'ivOpenZhishi'");
    view = finder.findRequiredView(source, R.id.tv_look_report, "field 'tvLookReport'");
    target.tvLookReport = finder.castView(view, R.id.tv_look_report, "field 'tvLookReport'");
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
    view = finder.findRequiredView(source, R.id.tv_look_session, "field 'tvLookSession'");
    target.tvLookSession = finder.castView(view, R.id.tv_look_session, "field 'tvLookSession'");
  }

  /**
   * After this the holder holds no views, so binding data to it again would reach null fields.
   */
  @Override public void unbind(T target) {
    target.tvLiangNum = null;
    target.ivHeader = null;
    target.tvTitle = null;
    target.tvFen = null;
    target.tvDes = null;
    target.ivOpenZhishi = null;
    target.tvLookReport = null;
    target.myList = null;
    target.tvLookSession = null;
  }
}
