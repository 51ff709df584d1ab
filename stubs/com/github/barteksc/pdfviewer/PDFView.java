// Stand-in for the PDF viewer library's com.github.barteksc.pdfviewer.PDFView: reads a PDF stream, checks its header and counts its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private int pageCount;
    private int spacing;
    /** Like the library's recycle() on detach: a load still running then reports nothing. */
    private boolean recycled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycled = true;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // Only blank white pages in an A4 width-to-height ratio are drawn here, where the library
        // renders each page's content.
        float pageHeight = getWidth() * 297f / 210f;
        for (int i = 0; i < pageCount; i++) {
            float top = i * (pageHeight + spacing);
            canvas.drawRect(0, top, getWidth(), top + pageHeight, paint);
        }
    }

    /**
     * Pages are counted by a regex over the raw bytes, while the library parses the document with
     * Pdfium.
     */
    private static int countPages(InputStream stream) throws IOException {
        String text;
        try (InputStream in = stream) {
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document");
        int pages = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) pages++;
        return pages;
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private int spacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            Handler handler = new Handler(Looper.getMainLooper());
            // Called on the main thread; like the library, the document is read on another one.
            new Thread(() -> {
                try {
                    int pages = countPages(stream);
                    handler.post(() -> {
                        if (recycled) return;
                        pageCount = pages;
                        PDFView.this.spacing = spacing;
                        invalidate();
                        // A missing onLoad listener throws here, where the library skips a null
                        // listener.
                        onLoadCompleteListener.loadComplete(pages);
                    });
                } catch (IOException | RuntimeException e) {
                    handler.post(() -> {
                        if (recycled) return;
                        onErrorListener.onError(e);
                    });
                }
            }).start();
        }
    }
}
