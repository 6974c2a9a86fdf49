/*
 * Stand-in for the reader of a channel tag written into a signed APK's signing block (not served
 * by any registry). The package built here carries no such tag, so it answers null.
 */
package com.meituan.android.walle.qiyu2;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
