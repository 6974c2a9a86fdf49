/*
 * Hosts an H5 game in a WebView and bridges it to native code. onCreate sets up two WebViews, the
 * visible game view and a hidden one for payment pages, and registers the same h5AndroidJS object
 * on both. It then either loads the game at once, or first shows the privacy and services
 * agreement dialogs and starts AppLog and loads the game only after both are accepted. Page
 * scripts call the bridge methods on a background bridge thread, and most of them post their work
 * to the main thread through webView. When ENABLE_XIAOFENGCHE is on, a purchase report starts a
 * timer that polls an order-status endpoint every five seconds and reports the purchase once the
 * server says it is paid.
 */
package com.torsatro.h5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.google.gson.Gson;
import com.obtarix.qiyu.R;
import com.torsatro.h5.data.PayStatusResultBean;
import com.torsatro.h5.util.HttpRequestUtil;
import com.torsatro.h5.util.SpUtil;
import com.torsatro.qcfx.common.utils.FileUtil;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
    private static final String TAG = "新奇遇微端";
    private WebView webView;
    /**
     * Hidden WebView that loads the payment URLs passed in through loadPayUrl; its
     * PaymentWebClient hands non-http schemes to other apps.
     */
    private WebView mWvHidden;
    /**
     * Polling interval in seconds for PayStatusPolling; multiplied by 1000 it gives both the first
     * delay and the period, 5000 ms.
     */
    private final int timerTaskTime = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Remote debugging of WebView content is a process-wide switch, turned on only when the
        // app is built with the debuggable flag; initWebView sets it again to the same value.
        WebView.setWebContentsDebuggingEnabled(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        webView = findViewById(R.id.webView);
        mWvHidden = findViewById(R.id.wv_hidden);
        // GameSdkLogic must get the activity and the game view before any bridge call or fragment
        // replace uses them, so this runs before the page loads.
        GameSdkLogic.getInstance().setActivity(this);
        GameSdkLogic.getInstance().setWebView(webView);
        initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //重写此方法表明点击游戏站点的链接还是在当前的webview里跳转，不跳到浏览器那边；
                //其他站点交给浏览器打开，不进入带有 h5AndroidJS 的 webview
                Uri game = Uri.parse(BaseApplication.GAME_URL);
                Uri url = request.getUrl();
                // Only links whose scheme and host both equal those of GAME_URL stay in this view;
                // a link to the same host over another scheme, or to any other host, goes to an
                // external app.
                if (game.getScheme().equals(url.getScheme()) && game.getHost().equals(url.getHost())) {
                    view.loadUrl(url.toString());
                } else {
                    // If no installed app can handle the link, the exception is swallowed and the
                    // click does nothing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, url));
                    } catch (ActivityNotFoundException e) { // 防止crash (手机上没有可打开该链接的APP)
                    }
                }
                // Returning true in every branch means the WebView never performs the navigation
                // itself; in-site links load only through the explicit loadUrl above.
                return true;
            }
        });
        // mJsInterface is a field initialiser, so it already exists here, and registering it
        // before loadUrl lets the first page see h5AndroidJS.
        webView.addJavascriptInterface(mJsInterface, "h5AndroidJS");
        initWebView(mWvHidden);
        mWvHidden.setWebViewClient(new PaymentWebClient(this));
        mWvHidden.addJavascriptInterface(mJsInterface, "h5AndroidJS");
        // With SHOW_AGREEMENT off, or with both agreements already saved as accepted, the game
        // loads at once; otherwise the first unaccepted agreement is shown and the game waits for
        // its callback.
        if (BaseApplication.SHOW_AGREEMENT) {
            if (!SpUtil.getInstance().getBoolean(AppConstants.IS_AGREED_PRIVACY)) {
                // The privacy fragment's own accept handler chains to the services fragment and
                // forwards that result here, so this callback fires once, after both are accepted
                // or one is declined.
                PrivacyServicesFragment fragment = PrivacyServicesFragment.newInstance(PrivacyServicesFragment.AGREEMENT_TYPE_PRIVACY);
                fragment.setOnPrivacyServicesResult(new PrivacyServicesFragment.OnPrivacyServicesResult() {
                    @Override
                    public void onResult(boolean agreed) {
                        if (agreed) {
                            initDouyinXiaofengche();
                            webView.loadUrl(BaseApplication.GAME_URL);
                        } else {
                            finish();
                            // Declining finishes the activity and also ends the whole process.
                            System.exit(0);
                        }
                    }
                });
                GameSdkLogic.getInstance().replace(fragment);
            } else if (!SpUtil.getInstance().getBoolean(AppConstants.IS_AGREED_SERVICES)) {
                // Reached when privacy was accepted earlier but services was not, so only the
                // services agreement is shown.
                PrivacyServicesFragment fragment = PrivacyServicesFragment.newInstance(PrivacyServicesFragment.AGREEMENT_TYPE_SERVICES);
                fragment.setOnPrivacyServicesResult(new PrivacyServicesFragment.OnPrivacyServicesResult() {
                    @Override
                    public void onResult(boolean agreed) {
                        if (agreed) {
                            initDouyinXiaofengche();
                            webView.loadUrl(BaseApplication.GAME_URL);
                        } else {
                            finish();
                            System.exit(0);
                        }
                    }
                });
                GameSdkLogic.getInstance().replace(fragment);
            } else {
                initDouyinXiaofengche();
                webView.loadUrl(BaseApplication.GAME_URL);
            }
        } else {
            initDouyinXiaofengche();
            webView.loadUrl(BaseApplication.GAME_URL);
        }
    }

    /**
     * Configures and starts AppLog with the app id and channel from BaseApplication; it is called
     * right before each path that loads the game, so AppLog is started before the page can trigger
     * GameReportHelper reports.
     */
    private void initDouyinXiaofengche() {
        InitConfig config = new InitConfig(BaseApplication.XIAOFENGCHE_APPID, BaseApplication.XIAOFENGCHE_CHANNEL);
        config.setUriConfig(0);
        config.setEnablePlay(true);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(true);
        AppLog.setEncryptAndCompress(true);
        AppLog.init(this, config,this);
    }

    //监听按键
    @Override
    public void onBackPressed() {
        // Back press asks for confirmation; only the positive button runs the default behaviour,
        // which finishes the activity, and the negative button just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定要退出游戏吗")
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    super.onBackPressed();
                })
                .show();
    }

    /**
     * Shared setup for both WebViews: JavaScript, popups and DOM storage on, no scrollbars,
     * transparent background.
     */
    private void initWebView(WebView webview) {
        WebView.setWebContentsDebuggingEnabled(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        // 支持Js代码
        webview.getSettings().setJavaScriptEnabled(true);
        // 支持打开新窗口
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setBackgroundColor(Color.TRANSPARENT); //背景透明
        String originalUserAgent = webview.getSettings().getUserAgentString();
        // BaseApplication.USER_AGENT is appended to the default agent string rather than replacing
        // it, so the page sees the normal browser agent plus this suffix.
        String newUserAgent = originalUserAgent + BaseApplication.USER_AGENT;
        webview.getSettings().setUserAgentString(newUserAgent);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * 交互接口
     * 1、js方法被webview调用的时候，不会在主线程,而是在一个名为JavaBridge的线程里执行。
     * 如果想更新UI的话就必须在主线程中来工作，WebView.post(Runnable runnable)这个方法就能使runnable在主线程中执行
     */
    private final JsInterface mJsInterface = new JsInterface() {
        /**
         * 前端调用，初始化SDK
         *
         * h5AndroidJS.channelInit();
         * */
        @JavascriptInterface
        @Override
        public void channelInit() {
            Log.d(TAG, "channelInit: ");
            webView.post(() -> GameSdkLogic.getInstance().sdkInit());
        }

        /**
         * 前端调用，进行SDK登录
         *
         * h5AndroidJS.channelLogin();
         * */
        @JavascriptInterface
        @Override
        public void channelLogin() {
            webView.post(() -> GameSdkLogic.getInstance().sdkLogin());
        }

        /**
         * 前端调用，进行SDK注销
         *
         * h5AndroidJS.channelLogout();
         * */
        @JavascriptInterface
        @Override
        public void channelLogout() {
            webView.post(() -> GameSdkLogic.getInstance().sdkLogout());
        }

        /**
         * 前端调用，进行SDK支付
         *
         * h5AndroidJS.channelPayment(JSONString);
         *
         * @param orderInfoJson 订单信息
         */
        @JavascriptInterface
        @Override
        public void channelPayment(String orderInfoJson) {
            // Unlike init, login and logout, payment and role reporting are called directly on the
            // bridge thread without posting.
            GameSdkLogic.getInstance().sdkPayment(orderInfoJson);
        }
        /**
         * 上报角色相关信息
         *
         * h5AndroidJS.channelReportRoleInfo(JSONString);
         * @param roleInfoJson 角色信息
         */
        @JavascriptInterface
        @Override
        public void channelReportRoleInfo(String roleInfoJson) {
            GameSdkLogic.getInstance().sdkReportRoleInfo(roleInfoJson);
        }

        /**
         * 获取extInfo字段
         *
         * h5AndroidJS.getExtInfo();
         *
         * @return extInfo格式为字符串
         */
        @JavascriptInterface
        @Override
        public String getExtInfo() {
            // Returns synchronously to the page; the string is the JSON that ParamsUtil builds
            // fresh on each call.
            Log.d(TAG, "getExtInfo: ");
            return ParamsUtil.getInstance().getExtInfo();
        }

        /**
         * 游戏重新加载
         *
         * h5AndroidJS.reloadGamePage();
         */
        @JavascriptInterface
        @Override
        public void reloadGamePage() {
            // Reloads the game URL in the visible view; loadUrl has to run on the main thread,
            // hence the post.
            webView.post(() -> webView.loadUrl(BaseApplication.GAME_URL));
        }

        @JavascriptInterface
        @Override
        public void loadPayUrl(String url) {
            // The post goes through webView only to reach the main thread; the URL itself is
            // loaded into mWvHidden.
            Log.d(TAG, "loadPayUrl: " + url);
            // 在隐藏的webview中加载支付地址
            webView.post(() -> mWvHidden.loadUrl(url));
        }

        @JavascriptInterface
        @Override
        public void onPaymentResult(String resultJson) {
            // Status "2" calls onChannelPaymentResult('0') in the page and logs success, "3" sends
            // '1' and logs failure, and any other status only logs a cancel and calls nothing in
            // the page.
            PayResultEntity entity = new Gson().fromJson(resultJson, PayResultEntity.class);
            if (entity.getStatus().equals("2")) {
                webView.post(() -> webView.evaluateJavascript("javascript:onChannelPaymentResult('0')", value -> {
                    Log.d(TAG, "onPayResult: Successful, " + value);
                }));
            } else if (entity.getStatus().equals("3")) {
                webView.post(() -> webView.evaluateJavascript("javascript:onChannelPaymentResult('1')", value -> {
                    Log.d(TAG, "onPayResult: Failed, " + value);
                }));
            } else {
                Log.d(TAG, "onPayResult: Cancel");
            }
        }

        @JavascriptInterface
        @Override
        public void onRegisterSuccess(String userId) {
            Log.d(TAG, "onRegisterSuccess: " + userId);
            // Each reporting method logs the call first and then returns early when
            // ENABLE_XIAOFENGCHE is off.
            if(!BaseApplication.ENABLE_XIAOFENGCHE){
                return;
            }
            GameReportHelper.onEventRegister(BaseApplication.XIAOFENGCHE_CHANNEL,  true);
        }

        @JavascriptInterface
        @Override
        public void onEventCreateGameRole(String userInfo) {
            Log.d(TAG, "onEventCreateGameRole: " + userInfo);
            if(!BaseApplication.ENABLE_XIAOFENGCHE){
                return;
            }
            GameReportHelper.onEventCreateGameRole(userInfo);
        }

        @JavascriptInterface
        @Override
        public void onEventUpdateLevel(String userLevel) {
            Log.d(TAG, "onEventUpdateLevel: " + userLevel);
            if(!BaseApplication.ENABLE_XIAOFENGCHE){
                return;
            }
            // userLevel arrives as text and must be a decimal integer, since Integer.parseInt
            // throws on anything else.
            GameReportHelper.onEventUpdateLevel(Integer.parseInt(userLevel));
        }

        @JavascriptInterface
        @Override
        public void onEventPurchase(int orderAmount, String orderNumber, String token) {
            Log.d(TAG, "onEventPurchase: " + orderAmount + "," + orderNumber + "," + token);
            //将订单金额、订单号和token传入轮询方法开始轮询
            if(!BaseApplication.ENABLE_XIAOFENGCHE){
                return;
            }
            // Each call creates its own timer, so two purchase reports poll independently.
            new PayStatusPolling().startPayStatusPolling(orderAmount, orderNumber, token);
        }

        @JavascriptInterface
        @Override
        public int getAgreementSwitchState() {
            Log.d(TAG, "getAgreementSwitchState: ");
            // Always reports 1 to the page; nothing here reads a stored setting.
            return 1;
        }

        @JavascriptInterface
        @Override
        public String getChannelPrivacy() {
            // Reads the same privacy asset the agreement dialog shows; a null or empty read
            // becomes an empty string, so the page never receives null.
            String privacyContent = FileUtil.readAssetsFile(MainActivity.this, "qy2_custom_policy_privacy");
            if (privacyContent != null && privacyContent.length() > 0) {
                return privacyContent;
            }
            return "";
        }


    };

    // 标记 PayStatusPolling 类为非静态内部类
    class PayStatusPolling {
        /**
         * Polls the order-status endpoint with the order number and token as form fields, first
         * after 5 s and then every 5 s, until a response with code 200 and pay_status 2 arrives.
         */
        public void startPayStatusPolling(int orderAmount, String orderNumber, String token) {
            // 每5秒轮询一次，支付成功后停止
            new Timer().schedule(new TimerTask() {
                public void run() {
                    final String url = "https://sdk-pay-android.example/v1/order/game_recharge_info/gameOrderQuery";
                    Map<String, String> map = new HashMap<>();
                    map.put("order_number", orderNumber);
                    map.put("token", token);
                    HttpRequestUtil.okPostFormRequest(url, map, new HttpRequestUtil.DataCallBack() {
                        @Override
                        public void requestSuccess(String data) {
                            // 处理返回的数据
                            PayStatusResultBean payStatusBackInfo = GsonUtils.GsonToBean(data, PayStatusResultBean.class);
                            // 获取 pay_status 并处理
                            if (payStatusBackInfo.getCode() == 200){
                                // Only this case stops the task; other codes, other statuses and
                                // request failures leave the timer running.
                                if(payStatusBackInfo.getData().getPay_status() == 2){
                                    // The amount is divided with integer division before
                                    // reporting, so 1999 becomes 19 and 50 becomes 0.
                                    int realAmount = orderAmount/100;
                                    Log.d(TAG, "requestSuccess: 巨量上报金额" + realAmount);
                                    //支付成功上报内容
                                    GameReportHelper.onEventPurchase("", "", "", 1, "", "¥", true, realAmount);
                                    // This is the TimerTask's own cancel, called from the HTTP
                                    // callback, and it stops further runs of this task.
                                    cancel();
                                }
                            }
                        }
                        @Override
                        public void requestFailure(Exception e) {
                        }
                        @Override
                        public void requestFinish() {
                        }
                    });
                }
            }, timerTaskTime * 1000, timerTaskTime * 1000);
        }
    }
}
