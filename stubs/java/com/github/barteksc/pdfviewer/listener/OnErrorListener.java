package com.github.barteksc.pdfviewer.listener;

/**
 * Replaces the PDF viewer's error listener: told why the document could not be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
