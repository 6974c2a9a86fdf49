/*
 * Builds one SpUtil at class load and fills in its private preferences file on init, so every
 * caller reads and writes the same file.
 */
package com.torsatro.h5.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings over SharedPreferences; init must run before getInstance.
 */
public class SpUtil {

    private static final String SP_NAME = "qy2_h5_sp";

    /**
     * This object exists before init runs; until then mPreferences is null, and saveBoolean or
     * getBoolean throw NullPointerException.
     */
    private static final SpUtil sInstance = new SpUtil();

    private SharedPreferences mPreferences;

    private SpUtil() {
    }

    public static void init(Context context) {
        // Calling init again just reopens the same named file.
        sInstance.mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        return sInstance;
    }

    public void saveBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getBoolean already sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never saved reads as false.
        return mPreferences.getBoolean(key, false);
    }
}
