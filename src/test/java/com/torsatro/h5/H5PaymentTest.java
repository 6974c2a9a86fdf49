/*
 * Covers the pay flow around the hidden WebView. JS loads a pay URL into it, and its WebViewClient
 * hands payment app schemes to the system and warns when no app is installed. Pay-page results are
 * relayed to the game as onChannelPaymentResult. The tests also check how the game view routes
 * links and reloads, and what the page reads for privacy text and the agreement switch.
 */
package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obtarix.qiyu.R;
import com.torsatro.qcfx.common.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class H5PaymentTest {

    @Test
    public void payUrlLoadsInTheHiddenWebView() {
        MainActivity activity = AppRunner.launch(true, true);
        // Called as the page would call it; the load is posted to the main thread, hence the idle.
        AppRunner.js(activity).loadPayUrl("https://pay.example/p?o=1");
        AppRunner.idle();
        WebView hidden = activity.findViewById(R.id.wv_hidden);
        assertEquals("https://pay.example/p?o=1", shadowOf(hidden).getLastLoadedUrl());
    }

    @Test
    public void payAppLinksGoToTheSystemAndHttpLinksStay() {
        MainActivity activity = AppRunner.launch(true, true);
        WebView hidden = activity.findViewById(R.id.wv_hidden);
        WebViewClient client = shadowOf(hidden).getWebViewClient();

        // Returning false lets the WebView load ordinary https pages itself.
        assertFalse(client.shouldOverrideUrlLoading(hidden, "https://pay.example/next"));
        // A weixin: link is handled by the app: an ACTION_VIEW intent carries the URI, and the
        // hidden view goes to about:blank.
        assertTrue(client.shouldOverrideUrlLoading(hidden, "weixin://wap/pay?prepayid=1"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), intent.getData());
        assertEquals("about:blank", shadowOf(hidden).getLastLoadedUrl());

        // From here on, startActivity throws when no activity resolves the intent, which stands
        // for a missing payment app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(hidden, "weixin://wap/pay?prepayid=2");
        // Each scheme has its own toast: weixin gives the missing-WeChat message, alipays the
        // missing-Alipay message, and other schemes a generic one.
        assertEquals("未安装微信APP", ShadowToast.getTextOfLatestToast());
        client.shouldOverrideUrlLoading(hidden, "alipays://platformapi/startapp");
        assertEquals("未安装支付宝APP", ShadowToast.getTextOfLatestToast());
        client.shouldOverrideUrlLoading(hidden, "mqqapi://pay");
        assertEquals("未安装对应软件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagePayResultReachesTheGame() {
        MainActivity activity = AppRunner.launch(true, true);
        JsInterface js = AppRunner.js(activity);
        // Status 1 sends nothing; no script has run yet on this launch, so lastScript is null.
        js.onPaymentResult("{\"status\":\"1\"}");
        assertNull(AppRunner.lastScript(activity));
        js.onPaymentResult("{\"status\":\"2\"}");
        // Status 2 maps to '0' (success), and status 3 below maps to '1'.
        assertEquals("javascript:onChannelPaymentResult('0')", AppRunner.lastScript(activity));
        js.onPaymentResult("{\"status\":\"3\"}");
        assertEquals("javascript:onChannelPaymentResult('1')", AppRunner.lastScript(activity));
    }

    @Test
    public void gameLinksStayInTheGameAndReloadReturnsToTheGame() {
        MainActivity activity = AppRunner.launch(true, true);
        WebView game = AppRunner.gameWebView(activity);
        // Links on the game host return true but load into the game view itself.
        assertTrue(shadowOf(game).getWebViewClient().shouldOverrideUrlLoading(game,
                request("https://h5sdk.gamehost.example/news")));
        assertEquals("https://h5sdk.gamehost.example/news", shadowOf(game).getLastLoadedUrl());
        // Other sites open outside the app, never in the view that holds h5AndroidJS.
        assertTrue(shadowOf(game).getWebViewClient().shouldOverrideUrlLoading(game,
                request("http://other.example/page")));
        // The other site's link also returns true and leaves the game view on the news page; an
        // activity is started for its URI instead.
        assertEquals("https://h5sdk.gamehost.example/news", shadowOf(game).getLastLoadedUrl());
        assertEquals(Uri.parse("http://other.example/page"), shadowOf(activity).getNextStartedActivity().getData());

        // reloadGamePage is posted to the main thread and loads GAME_URL again.
        AppRunner.js(activity).reloadGamePage();
        AppRunner.idle();
        assertEquals(BaseApplication.GAME_URL, shadowOf(game).getLastLoadedUrl());
    }

    @Test
    public void pageReadsPrivacyTextAndAgreementSwitch() {
        MainActivity activity = AppRunner.launch(true, true);
        JsInterface js = AppRunner.js(activity);
        assertEquals(FileUtil.readAssetsFile(activity, "qy2_custom_policy_privacy"), js.getChannelPrivacy());
        // The switch reads 1 after a launch with both agreements saved.
        assertEquals(1, js.getAgreementSwitchState());
    }

    /**
     * A minimal main-frame GET request with a user gesture, no redirect and no headers; getUrl
     * carries the link under test.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
