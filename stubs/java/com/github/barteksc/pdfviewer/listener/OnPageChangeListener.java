package com.github.barteksc.pdfviewer.listener;

/**
 * Replaces the PDF viewer's page listener: told the page shown (from 0) and the page count.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
