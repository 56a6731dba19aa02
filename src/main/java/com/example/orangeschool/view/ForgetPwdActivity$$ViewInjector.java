/*
 * Binds the seven password-reset views of a ForgetPwdActivity's layout to the activity's fields,
 * and clears them again. inject looks up each view by id in source and then casts it to the
 * declared type of its field. The quoted field name labels the view in the error ButterKnife
 * raises when a required view is absent. reset nulls the same seven fields, so the activity keeps
 * no view references after it.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class ForgetPwdActivity$$ViewInjector<T extends com.example.orangeschool.view.ForgetPwdActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is followed by a cast to the field's type: ImageView for back, EditText for
     * phone, code, pwd and pwd1, TextView for codeBtn, and Button for btn.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_back, "field 'back'");
        target.back = finder.castView(view, R.id.activity_forgetpwd_back, "field 'back'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.activity_forgetpwd_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_code, "field 'code'");
        target.code = finder.castView(view, R.id.activity_forgetpwd_code, "field 'code'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_code_btn, "field 'codeBtn'");
        target.codeBtn = finder.castView(view, R.id.activity_forgetpwd_code_btn, "field 'codeBtn'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_pwd, "field 'pwd'");
        target.pwd = finder.castView(view, R.id.activity_forgetpwd_pwd, "field 'pwd'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_pwd1, "field 'pwd1'");
        target.pwd1 = finder.castView(view, R.id.activity_forgetpwd_pwd1, "field 'pwd1'");
        view = finder.findRequiredView(source, R.id.activity_forgetpwd_btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.activity_forgetpwd_btn, "field 'btn'");
    }

    /**
     * Reverses inject field for field. The activity's fields are null after this until inject runs
     * again.
     */
    @Override public void reset(T target) {
        target.back = null;
        target.phone = null;
        target.code = null;
        target.codeBtn = null;
        target.pwd = null;
        target.pwd1 = null;
        target.btn = null;
    }
}
