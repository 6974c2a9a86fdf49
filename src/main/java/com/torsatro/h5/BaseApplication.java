/*
 * Sets up process-wide configuration at startup: onCreate initialises the channel manager and
 * preference helper, fills static fields from three JSON assets, then picks a channel identifier
 * and builds GAME_URL from them. The static fields are public mutable state that other classes
 * read after onCreate has run; before that they hold their defaults. readAssetAsJson is the one
 * loader for all three assets, and getContext exposes the application through a weak reference.
 */
package com.torsatro.h5;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.applog.convert.hume.readapk.HumeSDK;
import com.meituan.android.walle.qiyu2.WalleChannelReader;
import com.torsatro.h5.util.SpUtil;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelManager;
import com.torsatro.qcfx.common.utils.FileUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    /**
     * Weak, so the static does not itself keep the Application alive; getContext returns null
     * until onCreate sets it.
     */
    private static WeakReference<Context> mContextRef;
    private static final String HOST_PREFIX = "h5sdk";

    public static String GAME_URL;

    public static final String SDK_VERSION = "1";
    public static final String USER_AGENT = "qyhjh5Android";

    public static String APP_ID = "";
    public static String GAME_ID = "";
    public static String SDK_PLATFORM = "";

    // Define if enable agreement view.
    public static boolean SHOW_AGREEMENT = false;
    // Define if enable xiaofengche
    public static boolean ENABLE_XIAOFENGCHE = false;
    public static String XIAOFENGCHE_CHANNEL;
    public static String XIAOFENGCHE_APPID;

    @Override
    public void onCreate() {
        super.onCreate();
        mContextRef = new WeakReference<>(this);

        // Channel loading comes first because the channel lookup further down reads its result
        // through ChannelManager.getInstance().
        ChannelManager.init(this).loadChannel();
        SpUtil.init(this);
        // 读取渠道标识
        try {
            JSONObject object = readAssetAsJson("qy2_channel.json");
            SDK_PLATFORM = object.getString("channel_symbol");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 读取渠道配置
        try {
            JSONObject object = readAssetAsJson("qy2_config.json");
            APP_ID = object.getString("app_id");
            GAME_ID = object.getString("game_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each asset has its own try, so a JSONException in one leaves the others read; within a
        // block, fields assigned before the failing key keep their new values and the rest keep
        // defaults, e.g. a config with app_id but no game_id sets APP_ID and leaves GAME_ID empty.
        try {
            JSONObject object = readAssetAsJson("qy2_xiaofengche_config.json");
            SHOW_AGREEMENT = object.getBoolean("show_agreement");
            ENABLE_XIAOFENGCHE = object.getBoolean("enable_xiaofengche");
            XIAOFENGCHE_CHANNEL = object.getString("channel");
            XIAOFENGCHE_APPID = object.getString("app_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Channel resolution order: a loaded channel's platform (which also overwrites
        // SDK_PLATFORM from the asset), else the Walle channel, else HumeSDK, else SDK_PLATFORM
        // itself. For example with no channel, an empty Walle value and HumeSDK returning "x",
        // channelId is "x".
        Channel channel = ChannelManager.getInstance().getChannel();
        String sdkPlatform;
        if (null == channel) {
            sdkPlatform = WalleChannelReader.getChannel(this);
        } else {
            sdkPlatform = channel.getSdkPlatform();
            SDK_PLATFORM = sdkPlatform;
        }
        // 设置多渠道H5地址
        if (sdkPlatform == null || sdkPlatform.length() == 0) {
            sdkPlatform = HumeSDK.getChannel(this);
        }
        String channelId;
        // 若读取不到渠道标识，则使用 SDK_PLATFORM
        if (sdkPlatform == null || sdkPlatform.length() == 0) {
            channelId = SDK_PLATFORM;
        } else {
            channelId = sdkPlatform;
        }
        // The four %s take the host prefix, platform, app id and resolved channel id in that
        // order.
        GAME_URL = String.format(Locale.CHINA, "https://%s.gamehost.example/sdk/%s/%s/%s",
                HOST_PREFIX, SDK_PLATFORM, APP_ID, channelId);
        Log.d(TAG, "onCreate: " + GAME_URL);
    }

    private JSONObject readAssetAsJson(String assetsFileName) throws JSONException {
        String text = FileUtil.readAssetsFile(this, assetsFileName);
        // A missing asset raises IllegalStateException, which the JSONException handlers in
        // onCreate do not catch, so each of the three assets has to be present for startup to
        // finish.
        if (null == text) {
            throw new IllegalStateException(
                    "未激活任何渠道模块，或者渠道模块中不存在 " + assetsFileName + " 文件");
        }
        return new JSONObject(text);
    }

    public static Context getContext() {
        return null == mContextRef ? null : mContextRef.get();
    }
}
