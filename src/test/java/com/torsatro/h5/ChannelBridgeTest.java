package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.provider.Settings;

import com.torsatro.qcfx.channel.standin.StandInChannel;
import com.torsatro.qcfx.common.channel.ChannelManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelBridgeTest {

    private MainActivity activity;
    private JsInterface js;

    @Before
    public void startAndInitChannel() {
        // Set before launch so the device id and guest account use the known value a1b2c3.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        activity = AppRunner.launch(true, true);
        js = AppRunner.js(activity);
        js.channelInit();
        // Lets the init result post to the page before a test reads or replaces the last script.
        AppRunner.idle();
    }

    @Test
    public void initAnswersSuccess() {
        // '0' stands for success in the init, role and payment callbacks.
        assertEquals("javascript:onChannelInitResult('0')", AppRunner.lastScript(activity));
    }

    @Test
    public void loginAnswersTheGuestAccount() throws Exception {
        js.channelLogin();
        String script = AppRunner.lastScript(activity);
        String prefix = "javascript:onChannelLoginResult('";
        assertTrue(script, script.startsWith(prefix) && script.endsWith("')"));
        // Strips the prefix and the closing "')" (length minus 2), leaving the JSON account
        // object.
        JSONObject account = new JSONObject(script.substring(prefix.length(), script.length() - 2));
        // The guest id is guest_ followed by the ANDROID_ID set in startAndInitChannel.
        assertEquals("guest_a1b2c3", account.getString("user_id"));
    }

    @Test
    public void logoutAnswersTrue() {
        js.channelLogout();
        // Logout answers with the text true rather than a 0 or 1 code.
        assertEquals("javascript:onChannelLogout('true')", AppRunner.lastScript(activity));
    }

    @Test
    public void roleReportAcceptsOnlyARoleObject() {
        js.channelReportRoleInfo("{\"role_id\":\"7\",\"role_name\":\"a\"}");
        assertEquals("javascript:onChannelReportRoleInfoResult('0')", AppRunner.lastScript(activity));
        // An empty string is not a role object, so the report answers '1'.
        js.channelReportRoleInfo("");
        assertEquals("javascript:onChannelReportRoleInfoResult('1')", AppRunner.lastScript(activity));
    }

    @Test
    public void paymentIsUnpaidUntilTheChannelPays() {
        js.channelPayment("{\"order_id\":\"A1\",\"amount\":600}");
        assertEquals("javascript:onChannelPaymentResult('1')", AppRunner.lastScript(activity));

        ((StandInChannel) ChannelManager.getInstance().getChannel()).setPaySucceeds(true);
        js.channelPayment("{\"order_id\":\"A1\",\"amount\":600}");
        assertEquals("javascript:onChannelPaymentResult('0')", AppRunner.lastScript(activity));
    }

    @Test
    public void extInfoDescribesAppAndDevice() throws Exception {
        // getExtInfo returns its JSON straight to the caller instead of through a script.
        JSONObject info = new JSONObject(js.getExtInfo());
        assertEquals("10001", info.getString("app_id"));
        assertEquals("1", info.getString("sdk_version"));
        assertEquals("h5android", info.getString("rom_platform"));
        assertEquals("standin", info.getString("sdk_platform"));
        assertEquals("a1b2c3", info.getString("device_id"));
        assertEquals("20001", info.getString("game_id"));
        // Manufacturer and model joined with an underscore.
        assertEquals(Build.MANUFACTURER + "_" + Build.MODEL, info.getString("phone_model"));
        assertEquals("standin", info.getString("channel_id"));
    }
}
