package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obtarix.qiyu.R;
import com.torsatro.qcfx.common.channel.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startLoadsGameUrlFromAssetsAndChannelPlatform() {
        assertEquals(MainActivity.class.getName(), AppRunner.launchIntent().getComponent().getClassName());
        MainActivity activity = AppRunner.launch(true, true);

        String platform = ChannelManager.getInstance().getChannel().getSdkPlatform();
        assertEquals("https://h5sdk.gamehost.example/sdk/" + platform + "/10001/" + platform,
                shadowOf(AppRunner.gameWebView(activity)).getLastLoadedUrl());
        WebView hidden = activity.findViewById(R.id.wv_hidden);
        assertNotNull(shadowOf(hidden).getJavascriptInterface("h5AndroidJS"));
    }

    @Test
    public void onlyGameSiteLinksOpenInTheGameView() {
        MainActivity activity = AppRunner.launch(true, true);
        WebView game = AppRunner.gameWebView(activity);

        String nextPage = BaseApplication.GAME_URL + "?page=2";
        assertTrue(followLink(game, nextPage));
        assertEquals(nextPage, shadowOf(game).getLastLoadedUrl());

        String foreign = "http://other.example/page";
        assertTrue(followLink(game, foreign));
        assertEquals(nextPage, shadowOf(game).getLastLoadedUrl());
        assertEquals(foreign, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** A link the page follows; the client only reads the request's URL. */
    private static boolean followLink(WebView webView, String url) {
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> Uri.parse(url));
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request);
    }
}
