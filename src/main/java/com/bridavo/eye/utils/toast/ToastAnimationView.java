/*
 * Text view that plays a drop-in toast animation on itself. It fades in while sliding from above
 * its own height to 50 px below its resting place, holds for one second, then fades and slides
 * back up. The idle flag turns false when the show animation starts and true when the hide
 * animation ends, so animate calls made in between do nothing. The animation objects are created
 * once and reused, and the delayed hide is posted through a WeakHandler subclass that handles no
 * messages.
 */
package com.bridavo.eye.utils.toast;

import android.content.Context;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.bridavo.eye.utils.handler.WeakHandler;

public class ToastAnimationView extends AppCompatTextView {
    /**
     * Last known height, read from getHeight after measure and layout. During onMeasure this is
     * still the previous layout's height, and it is 0 before the first layout.
     */
    private int height;
    /**
     * How many pixels past its resting position the toast slides; initDefaults sets this to 50.
     */
    private int slideDistance;
    private ToastAnimationView.ViewHandler handler;
    private boolean idle = true;

    private AnimationSet showSet, hideSet;
    private TranslateAnimation showSlide, hideSlide;
    private AlphaAnimation showFade, hideFade;

    public ToastAnimationView(Context context) {
        super(context);
        this.handler = new ToastAnimationView.ViewHandler(this);
        initDefaults();

    }
    public ToastAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new ToastAnimationView.ViewHandler(this);
        initDefaults();

    }

    public ToastAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new ToastAnimationView.ViewHandler(this);
        initDefaults();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = this.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        height = this.getHeight();
    }

    private void initDefaults() {
        slideDistance = 50;
    }

    /**
     * Starts a toast animation
     */
    public void animate(ToastLayout.LayoutAnimationCallback callback) {
        // A call while a toast shows, waits or hides is ignored; idle turns true again when the
        // hide animation ends.
        if (idle) {
            // fillAfter keeps the view at the end position and full alpha after the show set ends,
            // so it stays visible through the one-second hold. The 1000 ms set duration applies to
            // both child animations.
            if (showSet == null) {
                showSet = new AnimationSet(false);
                showSet.setFillAfter(true);
                showSet.setDuration(1000);
            }
            // The children are cleared before being re-added so that repeated animate calls do not
            // stack copies of the same fade and slide in the set.
            showSet.getAnimations().clear();
            if (showFade == null) {
                showFade = new AlphaAnimation(0.5f, 1.0f);
            }
            if (showSlide == null) {
                // The offsets are fixed the first time this is built. With a height of 80 px, the
                // view moves from -80 to +50 px, and later height changes do not update this
                // slide. A height of 0 at that moment makes the slide start at the resting
                // position.
                showSlide = new TranslateAnimation(0, 0, height * (-1), slideDistance);
                showSlide.setInterpolator(new DecelerateInterpolator(4));
            }
            showSet.addAnimation(showFade);
            showSet.addAnimation(showSlide);
            showSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // idle is set when the animation starts rather than when animate is called, so
                    // a second call before the first frame still passes the idle check.
                    idle = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The hide runs 1000 ms after the show ends. That gives about 1 s in, 1 s hold
                    // and 1 s out, roughly 3 s per cycle.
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
                                hideSlide = new TranslateAnimation(0, 0, slideDistance, height * (-1));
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
                                    // Only here does idle return to true before the callback runs.
                                    // Because of fillAfter, the view stays at the raised offset
                                    // and half alpha.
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

    public interface ViewAnimationCallback {
        void onFinished();
    }

    /**
     * Exists only so postDelayed has a handler bound to the thread that created this view;
     * onMessage is empty because no messages are sent.
     */
    private static class ViewHandler extends WeakHandler<ToastAnimationView> {
        public ViewHandler(ToastAnimationView ref) {
            super(ref);
        }

        @Override
        public void onMessage(ToastAnimationView view, Message msg, int what) {

        }
    }
}
