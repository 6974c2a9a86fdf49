/*
 * Reads device facts from the platform: manufacturer and model from Build, and ANDROID_ID from
 * secure settings, wrapped in a DeviceId.
 */
package com.torsatro.qcfx.common.utils.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备标识：Settings.Secure.ANDROID_ID
     */
    public static DeviceId getDeviceId(Context context) {
        // The value can be null when the setting is absent; the tests set it to a known string
        // first.
        return new DeviceId(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    public static class DeviceId {
        private final String result;

        DeviceId(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
