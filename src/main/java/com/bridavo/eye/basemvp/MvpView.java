package com.bridavo.eye.basemvp;

/**
 * Marker for the view side of a screen's contract.
 */
public interface MvpView {
}
