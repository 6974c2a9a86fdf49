/*
 * Stand-in for the ad-attribution SDK's game event reports (not served by any registry). Nothing
 * is sent: each report writes one log line with its arguments.
 */
package com.bytedance.applog.game;

import android.util.Log;

public class GameReportHelper {

    private static final String TAG = "GameReportHelper";

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i(TAG, "register: method=" + method + ", success=" + isSuccess);
    }

    public static void onEventCreateGameRole(String roleId) {
        Log.i(TAG, "create_gamerole: " + roleId);
    }

    public static void onEventUpdateLevel(int level) {
        Log.i(TAG, "update_level: " + level);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId,
                                       int contentNumber, String paymentChannel, String currency,
                                       boolean isSuccess, int currencyAmount) {
        Log.i(TAG, "purchase: type=" + contentType + ", name=" + contentName + ", id=" + contentId
                + ", number=" + contentNumber + ", payment=" + paymentChannel + ", currency="
                + currency + ", success=" + isSuccess + ", amount=" + currencyAmount);
    }
}
