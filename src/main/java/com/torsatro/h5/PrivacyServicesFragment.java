/*
 * Dialog fragment that shows either the privacy or the services agreement from an HTML asset and
 * reports the user's choice through OnPrivacyServicesResult. Accepting privacy saves that flag and
 * replaces this dialog with a services dialog that forwards its result to the same callback, so
 * the caller hears once for both. Accepting services saves its flag, closes the dialog and reports
 * true. Declining asks for confirmation in a TipDialog, then closes the dialog and reports false.
 * The callback must be set before the user taps either button.
 */
package com.torsatro.h5;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtarix.qiyu.R;
import com.torsatro.h5.mvp.BaseModel;
import com.torsatro.h5.mvp.BasePresenter;
import com.torsatro.h5.mvp.IView;
import com.torsatro.h5.util.SpUtil;
import com.torsatro.qcfx.common.utils.FileUtil;

/**
 * 隐私协议/服务协议
 */
public class PrivacyServicesFragment extends BaseDialogFragment<BaseModel,IView,BasePresenter<BaseModel,IView>> {

    private static final String TAG = PrivacyServicesFragment.class.getSimpleName();

    /*
     * 隐私政策协议
     */
    public static final int AGREEMENT_TYPE_PRIVACY = 0;

    /*
     * 用户服务协议
     */
    public static final int AGREEMENT_TYPE_SERVICES = 1;

    private String privacyContent;

    private String servicesContent;

    /**
     * Defaults to privacy but is overwritten from the arguments in onViewCreated.
     */
    private int agreementType = AGREEMENT_TYPE_PRIVACY;

    private TextView tvTitle;
    private WebView webView;
    private TextView tvDisagree;
    private TextView tvAgree;

    private OnPrivacyServicesResult onPrivacyServicesResult;

    public static PrivacyServicesFragment newInstance(int agreementType) {
        PrivacyServicesFragment fragment = new PrivacyServicesFragment();
        Bundle bundle = new Bundle();
        // putSerializable stores a boxed Integer, which getInt in onViewCreated reads back as an
        // int.
        bundle.putSerializable("agreementType", agreementType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both assets are read on every creation, even though only the one for agreementType is
        // shown.
        privacyContent = FileUtil.readAssetsFile(getActivity(), "qy2_custom_policy_privacy");
        servicesContent = FileUtil.readAssetsFile(getActivity(), "qy2_custom_policy_services");
        agreementType = getArguments().getInt("agreementType");
        tvDisagree = findViewById(R.id.tv_disagree);
        tvAgree = findViewById(R.id.tv_agree);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        // 支持Js代码
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // PaymentWebClient makes non-http links in the agreement text open in other apps, while
        // http links load inside this view.
        webView.setWebViewClient(new PaymentWebClient(getActivity()));
        webView.getSettings().setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setBackgroundColor(Color.TRANSPARENT); //背景透明
        Drawable background = webView.getBackground();
        if (background != null) {
            background.setAlpha(0); //0~255透明度值
        }
        WebView.setWebContentsDebuggingEnabled(0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (agreementType == AGREEMENT_TYPE_PRIVACY) {
            // A null base URL loads the asset HTML as inline data, decoded as UTF-8.
            webView.loadDataWithBaseURL(null, privacyContent, "text/html", "UTF-8", null);
            tvTitle.setText("隐私协议引导");
        } else {
            webView.loadDataWithBaseURL(null, servicesContent, "text/html", "UTF-8", null);
            tvTitle.setText("服务协议引导");
        }
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗是否退出
                TipDialog dialog = new TipDialog(getActivity());
                // Not cancelable, so the user has to pick confirm or cancel.
                dialog.setCancelable(false);
                dialog.setOnButtonClickListener(new TipDialog.OnButtonClickListener() {

                    @Override
                    public void onConfirmExit() {
                        dialog.dismiss();
                        // The agreement dialog is closed through GameSdkLogic before false is
                        // reported, which in MainActivity ends the process.
                        GameSdkLogic.getInstance().dismiss();
                        onPrivacyServicesResult.onResult(false);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementType == AGREEMENT_TYPE_PRIVACY) {
                    // The privacy flag is saved before the services dialog appears, so if the app
                    // stops now, the next launch starts at the services agreement.
                    SpUtil.getInstance().saveBoolean(AppConstants.IS_AGREED_PRIVACY, true);
                    PrivacyServicesFragment fragment = PrivacyServicesFragment.newInstance(AGREEMENT_TYPE_SERVICES);
                    fragment.setOnPrivacyServicesResult(new OnPrivacyServicesResult() {
                        @Override
                        public void onResult(boolean agreed) {
                            // Forwards to this fragment's callback, which still holds the caller's
                            // original listener.
                            onPrivacyServicesResult.onResult(agreed);
                        }
                    });
                    GameSdkLogic.getInstance().replace(fragment);
                } else {
                    SpUtil.getInstance().saveBoolean(AppConstants.IS_AGREED_SERVICES, true);
                    GameSdkLogic.getInstance().dismiss();
                    // Reached from MainActivity directly or from the chained services dialog; true
                    // leads MainActivity to start AppLog and load the game.
                    onPrivacyServicesResult.onResult(true);
                }
            }
        });
    }

    public void setOnPrivacyServicesResult(OnPrivacyServicesResult onPrivacyServicesResult) {
        this.onPrivacyServicesResult = onPrivacyServicesResult;
    }

    public interface OnPrivacyServicesResult {
        void onResult(boolean agreed);
    }

    @Override
    protected BasePresenter<BaseModel, IView> createPresenter() {
        return null;
    }

    @Override
    protected IView createView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_and_services;
    }

    @Override
    public void showToast(String msg) {

    }
}
