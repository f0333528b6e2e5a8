/*
 * Vertical LinearLayout holding one centered TextView with white text on the toast background,
 * which animates itself as a toast. It fades and slides in from above, holds for one second, then
 * fades and slides back up. setText can be called at any time, while animate starts the cycle only
 * when idle and reports the end through LayoutAnimationCallback, the same callback type
 * ToastAnimationView takes. The animation objects are built once and reused, and the delay before
 * hiding is posted through a WeakHandler subclass.
 */
package com.bridavo.eye.utils.toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.utils.handler.WeakHandler;

public class ToastLayout extends LinearLayout {

    private TextView textView;
    private int slideDistance;
    /**
     * Cached from getHeight in onMeasure and onLayout, so it is 0 until the first layout pass.
     */
    private int height;
    private int padding;

    private LayoutHandler handler;
    private boolean idle = true;

    private AnimationSet showSet, hideSet;
    private TranslateAnimation showSlide, hideSlide;
    private AlphaAnimation showFade, hideFade;

    public ToastLayout(Context context) {
        super(context);
        this.handler = new LayoutHandler(this);

        initViews();
    }

    public ToastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new LayoutHandler(this);

        initViews();
    }

    public ToastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new LayoutHandler(this);

        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = this.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        height = this.getHeight();
    }

    private void initViews() {
        setOrientation(VERTICAL);

        slideDistance = 50;
        // With padding 10, the text gets 10 px on the left and right and (int)(10*0.6) = 6 px on
        // the top and bottom.
        padding = 10;

        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setPadding(padding,(int)(padding*0.6),padding,(int)(padding*0.6));
        // WRAP_CONTENT with CENTER gravity keeps the background bubble sized to the text and
        // centered horizontally in the vertical layout.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setBackgroundResource(R.drawable.bg_toast);
        addView(textView, params);

    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Starts a toast animation
     */
    public void animate(LayoutAnimationCallback callback) {
        // A call while a toast shows, waits or hides is ignored; the text set beforehand still
        // changes.
        if (idle) {
            if (showSet == null) {
                showSet = new AnimationSet(false);
                showSet.setFillAfter(true);
                showSet.setDuration(1000);
            }
            // Clearing first keeps the set at exactly two children, the fade and the slide,
            // however many cycles run.
            showSet.getAnimations().clear();
            if (showFade == null) {
                showFade = new AlphaAnimation(0.5f, 1.0f);
            }
            if (showSlide == null) {
                // Built once with the height known at that moment; for example, 60 px gives a
                // slide from -60 to +50 px. OvershootInterpolator(4) carries the view past the end
                // point before it settles, unlike the decelerating slide in ToastAnimationView.
                showSlide = new TranslateAnimation(0, 0, height*(-1), slideDistance);
                showSlide.setInterpolator(new OvershootInterpolator(4));
            }
            showSet.addAnimation(showFade);
            showSet.addAnimation(showSlide);
            showSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // idle turns false only when the show animation actually starts, not when
                    // animate is called.
                    idle = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the 1000 ms show, the hide is posted 1000 ms later and runs for 1000
                    // ms, so one cycle takes about 3 s.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (hideSet == null) {
                                hideSet = new AnimationSet(false);
                                hideSet.setFillAfter(true);
                                hideSet.setDuration(1000);
                            }
                            hideSet.getAnimations().clear();
                            if (hideFade == null) {
                                hideFade = new AlphaAnimation(1.0f, 0.5f);
                            }
                            if (hideSlide == null) {
                                hideSlide = new TranslateAnimation(0, 0, slideDistance, height*(-1));
                                hideSlide.setInterpolator(new DecelerateInterpolator());
                            }
                            hideSet.addAnimation(hideFade);
                            hideSet.addAnimation(hideSlide);
                            startAnimation(hideSet);
                            hideSet.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Because of fillAfter, the layout is left at the raised
                                    // offset and half alpha. The next animate call restarts from
                                    // the show animation's own start values.
                                    idle = true;
                                    if (callback != null) {
                                        callback.onFinished();
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(showSet);
        }

    }

    public interface LayoutAnimationCallback {
        void onFinished();
    }

    /**
     * Handler bound to the thread that created the layout, used only for the delayed hide; it
     * ignores messages.
     */
    private static class LayoutHandler extends WeakHandler<ToastLayout> {

        public LayoutHandler(ToastLayout ref) {
            super(ref);
        }

        @Override
        public void onMessage(ToastLayout toastLayout, Message msg, int what) {

        }
    }
}
