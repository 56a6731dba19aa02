/*
 * Plain holder class with a single package-visible ImageView field, img, and no behaviour.
 */
package com.example.orangeschool.presenter.adapter;

import android.widget.ImageView;

/**
 * Package_Name：com.example.orangeschool.presenter.adapter
 * class_function：AddrepairAdapter的ViewHolder
 **/
class AddrepairHolder {

    ImageView img;
}
