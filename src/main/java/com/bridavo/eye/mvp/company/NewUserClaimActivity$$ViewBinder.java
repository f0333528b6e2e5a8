/*
 * Connects the claim screen's layout views to NewUserClaimActivity's fields and sends taps on
 * three of them to its onViewClicked. bind looks up five views by id, casts each to its field's
 * type, and attaches a debouncing listener to iv_close, tv_go_monitor and tv_finish. rlTop and
 * etCompanay are bound as fields only and get no listener. unbind clears all five fields.
 */
package com.bridavo.eye.mvp.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class NewUserClaimActivity$$ViewBinder<T extends NewUserClaimActivity> implements ButterKnife.ViewBinder<T>{
      @Override
      public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            // The same local holds each view in turn, so each setOnClickListener must follow the
            // lookup of the view it belongs to.
            View view;
              // findRequiredView throws if iv_close is not in the inflated layout, and the quoted
              // text names the field and method in that error; a required lookup means a layout
              // change that drops an id fails at bind time.
              view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
                  // castView turns the found View into the field's ImageView type, so a layout
                  // that declares a different view class for this id fails here.
                  target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
                            // The debouncing listener filters out rapid repeat taps so finish or
                            // navigation does not run twice; every tap goes to the one
                            // onViewClicked, which tells sources apart by view id.
                            view.setOnClickListener(new DebouncingOnClickListener() {
                                      @Override
                                      public void doClick(View v) {
                                                  target.onViewClicked(v);
                                                          }
                                                                });
                                                                        // Bound without a listener; the activity reads it
                                                                        // only to shift the top bar below the status bar.
                                                                        view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
                                                                            target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
                                                                                // Also bound without a listener; field and id keep
                                                                                // the spelling etCompanay and et_companay, which
                                                                                // must match the activity's field name.
                                                                                view = finder.findRequiredView(source, R.id.et_companay, "field 'etCompanay'");
                                                                                    target.etCompanay = finder.castView(view, R.id.et_companay, "field 'etCompanay'");
                                                                                        // Both this view and tv_finish reuse the same click
                                                                                        // path as iv_close, so adding a fourth clickable
                                                                                        // view here also needs a matching case in the
                                                                                        // activity's switch.
                                                                                        view = finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
                                                                                            target.tvGoMonitor = finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
                                                                                                view.setOnClickListener(new DebouncingOnClickListener() {
                                                                                                          @Override
                                                                                                          public void doClick(View v) {
                                                                                                                      target.onViewClicked(v);
                                                                                                                              }
                                                                                                                                    });
                                                                                                                                            view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
                                                                                                                                                target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
                                                                                                                                                    view.setOnClickListener(new DebouncingOnClickListener() {
                                                                                                                                                              @Override
                                                                                                                                                              public void doClick(View v) {
                                                                                                                                                                          target.onViewClicked(v);
                                                                                                                                                                                  }
                                                                                                                                                                                        });
                                                                                                                                                                                            }
                                                                                                                                                                                              
                                                                                                                                                                                                @Override
                                                                                                                                                                                                  public void unbind(T target) {
                                                                                                                                                                                                        // Clears exactly the five fields bind set, so the
                                                                                                                                                                                                        // activity no longer holds these views after
                                                                                                                                                                                                        // unbinding; a field added to bind needs a matching
                                                                                                                                                                                                        // line here.
                                                                                                                                                                                                        target.ivClose = null;
                                                                                                                                                                                                            target.rlTop = null;
                                                                                                                                                                                                                target.etCompanay = null;
                                                                                                                                                                                                                    target.tvGoMonitor = null;
                                                                                                                                                                                                                        target.tvFinish = null;
                                                                                                                                                                                                                          }
                                                                                                                                                                                                                          }
