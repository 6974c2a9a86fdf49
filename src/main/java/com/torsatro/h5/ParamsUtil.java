/*
 * Lazily creates one shared instance and, on each getExtInfo call, builds a JSON string of app,
 * SDK, game and device parameters, which MainActivity returns to the page through
 * h5AndroidJS.getExtInfo.
 */
package com.torsatro.h5;

import com.google.gson.JsonObject;
import com.torsatro.qcfx.common.utils.device.DeviceUtil;

/**
 * 自定义的一个工具类，在里面处理H5游戏在启动时给web提供的参数(如设备名称等)
 */
public class ParamsUtil {

    private static final String PUBLIC_KEY = "";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ParamsUtil paramsUtil;

    private static String sExtInfo;

    private ParamsUtil() {
    }

    public static ParamsUtil getInstance() {
        if (paramsUtil == null) {
            synchronized (ParamsUtil.class) {
                if (paramsUtil == null) {
                    paramsUtil = new ParamsUtil();
                }
            }
        }
        return paramsUtil;
    }

    /**
     * 获取服务器所需要的参数
     */
    public String getExtInfo() {
        String manufacturer = DeviceUtil.getManufacturer();
        String model = DeviceUtil.getModel();
        // 创建JsonObject
        JsonObject jsonObject = new JsonObject();
        // 添加字段到JsonObject中
        jsonObject.addProperty("app_id", BaseApplication.APP_ID);
        jsonObject.addProperty("sdk_version", BaseApplication.SDK_VERSION);
        jsonObject.addProperty("rom_platform", "h5android");
        jsonObject.addProperty("sdk_platform", BaseApplication.SDK_PLATFORM);
        jsonObject.addProperty("device_id", DeviceUtil.getDeviceId(BaseApplication.getContext()).getResult());
        jsonObject.addProperty("game_id", BaseApplication.GAME_ID);
        // Manufacturer and model are joined with an underscore, so "A" and "B" give "A_B";
        // channel_id below repeats the sdk_platform value.
        jsonObject.addProperty("phone_model", manufacturer + "_" + model);
        jsonObject.addProperty("channel_id", BaseApplication.SDK_PLATFORM);
        return jsonObject.toString();
    }
}
