/*
 * Stand-in for the helpdesk SDK's chat screen (not the real SDK): a plain screen that shows who is
 * signed in to the helpdesk.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("客服 - 已登录：" + ChatClient.getInstance().currentUserName());
        setContentView(text);
    }
}
