/*
 * Two string key constants, each whose value equals its own name.
 */
package com.torsatro.h5;

public class AppConstants {
    //是否同意过平台服务协议 和 平台隐私协议
    public static final String IS_AGREED_SERVICES = "IS_AGREED_SERVICES";
    public static final String IS_AGREED_PRIVACY = "IS_AGREED_PRIVACY";
}
