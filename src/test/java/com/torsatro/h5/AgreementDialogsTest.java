/*
 * Drives the first-run agreement flow and the app's dialogs through MainActivity under
 * Robolectric. The privacy and then services agreement fragments must be accepted before the game
 * page loads, and refusing asks for confirmation through a TipDialog. The back key asks before
 * finishing, and GameSdkLogic keeps a stack in which covered dialogs can be hidden and shown
 * again. Clicks run listeners synchronously; AppRunner.idle then runs the fragment transactions
 * and dialog work they post to the main looper.
 */
package com.torsatro.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtarix.qiyu.R;
import com.torsatro.h5.util.SpUtil;
import com.torsatro.qcfx.common.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogsTest {

    /**
     * Asserts the agreement is the only fragment; a ClassCastException here means some other
     * fragment is showing.
     */
    private static PrivacyServicesFragment shownAgreement(MainActivity activity) {
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        return (PrivacyServicesFragment) fragments.get(0);
    }

    private static String title(PrivacyServicesFragment fragment) {
        return ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString();
    }

    private static String policyText(PrivacyServicesFragment fragment) {
        WebView webView = fragment.getView().findViewById(R.id.web_view);
        // The HTML handed to loadDataWithBaseURL, compared whole against the asset text.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static void click(PrivacyServicesFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Lets the commit or dismissal the click posted take effect before the next assertion.
        AppRunner.idle();
    }

    @Test
    public void firstStartAsksPrivacyThenServicesThenLoadsGame() {
        // Neither agreement is saved, so the privacy fragment must come first.
        MainActivity activity = AppRunner.launch(false, false);
        PrivacyServicesFragment privacy = shownAgreement(activity);
        assertEquals("隐私协议引导", title(privacy));
        // The whole text, '#' in its style included: loadData would read it as a URL and cut it there.
        assertEquals(FileUtil.readAssetsFile(activity, "qy2_custom_policy_privacy"), policyText(privacy));
        // No URL is loaded yet, because the game page waits until both agreements are accepted.
        assertNull(shadowOf(AppRunner.gameWebView(activity)).getLastLoadedUrl());

        // Agreeing saves the privacy flag and swaps in the services fragment.
        click(privacy, R.id.tv_agree);
        assertTrue(SpUtil.getInstance().getBoolean(AppConstants.IS_AGREED_PRIVACY));
        PrivacyServicesFragment services = shownAgreement(activity);
        assertEquals("服务协议引导", title(services));
        assertTrue(policyText(services).contains("服务协议"));

        click(services, R.id.tv_agree);
        assertTrue(SpUtil.getInstance().getBoolean(AppConstants.IS_AGREED_SERVICES));
        // After the second agreement no fragment remains and the game URL is loaded.
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
        assertEquals(BaseApplication.GAME_URL, shadowOf(AppRunner.gameWebView(activity)).getLastLoadedUrl());

        // Each launch rewrites both flags. Privacy alone shows the services agreement straight
        // away, and both flags skip the agreements altogether.
        assertEquals("服务协议引导", title(shownAgreement(AppRunner.launch(true, false))));
        assertTrue(AppRunner.launch(true, true).getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void disagreeAsksToExitAndConfirmReportsRefusal() {
        MainActivity activity = AppRunner.launch(false, false);
        PrivacyServicesFragment privacy = shownAgreement(activity);

        // Disagree opens a TipDialog; cancelling only dismisses it and leaves the agreement in
        // place.
        click(privacy, R.id.tv_disagree);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        tip.findViewById(R.id.tv_cancel).performClick();
        AppRunner.idle();
        assertFalse(tip.isShowing());
        assertTrue(privacy.isAdded());

        // The app's own listener exits the process on refusal; record the result instead.
        Boolean[] result = new Boolean[1];
        // A one-element array is used because the lambda can only capture an effectively final
        // local.
        privacy.setOnPrivacyServicesResult(agreed -> result[0] = agreed);
        click(privacy, R.id.tv_disagree);
        // Confirming the refusal passes false to the listener and removes the agreement fragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle();
        assertEquals(Boolean.FALSE, result[0]);
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void backKeyAsksBeforeLeavingTheGame() {
        MainActivity activity = AppRunner.launch(true, true);

        // The prompt is an AlertDialog with a tip title that asks whether to exit the game.
        activity.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(prompt).getTitle().toString());
        assertEquals("您确定要退出游戏吗", shadowOf(prompt).getMessage().toString());
        // The negative button leaves the activity running; the positive button below finishes it.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogStackHidesCachedDialogsAndShowsThemAgain() {
        MainActivity activity = AppRunner.launch(true, true);
        GameSdkLogic logic = GameSdkLogic.getInstance();
        DialogFragment first = new DialogFragment();
        DialogFragment second = new DialogFragment();
        DialogFragment third = new DialogFragment();
        DialogFragment fourth = new DialogFragment();

        // The one-argument replace shows first, with no earlier dialog to deal with.
        logic.replace(first);
        // With the last flag true, the covered dialog is kept but hidden rather than removed.
        logic.replace(second, false, true);
        AppRunner.idle();
        assertTrue(first.isAdded() && first.isHidden());
        assertTrue(second.isAdded() && !second.isHidden());

        // dismiss removes the top dialog and shows the hidden one beneath it again.
        logic.dismiss();
        AppRunner.idle();
        assertFalse(second.isAdded());
        assertTrue(first.isAdded() && !first.isHidden());

        // The one-argument replace removes the previous dialog instead of hiding it.
        logic.replace(third);
        AppRunner.idle();
        assertFalse(first.isAdded());
        assertTrue(third.isAdded());

        // With both flags true, hiding the covered dialog is delayed: third is still visible after
        // idle and is hidden once 500 ms of looper time pass.
        logic.replace(fourth, true, true);
        AppRunner.idle();
        assertFalse(third.isHidden());
        // idle runs only tasks already due, so the looper clock has to be advanced for the delayed
        // hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(third.isHidden());

        // dismissAll also removes hidden dialogs, leaving no fragment at all.
        logic.dismissAll();
        AppRunner.idle();
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
    }
}
