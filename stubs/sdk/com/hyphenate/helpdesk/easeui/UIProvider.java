/*
 * Stand-in for the helpdesk SDK's UI setup (not the real SDK): there is nothing to set up.
 */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {

    private static final UIProvider instance = new UIProvider();

    public static UIProvider getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
