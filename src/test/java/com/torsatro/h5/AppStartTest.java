/*
 * Checks that the launcher starts MainActivity, that the game WebView loads a URL built from the
 * loaded channel's platform name, and that the hidden WebView also exposes the h5AndroidJS bridge.
 */
package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.obtarix.qiyu.R;
import com.torsatro.qcfx.common.channel.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startLoadsGameUrlFromAssetsAndChannelPlatform() {
        assertEquals(MainActivity.class.getName(), AppRunner.launchIntent().getComponent().getClassName());
        MainActivity activity = AppRunner.launch(true, true);

        // Fails with a NullPointerException if no Channel module is on the test class path.
        String platform = ChannelManager.getInstance().getChannel().getSdkPlatform();
        assertEquals("https://h5sdk.gamehost.example/sdk/" + platform + "/10001/" + platform,
                shadowOf(AppRunner.gameWebView(activity)).getLastLoadedUrl());
        WebView hidden = activity.findViewById(R.id.wv_hidden);
        // H5PaymentTest loads its pay pages into this view.
        assertNotNull(shadowOf(hidden).getJavascriptInterface("h5AndroidJS"));
    }
}
