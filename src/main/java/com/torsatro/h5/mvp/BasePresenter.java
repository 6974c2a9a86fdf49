/*
 * Keeps the view given to attachView until detachView clears it, so mView is null outside that
 * span.
 */
package com.torsatro.h5.mvp;

public class BasePresenter<M extends IModel, V extends IView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
