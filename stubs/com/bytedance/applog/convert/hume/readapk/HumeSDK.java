/*
 * Stand-in for the ad SDK's reader of a channel tag written into a signed APK (not served by any
 * registry). The package built here carries no such tag, so it answers null.
 */
package com.bytedance.applog.convert.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return null;
    }
}
