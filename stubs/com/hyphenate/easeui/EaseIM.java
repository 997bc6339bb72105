// Stand-in for EaseIMKit's EaseIM: starts the chat SDK stand-in (EMClient) and holds the kit's settings.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.manager.EaseConfigsManager;

public class EaseIM {
    private static final EaseIM instance = new EaseIM();
    private final EaseConfigsManager configsManager = new EaseConfigsManager();

    public static EaseIM getInstance() {
        return instance;
    }

    public boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options);
        return true;
    }

    public EaseConfigsManager getConfigsManager() {
        return configsManager;
    }
}
