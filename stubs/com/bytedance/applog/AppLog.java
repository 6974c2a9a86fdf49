/*
 * Stand-in for the ad-attribution SDK's AppLog (not served by any registry). It sends nothing:
 * init writes one log line with the app id and channel it was given.
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppLog {

    private static final String TAG = "AppLog";

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config, Activity activity) {
        Log.i(TAG, "init: appId=" + config.getAid() + ", channel=" + config.getChannel());
    }
}
