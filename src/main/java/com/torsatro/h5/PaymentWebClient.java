/*
 * WebViewClient for the hidden payment view and the agreement dialog's view. It sends non-http
 * links to whichever app handles their scheme and lets http and https links load normally.
 */
package com.torsatro.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PaymentWebClient extends WebViewClient {

    private final Activity mActivity;

    public PaymentWebClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result;
        // startsWith("http") also matches https, so only other schemes, such as weixin or alipay
        // payment links, leave the WebView; if no app takes the intent, a toast names the missing
        // app by its prefix.
        if (!url.startsWith("http")) {
            try { // 非http链接交给系统中对应的APP处理
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                mActivity.startActivity(intent);
            } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP)
                String applyName = "对应软件";
                if (url.startsWith("weixin")) { // 微信h5支付
                    applyName = "微信APP";
                } else if (url.startsWith("alipay")) { // 支付宝支付
                    applyName = "支付宝APP";
                }
                Toast.makeText(view.getContext(), "未安装" + applyName, Toast.LENGTH_SHORT).show();
            }
            // The view is blanked and true is returned whether or not an app opened the link, so
            // the page never tries to load the custom scheme itself.
            view.loadUrl("about:blank");
            result = true;
        } else {
            result = super.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }
}
