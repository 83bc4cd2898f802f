/*
 * Shows a non-dimming card at the top of the screen with an icon, a message and a tip. On show it
 * slides down from 120dp above and fades in, then removes itself after ten seconds, or sooner when
 * dragged upward past 20dp. The constructor inflates the layout and starts two looping pulse
 * animations: one on the icon and one on a ring view behind it. onStart restarts these loops, and
 * onStop cancels them along with the pending auto-dismiss. dismiss() closes the dialog at once,
 * while animateDismiss() slides the window up and fades it before closing through the superclass.
 */
package com.solravio.ralnevex.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.nineoldandroids.view.ViewHelper;
import com.dalvotor.lib.dialog.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public class LivingSystemDialog extends Dialog {
    /**
     * Raw screen Y in pixels of the last ACTION_DOWN; handleDragTouch measures each move from
     * here.
     */
    public int touchStartY = 0;
    /**
     * Signed vertical distance of the current gesture, where negative means upward; reset to zero
     * on every press and read on release.
     */
    public int dragOffset = 0;
    public boolean canDismiss = false;

    /**
     * Cast to Activity in show(), dismiss() and animateDismiss() to check isFinishing(), so the
     * dialog needs an Activity context.
     */
    public Context ownerContext;
    public LinearLayout rootLayout;
    public CircleImageView iconView;
    public TextView messageView;
    public TextView tipView;
    public LivingSystemDialog.OnClickListener clickListener;
    public OnBackListener backListener;
    /**
     * Looping icon pulse, kept as a field so onStart can restart it and onStop can cancel it.
     */
    private AnimatorSet animSet;
    /**
     * Looping ring that grows and fades, held for the same restart and cancel handling as animSet.
     */
    private AnimatorSet diffusionAnimSet;
    /**
     * A no-argument Handler binds to the looper of the constructing thread; it only carries the
     * ten-second auto-dismiss timer.
     */
    private final Handler dismissHandler = new Handler();
    /**
     * Posted by show(); it runs the animated exit rather than closing at once, so timed removal
     * looks the same as a swipe.
     */
    private final Runnable autoDismissRunnable = new Runnable() {
        @Override
        public void run() {
            canDismiss = true;
            animateDismiss();
        }
    };

    /**
     * Uses the dialog library's SystemDialogStyle theme.
     */
    public LivingSystemDialog(Context context) {
        this(context, R.style.SystemDialogStyle);
    }



    /**
     * initView runs here, so every view field and both loops exist before any setter or show()
     * call; the setters dereference those fields without checks.
     */
    public LivingSystemDialog(Context context, int themeResId) {
        super(context, themeResId);
        ownerContext = context;
        initView();
    }

    /**
     * Closes at once with no exit animation. isShowing() guards against closing a window that is
     * not attached. Any exception, including one from the Activity cast, is caught, so callers get
     * no error.
     */
    @Override
    public void dismiss() {
        try {
            if (((Activity) ownerContext).isFinishing()) {
                if (isShowing()) {
                    super.dismiss();
                }
                return;
            }
            canDismiss = true;
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The animator listener is an anonymous class, where super would mean the adapter, so this
     * helper reaches Dialog.dismiss directly and skips the override above.
     */
    private void dismissFromSuper() {
        super.dismiss();
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it moves the decor view from 0 to
     * minus 120dp and its alpha from 1 to 0 over 400ms. The end callback closes the dialog only if
     * it is still showing, so a dismiss() during the animation is not repeated.
     */
    public final void animateDismiss() {

        try {
            if (((Activity) ownerContext).isFinishing()) {
                return;
            }
            AnimatorSet animatorSet = new AnimatorSet();
            // Uses the same 120dp distance that show() slides in from, so the exit mirrors the
            // entry.
            ObjectAnimator y = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0, -DisplayUtils.dp2px(120, BaseManager.context));
            ObjectAnimator alpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 1f, 0f);
            animatorSet.playTogether(y, alpha);
            animatorSet.setDuration(400);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        if (isShowing() && !((Activity) ownerContext).isFinishing()) {
                            dismissFromSuper();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            animatorSet.start();
        } catch (Exception e) {
        }
    }

    public LivingSystemDialog setOnBackListener(OnBackListener listener) {
        backListener = listener;
        return this;
    }

    public final void initView() {
        // Inflated with no parent; the ids below come from two R classes (the dialog library's and
        // the base module's), and all of them must exist in this layout.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(ownerContext).inflate(com.solravio.ralnevex.base.R.layout.system_living_dialog_top_tips_layout, null);
        rootLayout = view.findViewById(R.id.ll_root);
        iconView = view.findViewById(R.id.iv_icon);
        messageView = view.findViewById(R.id.tv_msg);
        tipView = view.findViewById(com.solravio.ralnevex.base.R.id.tv_tip);
        // The touch listener set at the end consumes every touch on rootLayout, so this click
        // handler only runs through the performClick in handleDragTouch.
        rootLayout.setOnClickListener(this::dispatchClick);
        setContentView(view);
        // Back and outside touches cannot close the dialog; back is routed to onKeyDown instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View diffusionView = view.findViewById(com.solravio.ralnevex.base.R.id.diffusion);
        // Scales 1.2 to 1.12 and back to 1.2 over 1300ms, linear, repeating forever (-1), which
        // gives a breathing pulse; X and Y share timings so they stay in step.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(iconView, "scaleX", 1.2f, 1.12f, 1.2f);
        scaleXAnim.setInterpolator(new LinearInterpolator());
        scaleXAnim.setDuration(1300);
        scaleXAnim.setRepeatCount(-1);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(iconView, "scaleY", 1.2f, 1.12f, 1.2f);
        scaleYAnim.setInterpolator(new LinearInterpolator());
        scaleYAnim.setDuration(1300);
        scaleYAnim.setRepeatCount(-1);
        animSet = new AnimatorSet();
        animSet.play(scaleXAnim).with(scaleYAnim);
        animSet.start();
        // With keyframes 1, 1, 1.2 and a linear interpolator, the ring holds at 1 for the first
        // 650ms and then grows to 1.2 in the last 650ms. Its alpha fades from 1 to 0 across the
        // whole 1300ms, the same period as the icon pulse.
        ObjectAnimator diffusionScaleXAnim = ObjectAnimator.ofFloat(diffusionView, "scaleX", 1f, 1f, 1.2f);
        diffusionScaleXAnim.setInterpolator(new LinearInterpolator());
        diffusionScaleXAnim.setDuration(1300);
        diffusionScaleXAnim.setRepeatCount(-1);

        ObjectAnimator diffusionScaleYAnim = ObjectAnimator.ofFloat(diffusionView, "scaleY", 1f, 1f, 1.2f);
        diffusionScaleYAnim.setInterpolator(new LinearInterpolator());
        diffusionScaleYAnim.setDuration(1300);
        diffusionScaleYAnim.setRepeatCount(-1);

        ObjectAnimator scaleAlpha = ObjectAnimator.ofFloat(diffusionView, "alpha", 1f, 0f);
        scaleAlpha.setInterpolator(new LinearInterpolator());
        scaleAlpha.setDuration(1300);
        scaleAlpha.setRepeatCount(-1);

        diffusionAnimSet = new AnimatorSet();
        diffusionAnimSet.play(diffusionScaleXAnim).with(diffusionScaleYAnim).with(scaleAlpha);
        diffusionAnimSet.start();

        // Loads the GIF bundled under assets/gif into the living image view through ImageLoader.
        ImageLoader.getInstance().loadGIF((ImageView) view.findViewById(com.solravio.ralnevex.base.R.id.living),"file:///android_asset/gif/living.gif");

        // Passes the whole inflated view as parentView, so the entire card moves during a drag
        // while rootLayout is the view being touched.
        rootLayout.setOnTouchListener((v, event) -> handleDragTouch(view, v, event));
    }

    public final void dispatchClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(this, view);
        }
    }

    /**
     * Raw Y is used because it stays fixed to the screen while the card moves under the finger.
     * Example: down at 500 and move to 440 gives an offset of -60, and the card shifts up 60px. A
     * downward move updates dragOffset but leaves the card in place. The method returns true for
     * every event so that the following MOVE and UP events keep arriving.
     */
    public final boolean handleDragTouch(View parentView, View rootLayout, MotionEvent event) {
        int eventY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = (int) event.getRawY();
                dragOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetY = eventY - touchStartY;
                dragOffset = offsetY;
                if (offsetY < 0) {
                    ViewHelper.setTranslationY(parentView, dragOffset);
                }

                break;
            case MotionEvent.ACTION_UP:

                // If 20dp converts to 40px, an offset of -60 starts the animated exit, while -30,
                // or any downward drag, snaps the card back and counts as a tap.
                if (dragOffset < 0 && Math.abs(dragOffset) > DisplayUtils.dp2px(20, BaseManager.context)) {
                    animateDismiss();
                } else {
                    ViewHelper.setTranslationY(parentView, 0);
                    // this.rootLayout is the field, because the parameter shadows it; performClick
                    // ends up in dispatchClick.
                    this.rootLayout.performClick();
                }
                break;
        }

        return true;
    }

    /**
     * Zero dim and transparent decor and root backgrounds leave only the card visible. Gravity TOP
     * pins the card to the top, and FLAG_NOT_TOUCH_MODAL passes touches outside the window to the
     * activity behind.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0);
            window.setGravity(Gravity.TOP);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View view = window.getDecorView();
            if (view != null) {
                view.setBackgroundColor(0x00000000);
                View rootView = view.getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(0x00000000);
                }
            }
        }
    }

    /**
     * Restarts loops that a previous onStop cancelled when the dialog is shown again; the
     * isStarted checks avoid restarting a loop that is already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (animSet != null && !animSet.isStarted()) {
            animSet.start();
        }
        if (diffusionAnimSet != null && !diffusionAnimSet.isStarted()) {
            diffusionAnimSet.start();
        }
    }

    /**
     * Removes the pending timer so it cannot fire after the dialog is gone, and cancels the
     * infinite loops, which would otherwise keep running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dismissHandler.removeCallbacks(autoDismissRunnable);
        if (animSet != null) {
            animSet.cancel();
        }
        if (diffusionAnimSet != null) {
            diffusionAnimSet.cancel();
        }
    }

    /**
     * Back is consumed whether or not a listener is set, so the dialog stays open unless the
     * listener closes it; other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                backListener.onBack(LivingSystemDialog.this, keyCode);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false without calling super, so touches on the dialog window itself do nothing here.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return false;
    }

    /**
     * The background setters style the card layout, not the transparent window.
     */
    public LivingSystemDialog setBackground(Drawable background) {
        rootLayout.setBackground(background);
        return this;
    }

    public LivingSystemDialog setBackgroundColor(@ColorInt int backgroundColor) {
        rootLayout.setBackgroundColor(backgroundColor);
        return this;
    }

    public LivingSystemDialog setBackgroundResource(@DrawableRes int resource) {
        rootLayout.setBackgroundResource(resource);
        return this;
    }

    public LivingSystemDialog setImage(@DrawableRes int resource) {
        iconView.setImageResource(resource);
        return this;
    }

    /**
     * Glide loads the resource, using circleCrop when circular is true, and shows the round
     * launcher icon while loading and on error.
     */
    public LivingSystemDialog setImage(@DrawableRes int resource, boolean circular) {
        if (circular) {
            GlideApp.with(BaseManager.context).load(resource).circleCrop().placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(iconView);
        } else {
            GlideApp.with(BaseManager.context).load(resource).placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(iconView);
        }
        return this;
    }

    /**
     * A plain URI string defaults to a non-circular image.
     */
    public LivingSystemDialog setImage(String uri) {
        return setImage(uri, false);
    }

    /**
     * A String goes through the circular path, unlike setImage(String). An Integer is set directly
     * as a drawable resource, and any other type is ignored.
     */
    public LivingSystemDialog setImage(Object resource) {
        if (resource instanceof String) {
            setImage((String) resource, true);
        } else if (resource instanceof Integer) {
            iconView.setImageResource((Integer) resource);
        }
        return this;
    }

    public LivingSystemDialog setImage(String uri, boolean circular) {
        if (circular) {
            GlideApp.with(BaseManager.context).load(uri).circleCrop().placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(iconView);
        } else {
            GlideApp.with(BaseManager.context).load(uri).placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(iconView);
        }
        return this;
    }

    public LivingSystemDialog setImagePadding(int left, int top, int right, int bottom) {
        iconView.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Values are pixels or the LayoutParams MATCH_PARENT/WRAP_CONTENT constants; fresh params are
     * created only when the icon has none.
     */
    public LivingSystemDialog setImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.height = height;
            layoutParams.width = width;
        }
        iconView.setLayoutParams(layoutParams);
        return this;
    }

    public LivingSystemDialog setMessage(@StringRes int resId) {
        messageView.setText(resId);
        return this;
    }

    public LivingSystemDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public LivingSystemDialog setMessageColor(@ColorInt int color) {
        messageView.setTextColor(color);
        return this;
    }

    /**
     * Resolves the colour through BaseManager.context rather than the dialog's own context.
     */
    public LivingSystemDialog setMessageColorResource(@ColorRes int resColor) {
        messageView.setTextColor(ContextCompat.getColor(BaseManager.context, resColor));
        return this;
    }

    public LivingSystemDialog setOnClickListener(LivingSystemDialog.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public LivingSystemDialog setTip(@StringRes int resId) {
        tipView.setText(resId);
        return this;
    }

    public LivingSystemDialog setTip(CharSequence message) {
        tipView.setText(message);
        return this;
    }

    public LivingSystemDialog setTipColor(@ColorInt int color) {
        tipView.setTextColor(color);
        return this;
    }

    public LivingSystemDialog setTipColorResource(@ColorRes int resColor) {
        tipView.setTextColor(ContextCompat.getColor(BaseManager.context, resColor));
        return this;
    }

    @Override
    public void show() {
        // 防止屏幕进入异常
        if (((Activity) ownerContext).isFinishing()) {
            return;
        }
        // super.show() must come first so the window and decor view exist to animate; entry goes
        // from minus 120dp and alpha 0.2 to rest over 500ms.
        super.show();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator y = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", -DisplayUtils.dp2px(120, BaseManager.context), 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 0.2f, 1f);
        animatorSet.playTogether(y, alpha);
        animatorSet.setDuration(500);
        animatorSet.start();
        //延时关闭
        dismissHandler.removeCallbacks(autoDismissRunnable);
        // The earlier callback is removed first, so calling show() again restarts the ten-second
        // countdown instead of queuing a second dismiss.
        dismissHandler.postDelayed(autoDismissRunnable, 10 * 1000);
    }

    /**
     * Receives the back key code; the dialog stays open unless the listener dismisses it.
     */
    public interface OnBackListener {
        void onBack(LivingSystemDialog dialog, int keyCode);
    }

    /**
     * Receives the dialog and the tapped card view, after a press that did not end in an upward
     * dismiss.
     */
    public interface OnClickListener {
        void onClick(LivingSystemDialog dialog, View view);
    }

}
