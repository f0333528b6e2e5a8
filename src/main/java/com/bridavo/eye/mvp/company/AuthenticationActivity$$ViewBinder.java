/*
 * Connects the authentication screen's layout views to AuthenticationActivity's fields, and routes
 * taps on three of those views to its onViewClicked. bind looks up every view by resource id and
 * casts it to the field's declared type. It attaches a debouncing click listener to tv_num,
 * tv_skip and tv_authen. unbind clears the same fourteen fields so the activity stops holding
 * views after unbinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener is attached right after its lookup,
        // so that listener goes on the view just found.
        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and the quoted
        // text names the field in that error, so a layout missing any of these ids fails here at
        // bind time rather than later with a null field.
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        // castView converts to the field's type, so changing a view's class in the layout without
        // changing the field type fails here.
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanyName'");
        // The description mentions both the field and the click method because this view feeds
        // both; the other two clickable views follow the same pattern.
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap on a button
        // does not run onViewClicked twice; the target switches on the view id to tell the three
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_license, "field 'etLicense'");
        target.etLicense = finder.castView(view, R.id.et_license, "field 'etLicense'");
        view = finder.findRequiredView(source, R.id.et_documents, "field 'etDocuments'");
        target.etDocuments = finder.castView(view, R.id.et_documents, "field 'etDocuments'");
        view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
        target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
        view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'");
        target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
        view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
        target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // Field name and id differ here (tvAuthor and tv_authen); the id is what the activity's
        // switch compares against.
        view = finder.findRequiredView(source, R.id.tv_authen, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = finder.castView(view, R.id.tv_authen, "field 'tvAuthor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    }

    @Override
    public void unbind(T target) {
        // Fields are nulled in the same set that bind filled; a field added to bind without a
        // matching line here would keep its view referenced after unbinding.
        target.ivHeader = null;
        target.tvCompanyName = null;
        target.tvNum = null;
        target.etLicense = null;
        target.etDocuments = null;
        target.tvSkip = null;
        target.ivTopBarLeft = null;
        target.tvTopBarTitle = null;
        target.ivTopBarRight = null;
        target.textRegister = null;
        target.textRight = null;
        target.title = null;
        target.tvAuthor = null;
        target.etUserName = null;
    }
}
