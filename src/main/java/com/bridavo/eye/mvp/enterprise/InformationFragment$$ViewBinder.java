/*
 * Connects an InformationFragment to the views of its layout and later lets go of them. bind finds
 * each required view by resource id through the Finder, casts it to the type of the matching field
 * and stores it on the target. For the tappable entries and the error layout, bind also attaches a
 * DebouncingOnClickListener that passes the clicked view to the fragment's onViewClicked, which
 * chooses what to do by view id. unbind sets every field that bind filled back to null. The
 * fragment may only use these fields between a bind and the next unbind.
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
 * The type parameter lets one binder serve InformationFragment or any subclass of it. The binder
 * writes the fragment's fields directly, so those fields must stay visible within the package for
 * these assignments to compile.
 */
public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T>
{

    /**
     * finder decides how views are found inside source; for this fragment, source is the root view
     * handed to ButterKnife.bind in onCreateView. target is final because the anonymous listeners
     * below capture it. The lookups run in a fixed order. findRequiredView and castView throw
     * instead of returning null, so the first missing or mistyped view stops binding and leaves
     * every later field unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // One local variable is reused for every lookup. Each lookup/cast pair overwrites it, so
        // at any point it refers only to the view being bound at that moment.
        View view;
        // The third argument only describes the binding. It goes into the exception message when
        // the id is absent from the layout, so the failure names the field that could not be
        // bound.
        view = (View) finder.findRequiredView(source, R.id.tv_gsxx, "field 'tvGsxx'");
        // castView checks the found view against TextView. If the layout changes this id to an
        // unrelated widget type, the failure happens here during binding instead of at first use.
        target.tvGsxx = (TextView) finder.castView(view, R.id.tv_gsxx, "field 'tvGsxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_gdxx, "field 'tvGdxx'");
        target.tvGdxx = (TextView) finder.castView(view, R.id.tv_gdxx, "field 'tvGdxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_zycy, "field 'tvZycy'");
        target.tvZycy = (TextView) finder.castView(view, R.id.tv_zycy, "field 'tvZycy'");
        view = (View) finder.findRequiredView(source, R.id.tv_hxtd, "field 'tvHxtd'");
        target.tvHxtd = (TextView) finder.castView(view, R.id.tv_hxtd, "field 'tvHxtd'");
        view = (View) finder.findRequiredView(source, R.id.tv_fzjg, "field 'tvFzjg'");
        target.tvFzjg = (TextView) finder.castView(view, R.id.tv_fzjg, "field 'tvFzjg'");
        view = (View) finder.findRequiredView(source, R.id.tv_dwtz, "field 'tvDwtz'");
        target.tvDwtz = (TextView) finder.castView(view, R.id.tv_dwtz, "field 'tvDwtz'");
        view = (View) finder.findRequiredView(source, R.id.tv_bgjl, "field 'tvBgjl'");
        target.tvBgjl = (TextView) finder.castView(view, R.id.tv_bgjl, "field 'tvBgjl'");
        view = (View) finder.findRequiredView(source, R.id.tv_qynb, "field 'tvQynb'");
        target.tvQynb = (TextView) finder.castView(view, R.id.tv_qynb, "field 'tvQynb'");
        view = (View) finder.findRequiredView(source, R.id.tv_rzls, "field 'tvRzls'");
        target.tvRzls = (TextView) finder.castView(view, R.id.tv_rzls, "field 'tvRzls'");
        view = (View) finder.findRequiredView(source, R.id.tv_tzsj, "field 'tvTzsj'");
        target.tvTzsj = (TextView) finder.castView(view, R.id.tv_tzsj, "field 'tvTzsj'");
        view = (View) finder.findRequiredView(source, R.id.tv_jpxx, "field 'tvJpxx'");
        target.tvJpxx = (TextView) finder.castView(view, R.id.tv_jpxx, "field 'tvJpxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_qyyw, "field 'tvQyyw'");
        target.tvQyyw = (TextView) finder.castView(view, R.id.tv_qyyw, "field 'tvQyyw'");
        view = (View) finder.findRequiredView(source, R.id.tv_bzxr, "field 'tvBzxr'");
        target.tvBzxr = (TextView) finder.castView(view, R.id.tv_bzxr, "field 'tvBzxr'");
        view = (View) finder.findRequiredView(source, R.id.tv_flss, "field 'tvFlss'");
        target.tvFlss = (TextView) finder.castView(view, R.id.tv_flss, "field 'tvFlss'");
        view = (View) finder.findRequiredView(source, R.id.tv_fygg, "field 'tvFygg'");
        target.tvFygg = (TextView) finder.castView(view, R.id.tv_fygg, "field 'tvFygg'");
        view = (View) finder.findRequiredView(source, R.id.tv_ktgg, "field 'tvKtgg'");
        target.tvKtgg = (TextView) finder.castView(view, R.id.tv_ktgg, "field 'tvKtgg'");
        view = (View) finder.findRequiredView(source, R.id.tv_xzcf, "field 'tvXzcf'");
        target.tvXzcf = (TextView) finder.castView(view, R.id.tv_xzcf, "field 'tvXzcf'");
        view = (View) finder.findRequiredView(source, R.id.tv_gqcz, "field 'tvGqcz'");
        target.tvGqcz = (TextView) finder.castView(view, R.id.tv_gqcz, "field 'tvGqcz'");
        view = (View) finder.findRequiredView(source, R.id.tv_sbxx, "field 'tvSbxx'");
        target.tvSbxx = (TextView) finder.castView(view, R.id.tv_sbxx, "field 'tvSbxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_zlxx, "field 'tvZlxx'");
        target.tvZlxx = (TextView) finder.castView(view, R.id.tv_zlxx, "field 'tvZlxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_zzq, "field 'tvZzq'");
        target.tvZzq = (TextView) finder.castView(view, R.id.tv_zzq, "field 'tvZzq'");
        view = (View) finder.findRequiredView(source, R.id.tv_wzba, "field 'tvWzba'");
        target.tvWzba = (TextView) finder.castView(view, R.id.tv_wzba, "field 'tvWzba'");
        view = (View) finder.findRequiredView(source, R.id.tv_cpxx, "field 'tvCpxx'");
        target.tvCpxx = (TextView) finder.castView(view, R.id.tv_cpxx, "field 'tvCpxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_zpxx, "field 'tvZpxx'");
        target.tvZpxx = (TextView) finder.castView(view, R.id.tv_zpxx, "field 'tvZpxx'");
        view = (View) finder.findRequiredView(source, R.id.tv_swpj, "field 'tvSwpj'");
        target.tvSwpj = (TextView) finder.castView(view, R.id.tv_swpj, "field 'tvSwpj'");
        view = (View) finder.findRequiredView(source, R.id.tv_ccjc, "field 'tvCcjc'");
        target.tvCcjc = (TextView) finder.castView(view, R.id.tv_ccjc, "field 'tvCcjc'");
        view = (View) finder.findRequiredView(source, R.id.tv_ztb, "field 'tvZtb'");
        target.tvZtb = (TextView) finder.castView(view, R.id.tv_ztb, "field 'tvZtb'");
        view = (View) finder.findRequiredView(source, R.id.tv_zzzs, "field 'tvZzzs'");
        target.tvZzzs = (TextView) finder.castView(view, R.id.tv_zzzs, "field 'tvZzzs'");
        view = (View) finder.findRequiredView(source, R.id.tv_jckxx, "field 'tvJckxx'");
        target.tvJckxx = (TextView) finder.castView(view, R.id.tv_jckxx, "field 'tvJckxx'");
        // This is the last label-only field. From here on, the ids end in 1, and each of those
        // views gets a click listener as well as a field.
        view = (View) finder.findRequiredView(source, R.id.tv_wxgzh, "field 'tvWxgzh'");
        target.tvWxgzh = (TextView) finder.castView(view, R.id.tv_wxgzh, "field 'tvWxgzh'");
        // The description names both the field and onViewClicked because this view serves both
        // purposes. A missing tv_gsxx1 fails here, before any listener is attached to it.
        view = (View) finder.findRequiredView(source, R.id.tv_gsxx1, "field 'tvGsxx1' and method 'onViewClicked'");
        target.tvGsxx1 = (TextView) finder.castView(view, R.id.tv_gsxx1, "field 'tvGsxx1'");
        // The listener goes on the view that was found, which is the same object as the cast
        // field. DebouncingOnClickListener shares one enabled flag across all its instances and
        // turns it back on with a runnable posted to the view. A second click on any of these
        // views before that runnable runs is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Every listener calls the same method with the clicked view, and onViewClicked
                // tells the views apart by id. Adding a new entry therefore needs both a binding
                // here and a matching case there.
                target.onViewClicked(v);
            }
        });
        // This follows the same order as the entry above: lookup, cast, listener. Each listener is
        // a separate anonymous instance, although they all behave the same way.
        view = (View) finder.findRequiredView(source, R.id.tv_gdxx1, "field 'tvGdxx1' and method 'onViewClicked'");
        target.tvGdxx1 = (TextView) finder.castView(view, R.id.tv_gdxx1, "field 'tvGdxx1'");
        // setOnClickListener also marks the view clickable. Any setClickable(false) the fragment
        // applies must therefore happen after bind, or this call would undo it.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zycy1, "field 'tvZycy1' and method 'onViewClicked'");
        target.tvZycy1 = (TextView) finder.castView(view, R.id.tv_zycy1, "field 'tvZycy1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_hxtd1, "field 'tvHxtd1' and method 'onViewClicked'");
        target.tvHxtd1 = (TextView) finder.castView(view, R.id.tv_hxtd1, "field 'tvHxtd1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fzjg1, "field 'tvFzjg1' and method 'onViewClicked'");
        target.tvFzjg1 = (TextView) finder.castView(view, R.id.tv_fzjg1, "field 'tvFzjg1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dwtz1, "field 'tvDwtz1' and method 'onViewClicked'");
        target.tvDwtz1 = (TextView) finder.castView(view, R.id.tv_dwtz1, "field 'tvDwtz1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_bgjl1, "field 'tvBgjl1' and method 'onViewClicked'");
        target.tvBgjl1 = (TextView) finder.castView(view, R.id.tv_bgjl1, "field 'tvBgjl1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // tv_qynb1 gets a listener like the other entries. Whether a tap reaches onViewClicked
        // depends only on the clickable flag the fragment sets later.
        view = (View) finder.findRequiredView(source, R.id.tv_qynb1, "field 'tvQynb1' and method 'onViewClicked'");
        target.tvQynb1 = (TextView) finder.castView(view, R.id.tv_qynb1, "field 'tvQynb1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_rzls1, "field 'tvRzls1' and method 'onViewClicked'");
        target.tvRzls1 = (TextView) finder.castView(view, R.id.tv_rzls1, "field 'tvRzls1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tzsj1, "field 'tvTzsj1' and method 'onViewClicked'");
        target.tvTzsj1 = (TextView) finder.castView(view, R.id.tv_tzsj1, "field 'tvTzsj1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_jpxx1, "field 'tvJpxx1' and method 'onViewClicked'");
        target.tvJpxx1 = (TextView) finder.castView(view, R.id.tv_jpxx1, "field 'tvJpxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_qyyw1, "field 'tvQyyw1' and method 'onViewClicked'");
        target.tvQyyw1 = (TextView) finder.castView(view, R.id.tv_qyyw1, "field 'tvQyyw1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_bzxr1, "field 'tvBzxr1' and method 'onViewClicked'");
        target.tvBzxr1 = (TextView) finder.castView(view, R.id.tv_bzxr1, "field 'tvBzxr1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_flss1, "field 'tvFlss1' and method 'onViewClicked'");
        target.tvFlss1 = (TextView) finder.castView(view, R.id.tv_flss1, "field 'tvFlss1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_fygg1, "field 'tvFygg1' and method 'onViewClicked'");
        target.tvFygg1 = (TextView) finder.castView(view, R.id.tv_fygg1, "field 'tvFygg1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ktgg1, "field 'tvKtgg1' and method 'onViewClicked'");
        target.tvKtgg1 = (TextView) finder.castView(view, R.id.tv_ktgg1, "field 'tvKtgg1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_xzcf1, "field 'tvXzcf1' and method 'onViewClicked'");
        target.tvXzcf1 = (TextView) finder.castView(view, R.id.tv_xzcf1, "field 'tvXzcf1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gqcz1, "field 'tvGqcz1' and method 'onViewClicked'");
        target.tvGqcz1 = (TextView) finder.castView(view, R.id.tv_gqcz1, "field 'tvGqcz1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sbxx1, "field 'tvSbxx1' and method 'onViewClicked'");
        target.tvSbxx1 = (TextView) finder.castView(view, R.id.tv_sbxx1, "field 'tvSbxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zlxx1, "field 'tvZlxx1' and method 'onViewClicked'");
        target.tvZlxx1 = (TextView) finder.castView(view, R.id.tv_zlxx1, "field 'tvZlxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // tv_zzq1 is bound like every other entry. The only difference lives in the fragment,
        // which decides its state from two counts instead of one.
        view = (View) finder.findRequiredView(source, R.id.tv_zzq1, "field 'tvZzq1' and method 'onViewClicked'");
        target.tvZzq1 = (TextView) finder.castView(view, R.id.tv_zzq1, "field 'tvZzq1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_wzba1, "field 'tvWzba1' and method 'onViewClicked'");
        target.tvWzba1 = (TextView) finder.castView(view, R.id.tv_wzba1, "field 'tvWzba1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cpxx1, "field 'tvCpxx1' and method 'onViewClicked'");
        target.tvCpxx1 = (TextView) finder.castView(view, R.id.tv_cpxx1, "field 'tvCpxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zpxx1, "field 'tvZpxx1' and method 'onViewClicked'");
        target.tvZpxx1 = (TextView) finder.castView(view, R.id.tv_zpxx1, "field 'tvZpxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_swpj1, "field 'tvSwpj1' and method 'onViewClicked'");
        target.tvSwpj1 = (TextView) finder.castView(view, R.id.tv_swpj1, "field 'tvSwpj1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ccjc1, "field 'tvCcjc1' and method 'onViewClicked'");
        target.tvCcjc1 = (TextView) finder.castView(view, R.id.tv_ccjc1, "field 'tvCcjc1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ztb1, "field 'tvZtb1' and method 'onViewClicked'");
        target.tvZtb1 = (TextView) finder.castView(view, R.id.tv_ztb1, "field 'tvZtb1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zzzs1, "field 'tvZzzs1' and method 'onViewClicked'");
        target.tvZzzs1 = (TextView) finder.castView(view, R.id.tv_zzzs1, "field 'tvZzzs1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_jckxx1, "field 'tvJckxx1' and method 'onViewClicked'");
        target.tvJckxx1 = (TextView) finder.castView(view, R.id.tv_jckxx1, "field 'tvJckxx1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The id and field are spelled tv_wxggh1 and tvWxggh1, unlike tv_wxgzh above. The binder
        // must use exactly the names declared in the fragment and the layout, so renaming only one
        // side breaks binding.
        view = (View) finder.findRequiredView(source, R.id.tv_wxggh1, "field 'tvWxggh1' and method 'onViewClicked'");
        target.tvWxggh1 = (TextView) finder.castView(view, R.id.tv_wxggh1, "field 'tvWxggh1'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // ll_error is cast to LinearLayout instead of TextView but uses the same onViewClicked
        // entry point. That method handles this id with a retry and returns before opening any
        // page.
        view = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
        target.llError = (LinearLayout) finder.castView(view, R.id.ll_error, "field 'llError'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The last two views get no listener. The fragment only shows or hides llInfomation
        // against llError, and reads scrollView when capturing an image.
        view = (View) finder.findRequiredView(source, R.id.ll_infomation, "field 'llInfomation'");
        target.llInfomation = (LinearLayout) finder.castView(view, R.id.ll_infomation, "field 'llInfomation'");
        // The layout must provide a NestedScrollView here, matching the import. An unrelated view
        // type under this id makes the cast fail during binding.
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (NestedScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment no longer holds
     * references into the released view tree. The click listeners are not removed; they stay on
     * the views themselves. After this call, any read of these fields returns null.
     */
    @Override
    public void unbind(T target)
    {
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
        // Nulling the tappable views only drops the fragment's reference to them. Each listener
        // attached in bind still holds the target fragment for as long as its view is alive.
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
