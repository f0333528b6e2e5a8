/*
 * Connects InformationFragment2's view fields to the views of its inflated layout and routes tile
 * taps back to the fragment. bind looks up each id in the source as a required view, casts it to
 * the field's declared type and stores it on the target. For the 30 tiles whose ids end in 1, and
 * for the ll_error row, bind also installs a debouncing listener that forwards to
 * target.onViewClicked. unbind sets all 63 of those fields back to null, so it has to follow bind,
 * and any read of the fields after it gives null.
 */
package com.bridavo.eye.mvp.enterprise;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is bounded by InformationFragment2 so bind and unbind can assign its package-private view
 * fields directly. That only compiles while this binder sits in the same package as the fragment.
 */
public class InformationFragment2$$ViewBinder<T extends com.bridavo.eye.mvp.enterprise.InformationFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this, view) in the fragment's onCreateView reaches this method, with the
   * layout root as source. Lookups run in the order written. findRequiredView throws
   * IllegalStateException quoting the description string when an id is absent, so one missing view
   * stops binding and leaves every later field unassigned. castView likewise throws when the found
   * view is not of the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is cast and,
    // for clickable rows, given its listener.
    View view;
    // The 30 plain tv_ fields from here to tvWxgzh are only assigned. They get no listener, so
    // tapping them does nothing through this binder.
    view = finder.findRequiredView(source, R.id.tv_gsxx, "field 'tvGsxx'");
    // castView returns the view typed as the target field's type, here TextView, which is why no
    // explicit cast appears on the assignment.
    target.tvGsxx = finder.castView(view, R.id.tv_gsxx, "field 'tvGsxx'");
    view = finder.findRequiredView(source, R.id.tv_gdxx, "field 'tvGdxx'");
    target.tvGdxx = finder.castView(view, R.id.tv_gdxx, "field 'tvGdxx'");
    view = finder.findRequiredView(source, R.id.tv_zycy, "field 'tvZycy'");
    target.tvZycy = finder.castView(view, R.id.tv_zycy, "field 'tvZycy'");
    view = finder.findRequiredView(source, R.id.tv_hxtd, "field 'tvHxtd'");
    target.tvHxtd = finder.castView(view, R.id.tv_hxtd, "field 'tvHxtd'");
    view = finder.findRequiredView(source, R.id.tv_fzjg, "field 'tvFzjg'");
    target.tvFzjg = finder.castView(view, R.id.tv_fzjg, "field 'tvFzjg'");
    view = finder.findRequiredView(source, R.id.tv_dwtz, "field 'tvDwtz'");
    target.tvDwtz = finder.castView(view, R.id.tv_dwtz, "field 'tvDwtz'");
    view = finder.findRequiredView(source, R.id.tv_bgjl, "field 'tvBgjl'");
    target.tvBgjl = finder.castView(view, R.id.tv_bgjl, "field 'tvBgjl'");
    view = finder.findRequiredView(source, R.id.tv_qynb, "field 'tvQynb'");
    target.tvQynb = finder.castView(view, R.id.tv_qynb, "field 'tvQynb'");
    view = finder.findRequiredView(source, R.id.tv_rzls, "field 'tvRzls'");
    target.tvRzls = finder.castView(view, R.id.tv_rzls, "field 'tvRzls'");
    view = finder.findRequiredView(source, R.id.tv_tzsj, "field 'tvTzsj'");
    target.tvTzsj = finder.castView(view, R.id.tv_tzsj, "field 'tvTzsj'");
    view = finder.findRequiredView(source, R.id.tv_jpxx, "field 'tvJpxx'");
    target.tvJpxx = finder.castView(view, R.id.tv_jpxx, "field 'tvJpxx'");
    view = finder.findRequiredView(source, R.id.tv_qyyw, "field 'tvQyyw'");
    target.tvQyyw = finder.castView(view, R.id.tv_qyyw, "field 'tvQyyw'");
    view = finder.findRequiredView(source, R.id.tv_bzxr, "field 'tvBzxr'");
    target.tvBzxr = finder.castView(view, R.id.tv_bzxr, "field 'tvBzxr'");
    view = finder.findRequiredView(source, R.id.tv_flss, "field 'tvFlss'");
    target.tvFlss = finder.castView(view, R.id.tv_flss, "field 'tvFlss'");
    view = finder.findRequiredView(source, R.id.tv_fygg, "field 'tvFygg'");
    target.tvFygg = finder.castView(view, R.id.tv_fygg, "field 'tvFygg'");
    view = finder.findRequiredView(source, R.id.tv_ktgg, "field 'tvKtgg'");
    target.tvKtgg = finder.castView(view, R.id.tv_ktgg, "field 'tvKtgg'");
    view = finder.findRequiredView(source, R.id.tv_xzcf, "field 'tvXzcf'");
    target.tvXzcf = finder.castView(view, R.id.tv_xzcf, "field 'tvXzcf'");
    view = finder.findRequiredView(source, R.id.tv_gqcz, "field 'tvGqcz'");
    target.tvGqcz = finder.castView(view, R.id.tv_gqcz, "field 'tvGqcz'");
    view = finder.findRequiredView(source, R.id.tv_sbxx, "field 'tvSbxx'");
    target.tvSbxx = finder.castView(view, R.id.tv_sbxx, "field 'tvSbxx'");
    view = finder.findRequiredView(source, R.id.tv_zlxx, "field 'tvZlxx'");
    target.tvZlxx = finder.castView(view, R.id.tv_zlxx, "field 'tvZlxx'");
    view = finder.findRequiredView(source, R.id.tv_zzq, "field 'tvZzq'");
    target.tvZzq = finder.castView(view, R.id.tv_zzq, "field 'tvZzq'");
    view = finder.findRequiredView(source, R.id.tv_wzba, "field 'tvWzba'");
    target.tvWzba = finder.castView(view, R.id.tv_wzba, "field 'tvWzba'");
    view = finder.findRequiredView(source, R.id.tv_cpxx, "field 'tvCpxx'");
    target.tvCpxx = finder.castView(view, R.id.tv_cpxx, "field 'tvCpxx'");
    view = finder.findRequiredView(source, R.id.tv_zpxx, "field 'tvZpxx'");
    target.tvZpxx = finder.castView(view, R.id.tv_zpxx, "field 'tvZpxx'");
    view = finder.findRequiredView(source, R.id.tv_swpj, "field 'tvSwpj'");
    target.tvSwpj = finder.castView(view, R.id.tv_swpj, "field 'tvSwpj'");
    view = finder.findRequiredView(source, R.id.tv_ccjc, "field 'tvCcjc'");
    target.tvCcjc = finder.castView(view, R.id.tv_ccjc, "field 'tvCcjc'");
    view = finder.findRequiredView(source, R.id.tv_ztb, "field 'tvZtb'");
    target.tvZtb = finder.castView(view, R.id.tv_ztb, "field 'tvZtb'");
    view = finder.findRequiredView(source, R.id.tv_zzzs, "field 'tvZzzs'");
    target.tvZzzs = finder.castView(view, R.id.tv_zzzs, "field 'tvZzzs'");
    view = finder.findRequiredView(source, R.id.tv_jckxx, "field 'tvJckxx'");
    target.tvJckxx = finder.castView(view, R.id.tv_jckxx, "field 'tvJckxx'");
    view = finder.findRequiredView(source, R.id.tv_wxgzh, "field 'tvWxgzh'");
    target.tvWxgzh = finder.castView(view, R.id.tv_wxgzh, "field 'tvWxgzh'");
    // From here each tile id ending in 1 is both a field and a click source, so the description
    // names onViewClicked as well. That text is what a missing-view error would report.
    view = finder.findRequiredView(source, R.id.tv_gsxx1, "field 'tvGsxx1' and method 'onViewClicked'");
    // In onViewClicked, tv_gsxx1's branch is the only tile branch that passes the whole search
    // record as the Content parcel instead of url and name extras.
    target.tvGsxx1 = finder.castView(view, R.id.tv_gsxx1, "field 'tvGsxx1'");
    // DebouncingOnClickListener ignores a click that arrives before the reset it posts after the
    // previous click has run. The flag behind this is shared by every such listener, so a
    // near-simultaneous tap on another tile is dropped as well. The anonymous class captures the
    // final target, so clicks go to the same fragment instance that bind received.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 31 clickable views share this one handler, and onViewClicked tells them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Apart from tv_qynb1, each tile from here down to tv_bzxr1 reaches a branch of onViewClicked
    // that opens an activity of its own, with companyName, url and name extras.
    view = finder.findRequiredView(source, R.id.tv_gdxx1, "field 'tvGdxx1' and method 'onViewClicked'");
    target.tvGdxx1 = finder.castView(view, R.id.tv_gdxx1, "field 'tvGdxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zycy1, "field 'tvZycy1' and method 'onViewClicked'");
    target.tvZycy1 = finder.castView(view, R.id.tv_zycy1, "field 'tvZycy1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hxtd1, "field 'tvHxtd1' and method 'onViewClicked'");
    target.tvHxtd1 = finder.castView(view, R.id.tv_hxtd1, "field 'tvHxtd1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fzjg1, "field 'tvFzjg1' and method 'onViewClicked'");
    target.tvFzjg1 = finder.castView(view, R.id.tv_fzjg1, "field 'tvFzjg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dwtz1, "field 'tvDwtz1' and method 'onViewClicked'");
    target.tvDwtz1 = finder.castView(view, R.id.tv_dwtz1, "field 'tvDwtz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bgjl1, "field 'tvBgjl1' and method 'onViewClicked'");
    target.tvBgjl1 = finder.castView(view, R.id.tv_bgjl1, "field 'tvBgjl1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A tap on tv_qynb1 reaches a branch that fills url and name but starts no activity, unlike
    // the tiles bound just before and after it.
    view = finder.findRequiredView(source, R.id.tv_qynb1, "field 'tvQynb1' and method 'onViewClicked'");
    target.tvQynb1 = finder.castView(view, R.id.tv_qynb1, "field 'tvQynb1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rzls1, "field 'tvRzls1' and method 'onViewClicked'");
    target.tvRzls1 = finder.castView(view, R.id.tv_rzls1, "field 'tvRzls1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tzsj1, "field 'tvTzsj1' and method 'onViewClicked'");
    target.tvTzsj1 = finder.castView(view, R.id.tv_tzsj1, "field 'tvTzsj1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jpxx1, "field 'tvJpxx1' and method 'onViewClicked'");
    target.tvJpxx1 = finder.castView(view, R.id.tv_jpxx1, "field 'tvJpxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qyyw1, "field 'tvQyyw1' and method 'onViewClicked'");
    target.tvQyyw1 = finder.castView(view, R.id.tv_qyyw1, "field 'tvQyyw1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bzxr1, "field 'tvBzxr1' and method 'onViewClicked'");
    target.tvBzxr1 = finder.castView(view, R.id.tv_bzxr1, "field 'tvBzxr1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From tv_flss1 down to tv_wxggh1, the matching branches of onViewClicked only fill url and
    // name and then break, so taps on these tiles leave the screen unchanged.
    view = finder.findRequiredView(source, R.id.tv_flss1, "field 'tvFlss1' and method 'onViewClicked'");
    target.tvFlss1 = finder.castView(view, R.id.tv_flss1, "field 'tvFlss1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fygg1, "field 'tvFygg1' and method 'onViewClicked'");
    target.tvFygg1 = finder.castView(view, R.id.tv_fygg1, "field 'tvFygg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ktgg1, "field 'tvKtgg1' and method 'onViewClicked'");
    target.tvKtgg1 = finder.castView(view, R.id.tv_ktgg1, "field 'tvKtgg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xzcf1, "field 'tvXzcf1' and method 'onViewClicked'");
    target.tvXzcf1 = finder.castView(view, R.id.tv_xzcf1, "field 'tvXzcf1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gqcz1, "field 'tvGqcz1' and method 'onViewClicked'");
    target.tvGqcz1 = finder.castView(view, R.id.tv_gqcz1, "field 'tvGqcz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sbxx1, "field 'tvSbxx1' and method 'onViewClicked'");
    target.tvSbxx1 = finder.castView(view, R.id.tv_sbxx1, "field 'tvSbxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zlxx1, "field 'tvZlxx1' and method 'onViewClicked'");
    target.tvZlxx1 = finder.castView(view, R.id.tv_zlxx1, "field 'tvZlxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zzq1, "field 'tvZzq1' and method 'onViewClicked'");
    target.tvZzq1 = finder.castView(view, R.id.tv_zzq1, "field 'tvZzq1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wzba1, "field 'tvWzba1' and method 'onViewClicked'");
    target.tvWzba1 = finder.castView(view, R.id.tv_wzba1, "field 'tvWzba1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cpxx1, "field 'tvCpxx1' and method 'onViewClicked'");
    target.tvCpxx1 = finder.castView(view, R.id.tv_cpxx1, "field 'tvCpxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zpxx1, "field 'tvZpxx1' and method 'onViewClicked'");
    target.tvZpxx1 = finder.castView(view, R.id.tv_zpxx1, "field 'tvZpxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_swpj1, "field 'tvSwpj1' and method 'onViewClicked'");
    target.tvSwpj1 = finder.castView(view, R.id.tv_swpj1, "field 'tvSwpj1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ccjc1, "field 'tvCcjc1' and method 'onViewClicked'");
    target.tvCcjc1 = finder.castView(view, R.id.tv_ccjc1, "field 'tvCcjc1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ztb1, "field 'tvZtb1' and method 'onViewClicked'");
    target.tvZtb1 = finder.castView(view, R.id.tv_ztb1, "field 'tvZtb1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zzzs1, "field 'tvZzzs1' and method 'onViewClicked'");
    target.tvZzzs1 = finder.castView(view, R.id.tv_zzzs1, "field 'tvZzzs1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jckxx1, "field 'tvJckxx1' and method 'onViewClicked'");
    target.tvJckxx1 = finder.castView(view, R.id.tv_jckxx1, "field 'tvJckxx1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clickable id is spelled tv_wxggh1, while the plain field above uses tv_wxgzh. Each is
    // looked up under its own spelling, so renaming one in the layout does not affect the other.
    view = finder.findRequiredView(source, R.id.tv_wxggh1, "field 'tvWxggh1' and method 'onViewClicked'");
    target.tvWxggh1 = finder.castView(view, R.id.tv_wxggh1, "field 'tvWxggh1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_error is the one non-tile view that gets the shared handler. Its branch in onViewClicked
    // shows the loading dialog and requests the company again instead of opening a screen.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two views are bound without listeners.
    view = finder.findRequiredView(source, R.id.ll_infomation, "field 'llInfomation'");
    target.llInfomation = finder.castView(view, R.id.ll_infomation, "field 'llInfomation'");
    // scrollView is the view that the fragment's captureScreenshot draws, so a capture needs this
    // field set, which holds only between bind and unbind.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears the same 63 fields that bind set, in the same grouping, so adding a bound field means
   * adding its null here too. Only the field references are cleared. The click listeners installed
   * by bind stay on their views and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.tvGsxx = null;
    target.tvGdxx = null;
    target.tvZycy = null;
    target.tvHxtd = null;
    target.tvFzjg = null;
    target.tvDwtz = null;
    target.tvBgjl = null;
    target.tvQynb = null;
    target.tvRzls = null;
    target.tvTzsj = null;
    target.tvJpxx = null;
    target.tvQyyw = null;
    target.tvBzxr = null;
    target.tvFlss = null;
    target.tvFygg = null;
    target.tvKtgg = null;
    target.tvXzcf = null;
    target.tvGqcz = null;
    target.tvSbxx = null;
    target.tvZlxx = null;
    target.tvZzq = null;
    target.tvWzba = null;
    target.tvCpxx = null;
    target.tvZpxx = null;
    target.tvSwpj = null;
    target.tvCcjc = null;
    target.tvZtb = null;
    target.tvZzzs = null;
    target.tvJckxx = null;
    target.tvWxgzh = null;
    target.tvGsxx1 = null;
    target.tvGdxx1 = null;
    target.tvZycy1 = null;
    target.tvHxtd1 = null;
    target.tvFzjg1 = null;
    target.tvDwtz1 = null;
    target.tvBgjl1 = null;
    target.tvQynb1 = null;
    target.tvRzls1 = null;
    target.tvTzsj1 = null;
    target.tvJpxx1 = null;
    target.tvQyyw1 = null;
    target.tvBzxr1 = null;
    target.tvFlss1 = null;
    target.tvFygg1 = null;
    target.tvKtgg1 = null;
    target.tvXzcf1 = null;
    target.tvGqcz1 = null;
    target.tvSbxx1 = null;
    target.tvZlxx1 = null;
    target.tvZzq1 = null;
    target.tvWzba1 = null;
    target.tvCpxx1 = null;
    target.tvZpxx1 = null;
    target.tvSwpj1 = null;
    target.tvCcjc1 = null;
    target.tvZtb1 = null;
    target.tvZzzs1 = null;
    target.tvJckxx1 = null;
    target.tvWxggh1 = null;
    target.llError = null;
    target.llInfomation = null;
    target.scrollView = null;
  }
}
