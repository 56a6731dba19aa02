/*
 * Binds UserProtocolActivity's back, content and title views by id through ButterKnife's Finder,
 * casting each one to its field type. reset clears all three fields again.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class UserProtocolActivity$$ViewInjector<T extends UserProtocolActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing required view throws here, so when inject completes all three fields are set.
    view = finder.findRequiredView(source, R.id.activity_user_protocol_back, "field 'back'");
    target.back = finder.castView(view, R.id.activity_user_protocol_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_user_protocol_content, "field 'content'");
    target.content = finder.castView(view, R.id.activity_user_protocol_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.activity_user_protocol_title, "field 'title'");
    target.title = finder.castView(view, R.id.activity_user_protocol_title, "field 'title'");
  }

  @Override
  public void reset(T target) {
    target.back = null;
    target.content = null;
    target.title = null;
  }
}
