/*
 * Binds the five views of the password-change screen onto an AlterPwdActivity's package-private
 * fields, and clears them again. inject looks up each view id under the given source through the
 * ButterKnife finder and casts it to the field's type. reset nulls the same fields so the views
 * are no longer held.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class AlterPwdActivity$$ViewInjector<T extends AlterPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every one of these ids must exist in the
    // inflated layout; the quoted field text names the field in that failure.
    view = finder.findRequiredView(source, R.id.activity_alterpwd_back, "field 'back'");
    target.back = finder.castView(view, R.id.activity_alterpwd_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_alterpwd_oldpwd, "field 'oldpwd'");
    target.oldpwd = finder.castView(view, R.id.activity_alterpwd_oldpwd, "field 'oldpwd'");
    view = finder.findRequiredView(source, R.id.activity_alterpwd_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.activity_alterpwd_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.activity_alterpwd_pwd1, "field 'pwd1'");
    target.pwd1 = finder.castView(view, R.id.activity_alterpwd_pwd1, "field 'pwd1'");
    view = finder.findRequiredView(source, R.id.activity_alterpwd_btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.activity_alterpwd_btn, "field 'btn'");
  }

  @Override public void reset(T target) {
    target.back = null;
    target.oldpwd = null;
    target.pwd = null;
    target.pwd1 = null;
    target.btn = null;
  }
}
