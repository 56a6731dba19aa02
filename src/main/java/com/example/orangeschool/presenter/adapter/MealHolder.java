/*
 * Caches the background layout and the four text views of one meal-plan row for reuse.
 */
package com.example.orangeschool.presenter.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adapter的Holder
 */
class MealHolder {

    LinearLayout bg;
    TextView money;
    TextView time;
    TextView name;
    TextView title;
}
