/*
 * Binds SetActivity's seven view fields from the layout by id. inject obtains each view through
 * ButterKnife's Finder, which requires it to be present, and casts it to the field's type; reset
 * sets the same fields back to null. Each lookup carries a string naming the field, so a failure
 * points at that field. The ids here are the ones SetActivity's onClick switch dispatches on, so
 * renaming one means changing both places.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class SetActivity$$ViewInjector<T extends SetActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order. If a view is missing, the Finder throws and the fields after it
    // stay unassigned.
    view = finder.findRequiredView(source, R.id.set_pwd, "field 'setPwd'");
    target.setPwd = finder.castView(view, R.id.set_pwd, "field 'setPwd'");
    view = finder.findRequiredView(source, R.id.set_feedback, "field 'setFeedback'");
    target.setFeedback = finder.castView(view, R.id.set_feedback, "field 'setFeedback'");
    view = finder.findRequiredView(source, R.id.set_aboutour, "field 'setAboutour'");
    target.setAboutour = finder.castView(view, R.id.set_aboutour, "field 'setAboutour'");
    view = finder.findRequiredView(source, R.id.set_version, "field 'setVersion'");
    target.setVersion = finder.castView(view, R.id.set_version, "field 'setVersion'");
    view = finder.findRequiredView(source, R.id.set_version_number, "field 'setVersionNumber'");
    target.setVersionNumber = finder.castView(view, R.id.set_version_number, "field 'setVersionNumber'");
    view = finder.findRequiredView(source, R.id.set_back, "field 'back'");
    target.back = finder.castView(view, R.id.set_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.set_logout, "field 'setLogout'");
    target.setLogout = finder.castView(view, R.id.set_logout, "field 'setLogout'");
  }

  @Override
  public void reset(T target) {
    // Once cleared, the activity's fields no longer point at views, so handlers running afterwards
    // would see null.
    target.setPwd = null;
    target.setFeedback = null;
    target.setAboutour = null;
    target.setVersion = null;
    target.setVersionNumber = null;
    target.back = null;
    target.setLogout = null;
  }
}
