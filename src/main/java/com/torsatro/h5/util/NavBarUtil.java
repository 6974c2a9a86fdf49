/*
 * Hides the status and navigation bars of the window that owns the given decor view, in sticky
 * immersive mode.
 */
package com.torsatro.h5.util;

import android.view.View;

public class NavBarUtil {

    /**
     * 隐藏底部虚拟键，滑动边缘时临时显示
     */
    public static void hideBottomUIMenu(View decorView) {
        // With IMMERSIVE_STICKY, an edge swipe shows the bars only briefly and does not clear
        // these flags. The LAYOUT_ flags lay content out as if the bars were already hidden, so
        // the page does not resize when they appear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
