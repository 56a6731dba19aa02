/*
 * Stand-in for the helpdesk SDK's result callback (not the real SDK).
 */
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);
}
