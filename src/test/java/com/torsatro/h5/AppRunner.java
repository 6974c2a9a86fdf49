/*
 * Test helpers that seed the two agreement flags and start MainActivity through its full
 * lifecycle. They also reach the game WebView's Robolectric shadow for loaded URLs, evaluated
 * scripts and the h5AndroidJS object.
 */
package com.torsatro.h5;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.obtarix.qiyu.R;
import com.torsatro.h5.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the manifest's launch intent, after BaseApplication.onCreate.
 */
final class AppRunner {

    private AppRunner() {
    }

    static MainActivity launch(boolean privacyAgreed, boolean servicesAgreed) {
        // Written before the activity is built, since the flags decide what it shows on start.
        // This needs SpUtil.init to have run already, or saveBoolean throws NullPointerException.
        SpUtil.getInstance().saveBoolean(AppConstants.IS_AGREED_PRIVACY, privacyAgreed);
        SpUtil.getInstance().saveBoolean(AppConstants.IS_AGREED_SERVICES, servicesAgreed);
        // setup() runs create, start, postCreate and resume, then makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
        idle();
        return activity;
    }

    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity, and buildActivity would then fail.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    static WebView gameWebView(MainActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** The object the game page calls as h5AndroidJS. */
    static JsInterface js(MainActivity activity) {
        // Returns the object registered under that name with addJavascriptInterface; an object of
        // another type fails the cast.
        return (JsInterface) shadowOf(gameWebView(activity)).getJavascriptInterface("h5AndroidJS");
    }

    static String lastScript(MainActivity activity) {
        // Idles first so scripts the app posted to the main thread have been evaluated. Only the
        // most recent script is returned, or null when none has run.
        idle();
        return shadowOf(gameWebView(activity)).getLastEvaluatedJavascript();
    }

    static void idle() {
        // Runs the tasks due now; delayed ones need the looper clock advanced, as with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
