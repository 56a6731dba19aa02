/*
 * Binds the six views of the area-picking screen onto AreaActivity's fields: the back and search
 * icons, the list, the cancel label and two layouts. reset nulls them again. Each lookup goes
 * through findRequiredView and then castView, so a missing id or a view of the wrong type fails
 * during inject rather than later.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class AreaActivity$$ViewInjector<T extends AreaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.area_back, "field 'back'");
    target.back = finder.castView(view, R.id.area_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.area_btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.area_btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.area_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.area_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.area_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.area_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.area_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.area_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.area_search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.area_search_layout, "field 'searchLayout'");
  }

  /**
   * Clears the same six fields that inject set, so none of them still points at the old views.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.btn = null;
    target.listView = null;
    target.cancel = null;
    target.layout = null;
    target.searchLayout = null;
  }
}
