/*
 * Stand-in for the helpdesk SDK's client (a sign-in service that can't be had here; not the real
 * SDK). It accepts any options, and signs in any non-empty user and password.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient instance = new ChatClient();

    private String currentUserName;

    public static ChatClient getInstance() {
        return instance;
    }

    public boolean init(Context context, Options options) {
        return true;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(String userName, String password, Callback callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(1, "用户名或密码为空");
        } else {
            currentUserName = userName;
            callback.onSuccess();
        }
    }

    public String currentUserName() {
        return currentUserName;
    }

    public static class Options {

        public Options setAppkey(String appkey) {
            return this;
        }

        public Options setTenantId(String tenantId) {
            return this;
        }
    }
}
