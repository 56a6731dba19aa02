/*
 * Package-private holder for one TextView and one ImageView, with no logic.
 */
package com.example.orangeschool.presenter;

import android.widget.ImageView;
import android.widget.TextView;

class AreaHolder {
    TextView text;

    ImageView select;
}
