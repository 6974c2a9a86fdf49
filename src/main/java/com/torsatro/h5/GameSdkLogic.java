/*
 * Bridges a loaded channel SDK and a WebView game page, and manages a stack of DialogFragments
 * shown over one activity. The singleton holds the activity and WebView given through setActivity
 * and setWebView, which must be set before any sdk call or replace. sdkInit fetches the channel
 * and builds the one callback listener that all channel calls share; that listener posts each
 * result onto the WebView's thread and calls a JavaScript function with '0' for success or '1' for
 * failure. Without a channel, init and logout answer the page directly, while login, role report
 * and payment do nothing.
 */
package com.torsatro.h5;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.channel.ChannelManager;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import java.util.Stack;

public class GameSdkLogic {
    /**
     * Fragments hidden by replace with backCache, brought back by dismiss in last-in, first-out
     * order.
     */
    private final Stack<DialogFragment> mBackStack = new Stack<>();
    private DialogFragment mCurrentDialogFragment;
    /**
     * Bound to the main looper, so the delayed hide and dismiss work in replace runs on the main
     * thread.
     */
    private Handler mHandler;
    private Activity activity;
    private WebView webView;
    private Channel channel;
    private ChannelCallBackListener channelCallBackListener;
    /**
     * volatile is needed for the double-checked lock in getInstance so no thread sees a partly
     * built instance.
     */
    private static volatile GameSdkLogic sdkLogic;
    private GameSdkLogic(){
        mHandler = new Handler(Looper.getMainLooper());
    }
    public static GameSdkLogic getInstance(){
        if(sdkLogic == null){
            synchronized (GameSdkLogic.class){
                if (sdkLogic == null){
                    sdkLogic = new GameSdkLogic();
                }
            }
        }
        return sdkLogic;
    }

    public void sdkInit(){
        // Login, logout, report and payment use this field and the listener, so sdkInit has to run
        // before them; until then channel is null and those calls take their no-channel paths.
        channel = ChannelManager.getInstance().getChannel();
        initChannelCallbackListener();
        if(channel != null){
            channel.init(activity, null, channelCallBackListener);
        }else {
            // Runs evaluateJavascript directly, so sdkInit must be called on the WebView's thread.
            // Without a channel the page gets '0' (success), the code the listener sends.
            webView.evaluateJavascript("javascript:onChannelInitResult('0')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }
    /**
     * Without a channel nothing is sent to the page, so it gets no login result.
     */
    public void sdkLogin(){
        if(channel != null){
            channel.login(activity, null, channelCallBackListener);
        }
    }
    public void sdkLogout(){
        if(channel != null){
            channel.logout(activity, channelCallBackListener);
        }else{
            // Posted to the WebView's thread, unlike the direct call in sdkInit, so logout can be
            // called from any thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:onChannelLogout('true')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        }
    }

    public void sdkReportRoleInfo(String roleInfo){
        if(channel != null){
            channel.reportRoleInfo(activity,roleInfo, channelCallBackListener);
        }
    }
    public void sdkPayment(String payInfo){
        if(channel != null){
            channel.pay(activity,payInfo, channelCallBackListener);
        }
    }
    /**
     * Every callback runs its script through webView.post, so results delivered on a channel SDK
     * thread still reach the WebView on its own thread.
     */
    private void initChannelCallbackListener(){
        channelCallBackListener = new ChannelCallBackListener() {
            @Override
            public void onInitResult(boolean isSuccess) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:onChannelInitResult('" + (isSuccess ? 0 : 1) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });

                    }
                });
            }

            @Override
            public void onLoginResult(LoginResult loginResult) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 转义后放入单引号字符串，避免结果内容破坏脚本
                        String resultJson = String.valueOf(loginResult.getResultJson())
                                .replace("\\", "\\\\").replace("'", "\\'");
                        // Backslashes are doubled before quotes are escaped; the other order would
                        // double the backslash just added before a quote, ending the string early.
                        // With this order it's becomes it\'s. A null result becomes the text null
                        // via String.valueOf.
                        webView.evaluateJavascript("javascript:onChannelLoginResult('" + resultJson + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });


                    }
                });
            }

            @Override
            public void onPayResult(PayResult result) {
                // Computed on the callback's thread before posting; any type other than SUCCESS
                // counts as failure and sends '1'.
                boolean isPaymentSuccess = result.getType() == PayResult.Type.SUCCESS;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:onChannelPaymentResult('" + (isPaymentSuccess ? 0 : 1) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onExit() {

            }

            @Override
            public void onReportRoleResult(boolean isSuccess) {

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:onChannelReportRoleInfoResult('" + (isSuccess ? 0 : 1) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onLogout() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript("javascript:onChannelLogout('true')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                });
            }
        };
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }
    public void setWebView(WebView webView){
        this.webView = webView;
    }

    public void replace(DialogFragment fragment) {
        replace(fragment, false, false);
    }

    /**
     * Shows fragment at once and retires the previous current one after 500 ms when delay is true,
     * else on the next main-loop turn. With backCache the previous one is pushed onto mBackStack
     * and hidden, otherwise it is dismissed. E.g. replace(B, true, true) over A shows B, stacks A
     * and hides A half a second later.
     */
    public void replace(DialogFragment fragment, boolean delay, boolean backCache) {
        final long delayMillis = delay ? 500 : 0;
        final DialogFragment lastDialogFragment = mCurrentDialogFragment;
        mCurrentDialogFragment = fragment;
        fragment.show(activity.getFragmentManager(), null);
        if (null != lastDialogFragment) {
            if (backCache) {
                mBackStack.add(lastDialogFragment);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the hide if lastDialogFragment became current again before the
                        // post ran, e.g. after dismiss popped it back, so the restored dialog is
                        // not hidden.
                        if (lastDialogFragment != mCurrentDialogFragment) {
                            activity.getFragmentManager()
                                    .beginTransaction()
                                    .hide(lastDialogFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                }, delayMillis);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastDialogFragment.dismissAllowingStateLoss();
                    }
                }, delayMillis);
            }
        }
    }

    /**
     * Dismisses the current dialog and re-shows the most recently stacked one, if any; with an
     * empty stack the current dialog becomes null.
     */
    public void dismiss() {
        if (null != mCurrentDialogFragment) {
            mCurrentDialogFragment.dismissAllowingStateLoss();
        }
        mCurrentDialogFragment = mBackStack.empty() ? null : mBackStack.pop();
        if (null != mCurrentDialogFragment) {
            activity.getFragmentManager().beginTransaction().show(mCurrentDialogFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Dismisses the current dialog and every stacked one, leaving no current dialog and an empty
     * stack.
     */
    public void dismissAll() {
        if (null != mCurrentDialogFragment) {
            mCurrentDialogFragment.dismissAllowingStateLoss();
        }
        while (!mBackStack.empty()) {
            mBackStack.pop().dismissAllowingStateLoss();
        }
        mCurrentDialogFragment = null;
    }

}
