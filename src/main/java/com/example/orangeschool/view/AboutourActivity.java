/*
 * Shows the about screen and handles its three tappable views. Back closes the screen, while the
 * introduction and user-protocol rows each open UserProtocolActivity with a different code and
 * title extra. onCreate registers the activity itself as the click listener for all three views,
 * so onClick dispatches on the clicked view's id.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.orangeschool.R;

/**
 * 关于我们
 */
public class AboutourActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private RelativeLayout introduce;
    private RelativeLayout userProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutour);
        back = findViewById(R.id.back);
        userProtocol = findViewById(R.id.activity_aboutour_userprotocol);
        introduce = findViewById(R.id.activity_aboutour_introduce);
        back.setOnClickListener(this);
        userProtocol.setOnClickListener(this);
        introduce.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.activity_aboutour_introduce:
                // The introduction row sends code 1 with the title 版本介绍 (version introduction),
                // under the keys code and title.
                Intent intent = new Intent(AboutourActivity.this, UserProtocolActivity.class);
                intent.putExtra("code", 1);
                intent.putExtra("title", "版本介绍");
                startActivity(intent);
                break;
            case R.id.activity_aboutour_userprotocol:
                // The user-protocol row sends code 2 with the title 关于我们, under the same keys.
                Intent intent1 = new Intent(AboutourActivity.this, UserProtocolActivity.class);
                intent1.putExtra("code", 2);
                intent1.putExtra("title", "关于我们");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
