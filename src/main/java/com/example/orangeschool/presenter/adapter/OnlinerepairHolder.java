/*
 * Caches a repair row's fault-kind, date, description and status text views.
 */
package com.example.orangeschool.presenter.adapter;

import android.widget.TextView;

/**
 * Adapter的Holder
 */
class OnlinerepairHolder {

    TextView type;
    TextView date;
    TextView content;
    TextView tv;
}
