package com.github.barteksc.pdfviewer.b;

/**
 * Replaces the PDF viewer's load-complete listener under the obfuscated name the app uses: told
 * the number of pages once the document is opened.
 */
public interface c {
    void loadComplete(int pageCount);
}
