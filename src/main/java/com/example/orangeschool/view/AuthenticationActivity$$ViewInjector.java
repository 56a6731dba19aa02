/*
 * Binds the views of AuthenticationActivity's layout to its annotated fields and clears them
 * again. inject looks up each of ten ids in source through the finder, casts the view to the
 * field's declared type and stores it on target. reset nulls those same ten fields. The string
 * passed with each id names the field, so a failed lookup or cast points to the field that caused
 * it.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class AuthenticationActivity$$ViewInjector<T extends com.example.orangeschool.view.AuthenticationActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines first finds the view by id and then casts it. The one local view is reused
   * for every lookup, so the order of the pairs does not matter. A missing id or a wrong widget
   * type fails inside the finder before any later field is set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_authentication_btn, "field 'btn'");
    target.btn = (RelativeLayout) finder.castView(view, R.id.activity_authentication_btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.activity_authentication_btn2, "field 'btn2'");
    target.btn2 = (RelativeLayout) finder.castView(view, R.id.activity_authentication_btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcard, "field 'IDcard'");
    target.IDcard = (TextView) finder.castView(view, R.id.activity_authentication_IDcard, "field 'IDcard'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcard2, "field 'IDcard2'");
    target.IDcard2 = (TextView) finder.castView(view, R.id.activity_authentication_IDcard2, "field 'IDcard2'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcard_iv, "field 'IDcardImg'");
    target.IDcardImg = (ImageView) finder.castView(view, R.id.activity_authentication_IDcard_iv, "field 'IDcardImg'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcard2_iv, "field 'IDcard2Img'");
    target.IDcard2Img = (ImageView) finder.castView(view, R.id.activity_authentication_IDcard2_iv, "field 'IDcard2Img'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcardName, "field 'IDcardName'");
    target.IDcardName = (EditText) finder.castView(view, R.id.activity_authentication_IDcardName, "field 'IDcardName'");
    view = finder.findRequiredView(source, R.id.activity_authentication_IDcardNum, "field 'IDcardNum'");
    target.IDcardNum = (EditText) finder.castView(view, R.id.activity_authentication_IDcardNum, "field 'IDcardNum'");
    view = finder.findRequiredView(source, R.id.activity_authentication_submit, "field 'submit'");
    target.submit = (Button) finder.castView(view, R.id.activity_authentication_submit, "field 'submit'");
  }

  /**
   * Clears exactly the fields that inject sets, so target no longer holds the views. Other fields
   * such as presenter, menuWindow and the card paths are left as they are.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.btn = null;
    target.btn2 = null;
    target.IDcard = null;
    target.IDcard2 = null;
    target.IDcardImg = null;
    target.IDcard2Img = null;
    target.IDcardName = null;
    target.IDcardNum = null;
    target.submit = null;
  }
}
