/*
 * Caches a bill row's date, meal and money text views for reuse.
 */
package com.example.orangeschool.presenter.adapter;

import android.widget.TextView;

/**
 * Adapter的Holder
 */
class BillHolder {

    TextView date;
    TextView meal;
    TextView money;
}
