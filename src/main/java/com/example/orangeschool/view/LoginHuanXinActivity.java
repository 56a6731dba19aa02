package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

/**
 * Logs in to the customer-service helpdesk with the extras phone and pwd, then opens its chat
 * screen; a failed login shows its message and closes.
 */
public class LoginHuanXinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ChatClient.getInstance().login(intent.getStringExtra("phone"), intent.getStringExtra("pwd"), new Callback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(LoginHuanXinActivity.this, ChatActivity.class));
                finish();
            }

            @Override
            public void onError(int code, String error) {
                Toast.makeText(LoginHuanXinActivity.this, error, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
