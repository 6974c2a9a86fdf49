/*
 * Stand-in for a channel module: the sign-in and billing SDK of a distribution channel, which no
 * registry serves. It signs in a guest account made from the device id, checks role reports
 * locally and never takes money: pay answers unpaid unless a test calls setPaySucceeds(true).
 * Registered for ServiceLoader in stubs/META-INF/services.
 */
package com.torsatro.qcfx.channel.standin;

import android.app.Activity;
import android.provider.Settings;

import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class StandInChannel implements Channel {

    private boolean paySucceeds;

    public void setPaySucceeds(boolean paySucceeds) {
        this.paySucceeds = paySucceeds;
    }

    @Override
    public void init(Activity activity, String params, ChannelCallBackListener listener) {
        listener.onInitResult(true);
    }

    @Override
    public void login(Activity activity, String params, ChannelCallBackListener listener) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        JSONObject account = new JSONObject();
        try {
            account.put("user_id", "guest_" + deviceId);
            account.put("token", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onLoginResult(new LoginResult(account.toString()));
    }

    @Override
    public void logout(Activity activity, ChannelCallBackListener listener) {
        listener.onLogout();
    }

    @Override
    public void reportRoleInfo(Activity activity, String roleInfo, ChannelCallBackListener listener) {
        boolean valid;
        try {
            valid = new JSONObject(roleInfo).length() > 0;
        } catch (JSONException e) {
            valid = false;
        }
        listener.onReportRoleResult(valid);
    }

    @Override
    public void pay(Activity activity, String payInfo, ChannelCallBackListener listener) {
        listener.onPayResult(new PayResult(paySucceeds ? PayResult.Type.SUCCESS : PayResult.Type.FAILED));
    }

    @Override
    public String getSdkPlatform() {
        return "standin";
    }
}
