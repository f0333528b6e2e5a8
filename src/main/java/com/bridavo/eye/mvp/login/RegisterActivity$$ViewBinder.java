/*
 * Implements the ButterKnife ViewBinder that RegisterActivity uses to fill its @Bind fields. bind
 * looks up each view id in the source, casts it to the field's type and assigns it directly to the
 * field. unbind clears the same eleven fields. Because assignment is direct, the target fields
 * must stay non-private and this class must stay in RegisterActivity's package.
 */
package com.bridavo.eye.mvp.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

/**
 * T is bounded by RegisterActivity, so the same binder also serves any subclass whose layout
 * contains these ids.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field in the
        // message; castView infers the target type from the field and fails with the same
        // description if the view has a different type.
        view = finder.findRequiredView(source, R.id.text_phone, "field 'text_phone'");
        target.text_phone = finder.castView(view, R.id.text_phone, "field 'text_phone'");
        view = finder.findRequiredView(source, R.id.text_icon_code, "field 'text_icon_code'");
        target.text_icon_code = finder.castView(view, R.id.text_icon_code, "field 'text_icon_code'");
        view = finder.findRequiredView(source, R.id.img_code, "field 'img_code'");
        target.img_code = finder.castView(view, R.id.img_code, "field 'img_code'");
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code'");
        target.btn_get_code = finder.castView(view, R.id.btn_get_code, "field 'btn_get_code'");
        view = finder.findRequiredView(source, R.id.text_phone_code, "field 'text_phone_code'");
        target.text_phone_code = finder.castView(view, R.id.text_phone_code, "field 'text_phone_code'");
        view = finder.findRequiredView(source, R.id.get_phone_code, "field 'get_phone_code'");
        target.get_phone_code = finder.castView(view, R.id.get_phone_code, "field 'get_phone_code'");
        view = finder.findRequiredView(source, R.id.text_password, "field 'text_password'");
        target.text_password = finder.castView(view, R.id.text_password, "field 'text_password'");
        view = finder.findRequiredView(source, R.id.text_password_confirm, "field 'text_password_confirm'");
        target.text_password_confirm = finder.castView(view, R.id.text_password_confirm, "field 'text_password_confirm'");
        view = finder.findRequiredView(source, R.id.text_lubiao, "field 'text_lubiao'");
        target.text_lubiao = finder.castView(view, R.id.text_lubiao, "field 'text_lubiao'");
        // The layout id is iv_select but the field is img_select, so the description string uses
        // the field name to point errors at the right member.
        view = finder.findRequiredView(source, R.id.iv_select, "field 'img_select'");
        target.img_select = finder.castView(view, R.id.iv_select, "field 'img_select'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    /**
     * Nulling every bound field drops the activity's references to its views; any field read after
     * unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.text_phone = null;
        target.text_icon_code = null;
        target.img_code = null;
        target.btn_get_code = null;
        target.text_phone_code = null;
        target.get_phone_code = null;
        target.text_password = null;
        target.text_password_confirm = null;
        target.text_lubiao = null;
        target.img_select = null;
        target.title = null;
    }
}
