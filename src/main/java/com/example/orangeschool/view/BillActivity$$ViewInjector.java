/*
 * Binds BillActivity's back button, three tab labels and list view to its fields, and clears them
 * again. inject looks up each id in source and casts the view to the field's type. reset nulls the
 * same five fields.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class BillActivity$$ViewInjector<T extends com.example.orangeschool.view.BillActivity> implements ButterKnife.Injector<T> {
  /**
   * The string passed with each id names the field, so a missing view or a wrong widget type
   * points to the field that caused the failure.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_bill_back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.activity_bill_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_bill_date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.activity_bill_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.activity_bill_meal, "field 'meal'");
    target.meal = (TextView) finder.castView(view, R.id.activity_bill_meal, "field 'meal'");
    view = finder.findRequiredView(source, R.id.activity_bill_money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.activity_bill_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.activity_bill_listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.activity_bill_listview, "field 'listview'");
  }

  /**
   * Clears only the five view fields; presenter and the adapter are untouched.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.date = null;
    target.meal = null;
    target.money = null;
    target.listview = null;
  }
}
