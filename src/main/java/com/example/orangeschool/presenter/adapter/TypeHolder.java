/*
 * Plain holder class pairing a TextView named text with an ImageView named select; it has no
 * behaviour of its own.
 */
package com.example.orangeschool.presenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Package_Name：com.example.orangeschool.presenter.adapter
 * class_function：TypeActivity的ViewHolder
 **/
class TypeHolder {

    TextView text;
    ImageView select;
}
