/*
 * Shows a page whose title text comes from the launching Intent's "protocol" string extra, and
 * closes itself when the back image is tapped.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.orangeschool.R;

public class ProtocolActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        TextView title = findViewById(R.id.activity_protocol_text);
        ImageView back = findViewById(R.id.activity_protocol_back);
        Intent intent = getIntent();
        // If the extra is missing, getStringExtra returns null and the TextView shows an empty
        // title.
        title.setText(intent.getStringExtra("protocol"));

        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so any click that reaches here
        // means leave.
        finish();
    }
}
