package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.a.b_2;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for the Banner 1.4 carousel (not served by any registry), with the
 * members the app calls under the names it calls them by (a/b are obfuscated names). It shows one
 * picture at a time, moves to the next one every delay, and reports taps with the position of
 * the picture shown.
 */
public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private b_2 listener;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                show((current + 1) % pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setImageLoader. */
    public Banner a(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** setDelayTime, in ms. */
    public Banner a(int delay) {
        delayTime = delay;
        return this;
    }

    /** setImages. */
    public Banner b(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    /** setOnBannerListener. */
    public Banner a(b_2 bannerListener) {
        listener = bannerListener;
        return this;
    }

    /** start: builds one page per picture and starts turning them. */
    public Banner a() {
        removeCallbacks(turn);
        removeAllViews();
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(position);
                    }
                }
            });
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        show(0);
        if (pages.size() > 1) {
            postDelayed(turn, delayTime);
        }
        return this;
    }

    /**
     * Only toggles visibility, with no swipe or slide, unlike the library's ViewPager-based
     * banner, which the user can swipe.
     */
    private void show(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
