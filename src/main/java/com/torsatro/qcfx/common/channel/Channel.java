/*
 * Each call hands the module the current Activity and a listener. params, roleInfo and payInfo
 * travel as strings, JSON in the tests, for the module to interpret.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;

/**
 * A channel module: the sign-in and billing SDK of one distribution channel. Every result comes
 * back through the listener, possibly off the UI thread.
 */
public interface Channel {
    void init(Activity activity, String params, ChannelCallBackListener listener);

    void login(Activity activity, String params, ChannelCallBackListener listener);

    void logout(Activity activity, ChannelCallBackListener listener);

    void reportRoleInfo(Activity activity, String roleInfo, ChannelCallBackListener listener);

    void pay(Activity activity, String payInfo, ChannelCallBackListener listener);

    /**
     * The tests expect this name inside the game URL path.
     */
    String getSdkPlatform();
}
