/*
 * Binds RegisterActivity's eight view fields to the layout by id. inject asks ButterKnife's Finder
 * for each required view in source and casts it to the field's type, and reset sets the same
 * fields back to null. The string passed with each lookup names the field, so a missing or wrongly
 * typed view is reported against that field. inject must run after the content view exists,
 * because the lookups search the current hierarchy.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null. So once inject completes, every field is
    // non-null, and a missing id stops binding partway with the later fields left unassigned.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.register_codebtn, "field 'codeBtn'");
    target.codeBtn = finder.castView(view, R.id.register_codebtn, "field 'codeBtn'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.register_btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.register_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'code'");
    target.code = finder.castView(view, R.id.register_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.register_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.register_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.register_pwd1, "field 'pwd1'");
    target.pwd1 = finder.castView(view, R.id.register_pwd1, "field 'pwd1'");
    view = finder.findRequiredView(source, R.id.register_protocol, "field 'protocol'");
    target.protocol = finder.castView(view, R.id.register_protocol, "field 'protocol'");
  }

  @Override
  public void reset(T target) {
    // After reset the activity no longer holds references to these views, and any code that uses
    // them afterwards sees null.
    target.back = null;
    target.codeBtn = null;
    target.btn = null;
    target.phone = null;
    target.code = null;
    target.pwd = null;
    target.pwd1 = null;
    target.protocol = null;
  }
}
