/*
 * Wires FindFragment's magicIndicator, viewpager and view fields to views in its layout and clears
 * them again. bind must run on the inflated view before the fields are used. unbind drops the
 * references when that view goes away.
 */
package com.bridavo.eye.mvp.tool;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment$$ViewBinder<T extends com.bridavo.eye.mvp.tool.FindFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required, so a layout without magic_indicator2, viewpager or view makes binding
   * fail instead of leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.magicIndicator = (MagicIndicator) finder.castView((View) finder.findRequiredView(source, R.id.magic_indicator2, "field 'magicIndicator'"), R.id.magic_indicator2, "field 'magicIndicator'");
    target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind(T target) {
    target.magicIndicator = null;
    target.viewpager = null;
    target.view = null;
  }
}
