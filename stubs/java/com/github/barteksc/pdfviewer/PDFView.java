package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.b.c;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in for the PDF renderer view (android-pdf-viewer; a renderer, not rebuilt here),
 * with the members the app calls under the names it calls them by (a/b/c/d are obfuscated names).
 * It renders nothing: it records the file it was given ({@link #file}) and reports the document's
 * page count, read from the file's page objects, through the caller's listeners; a file that is
 * not a PDF is reported to the error listener.
 */
public class PDFView extends View {

    /**
     * Matches page objects in the raw bytes, so pages inside compressed object streams are missed,
     * unlike the library's renderer.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    /** The file last loaded, or null. */
    public File file;
    /** Pages of the file last loaded. */
    public int pageCount;
    /** Whether c() (recycle) was called. */
    public boolean recycled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** recycle. */
    public void c() {
        recycled = true;
    }

    /** The loading options of one file; the display options are kept only. */
    public class Configurator {

        private final File source;
        private OnPageChangeListener pageChangeListener;
        private OnErrorListener errorListener;
        private c loadListener;

        Configurator(File source) {
            this.source = source;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        /** onLoad. */
        public Configurator a(c listener) {
            loadListener = listener;
            return this;
        }

        /** enableSwipe. */
        public Configurator a(boolean enabled) {
            return this;
        }

        /** enableDoubletap. */
        public Configurator b(boolean enabled) {
            return this;
        }

        /** enableAnnotationRendering. */
        public Configurator c(boolean enabled) {
            return this;
        }

        /** swipeHorizontal. */
        public Configurator d(boolean horizontal) {
            return this;
        }

        /** load. */
        public void a() {
            file = source;
            // Listeners run before this returns; the library loads in the background and calls
            // back later.
            int pages;
            try {
                String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("cannot create document: File not in PDF format or corrupted.");
                }
                pages = 0;
                Matcher matcher = PAGE.matcher(text);
                while (matcher.find()) {
                    pages++;
                }
            } catch (IOException e) {
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                return;
            }
            pageCount = pages;
            if (loadListener != null) {
                loadListener.loadComplete(pages);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(0, pages);
            }
        }
    }
}
