/*
 * Binds the eight annotated view fields of an AddrepairActivity to views found by id in a source,
 * and clears them again. inject looks up each required view and casts it to the field's type,
 * using the field name as the error label. reset nulls the same eight fields. ButterKnife.inject
 * in the activity is what runs this binding.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class AddrepairActivity$$ViewInjector<T extends AddrepairActivity>
    implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with a message naming the field when an id is absent, so a layout
   * missing any of these ids stops injection instead of leaving a field null. castView reports a
   * view of the wrong type in the same way.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_addrepair_back, "field 'back'");
    target.back = finder.castView(view, R.id.activity_addrepair_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_address, "field 'address'");
    target.address = finder.castView(view, R.id.activity_addrepair_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_description, "field 'description'");
    target.description = finder.castView(view, R.id.activity_addrepair_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_type, "field 'type'");
    target.type = finder.castView(view, R.id.activity_addrepair_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_type_tv, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.activity_addrepair_type_tv, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.activity_addrepair_btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_imgbtn, "field 'imgBtn'");
    target.imgBtn = finder.castView(view, R.id.activity_addrepair_imgbtn, "field 'imgBtn'");
    view = finder.findRequiredView(source, R.id.activity_addrepair_gv, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.activity_addrepair_gv, "field 'gridView'");
  }

  /**
   * Nulls every bound field so the views can be released; the activity must not touch these fields
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.address = null;
    target.description = null;
    target.type = null;
    target.typeText = null;
    target.btn = null;
    target.imgBtn = null;
    target.gridView = null;
  }
}
