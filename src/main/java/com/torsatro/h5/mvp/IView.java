/*
 * Loading-indicator and toast calls a presenter makes on its view.
 */
package com.torsatro.h5.mvp;

public interface IView {
    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
