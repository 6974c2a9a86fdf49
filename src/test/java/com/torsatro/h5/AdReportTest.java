/*
 * Checks the app's ad-attribution reporting: one AppLog init at start, GameReportHelper log lines
 * for page events, and a purchase that polls the pay server until the order is paid. The tests
 * read reports back from Robolectric's ShadowLog by tag. They flip
 * BaseApplication.ENABLE_XIAOFENGCHE mid-test to show that this static switch gates both the
 * events and the purchase flow. The purchase test sets up a local HTTPS MockWebServer and first
 * makes the JVM trust its certificate.
 */
package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

@RunWith(RobolectricTestRunner.class)
public class AdReportTest {

    /**
     * Host name written into the test certificate's subject alternative names, so a TLS client
     * that checks this name accepts the server.
     */
    private static final String PAY_HOST = "sdk-pay-android.example";

    /**
     * Message texts in the order they were logged under the tag, without level or throwable.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startInitialisesAppLogWithTheConfig() {
        // Both agreements are already accepted, so start-up runs straight through to the game.
        AppRunner.launch(true, true);
        // Exactly one init line is expected, and its appId and channel values come from the app's
        // configuration, not from the test.
        assertEquals(List.of("init: appId=30001, channel=xfc_official"), logs("AppLog"));
    }

    @Test
    public void pageEventsAreReportedOnlyWhenEnabled() {
        JsInterface js = AppRunner.js(AppRunner.launch(true, true));
        // Each of the three page events yields one line, in call order.
        js.onRegisterSuccess("u1");
        js.onEventCreateGameRole("{\"role\":\"a\"}");
        js.onEventUpdateLevel("12");
        assertEquals(List.of("register: method=xfc_official, success=true",
                "create_gamerole: {\"role\":\"a\"}", "update_level: 12"), logs("GameReportHelper"));

        // The switch is read on every event, so the three repeated calls add no lines and the
        // count stays at 3.
        BaseApplication.ENABLE_XIAOFENGCHE = false;
        js.onRegisterSuccess("u1");
        js.onEventCreateGameRole("{\"role\":\"a\"}");
        js.onEventUpdateLevel("12");
        assertEquals(3, logs("GameReportHelper").size());
    }

    @Test
    public void purchasePollsThePayServerUntilPaid() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(PAY_HOST).build();
        // Called before launch because the trust store properties only affect trust managers built
        // afterwards, and the app's OkHttp client is built when HttpRequestUtil loads.
        trustOnly(certificate);
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        // Two queued replies, pay_status 1 and then 2, so the app has to query twice before it
        // sees the order as paid.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"pay_status\":1}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"pay_status\":2}}"));
        // Port 443 is the default https port, so it matches pay URLs that name no port.
        server.start(443);
        try {
            JsInterface js = AppRunner.js(AppRunner.launch(true, true));
            // With reporting off, the B0 purchase must neither query the server nor log; the loop
            // below checks that only A1 appears.
            BaseApplication.ENABLE_XIAOFENGCHE = false;
            js.onEventPurchase(900, "B0", "tok");
            BaseApplication.ENABLE_XIAOFENGCHE = true;
            js.onEventPurchase(600, "A1", "tok");

            for (int i = 0; i < 2; i++) {
                // takeRequest returns null after 12 seconds, which fails on the next line, so the
                // gap between polls must stay under that.
                RecordedRequest request = server.takeRequest(12, TimeUnit.SECONDS);
                assertEquals("POST", request.getMethod());
                assertEquals("/v1/order/game_recharge_info/gameOrderQuery", request.getPath());
                String form = request.getBody().readUtf8();
                // The form body is URL-encoded, as in order_number=A1&token=tok.
                assertTrue(form, form.contains("order_number=A1") && form.contains("token=tok"));
            }
            // Six quiet seconds after the paid reply, with the count still at 2, show that polling
            // stopped.
            Thread.sleep(6000);
            assertEquals(2, server.getRequestCount());
            List<String> purchases = logs("GameReportHelper");
            assertEquals(1, purchases.size());
            // There is a single purchase line, written only after payment. "amount=6" is a prefix
            // match, so it also holds for amount=600.
            assertTrue(purchases.get(0), purchases.get(0).contains("amount=6"));
        } finally {
            server.shutdown();
        }
    }

    /** The client trusts the test server's certificate through the JVM's trust store settings. */
    private static void trustOnly(HeldCertificate certificate) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store to hold the single certificate entry.
        store.load(null, null);
        store.setCertificateEntry("pay", certificate.certificate());
        File file = File.createTempFile("pay-trust", ".p12");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        // Must match the password used in store above.
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}
