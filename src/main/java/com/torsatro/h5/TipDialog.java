/*
 * Full-screen dialog with a confirm and a cancel button that forwards each tap to an
 * OnButtonClickListener, whose callbacks decide whether to dismiss it.
 */
package com.torsatro.h5;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obtarix.qiyu.R;

public class TipDialog extends Dialog implements View.OnClickListener {

    private OnButtonClickListener onButtonClickListener;

    private TextView tvConfirm;
    private TextView tvCancel;
    private Activity activity;

    public TipDialog(Activity context) {
        // The layout is inflated and the buttons are wired in the constructor, so the listener can
        // be set at any time before show.
        super(context, R.style.dialog_fullscreen_transparent);
        this.activity = context;
        initViews();
    }

    private void initViews() {
        setContentView(View.inflate(activity, R.layout.dialog_exit, null));
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; with no listener set, taps do nothing and the dialog
        // stays open.
        if (v == tvConfirm) {
            if (onButtonClickListener != null)
                onButtonClickListener.onConfirmExit();
        } else if (v == tvCancel) {
            if (onButtonClickListener != null)
                onButtonClickListener.onCancel();
        }
    }

    @Override
    public void show() {
        // Showing and dismissing are skipped while the activity is finishing or when the dialog is
        // already in the requested state, so repeated calls do nothing.
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                super.show();
            }
        }
    }

    @Override
    public void dismiss() {
        if (activity != null && !activity.isFinishing()) {
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClickListener {
        /**
         * 确认退出游戏
         */
        void onConfirmExit();

        /**
         * 取消
         */
        void onCancel();
    }
}
