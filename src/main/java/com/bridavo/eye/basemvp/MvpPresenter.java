package com.bridavo.eye.basemvp;

/**
 * Presenter side of a screen's contract; the base screens attach and detach the view.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    /**
     * The counterpart of attachView, which the base screens call when the view goes away.
     */
    void detachView();
}
