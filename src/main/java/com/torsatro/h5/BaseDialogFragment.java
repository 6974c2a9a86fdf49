/*
 * Base for full-screen, transparent dialog fragments that follow a presenter/view pattern.
 * onCreateView configures the window, creates the presenter from createPresenter and attaches the
 * view from createView, then inflates getLayoutId into a centred full-size container; onDestroy
 * detaches the presenter again. onStart finishes the window setup each time the dialog starts, and
 * back presses are routed to the overridable onBackPressed instead of cancelling the dialog. show
 * falls back to a state-loss-tolerant commit when the normal show throws.
 */
package com.torsatro.h5;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torsatro.h5.mvp.BasePresenter;
import com.torsatro.h5.mvp.IModel;
import com.torsatro.h5.mvp.IView;
import com.torsatro.h5.util.NavBarUtil;

@SuppressWarnings("unused")
public abstract class BaseDialogFragment<M extends IModel, V extends IView, T extends BasePresenter<M, V>>
        extends DialogFragment implements DialogInterface.OnKeyListener, IView {

    /**
     * Null when createPresenter returns null; both uses below check for that.
     */
    protected T mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        //适配刘海
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(this);
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The presenter is attached before the layout is inflated, so none of this fragment's
        // views exist yet when attachView runs.
        mPresenter = createPresenter();
        if (null != mPresenter) {
            mPresenter.attachView(createView());
        }
        // With attachToRoot true, inflate returns the LinearLayout container, so getView later
        // yields that container rather than the layout's own root.
        return inflater.inflate(getLayoutId(), layout, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        // Fills the screen with no dim and a transparent background, so only the inflated content
        // shows over the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0.f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //隐藏底部虚拟键
        NavBarUtil.hideBottomUIMenu(window.getDecorView());
    }

    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract T createPresenter();
    protected abstract V createView();

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes back so the dialog is never cancelled by it. This runs for both key down and
        // key up events; onBackPressed runs on key up only, so once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return false;
    }

    protected void onBackPressed() {
    }

    /**
     * Resolves against getView(), so it must be called only after onCreateView has returned a
     * view.
     */
    protected <T extends View> T findViewById(int viewId) {
        return findViewById(getView(), viewId);
    }

    protected <T extends View> T findViewById(View root, int viewId) {
        return root.findViewById(viewId);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If super.show throws, the fragment is added in a transaction committed with
        // commitAllowingStateLoss, so it can still appear after the host's state has been saved.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Loading callbacks do nothing here; subclasses override them when they need an indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
