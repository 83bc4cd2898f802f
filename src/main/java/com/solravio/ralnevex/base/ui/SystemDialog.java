/*
 * Shows a top-of-screen message banner as a Dialog. onCreate builds the views through initViews
 * and sizes the window, the chained setters fill in the image, text and colours, and show() slides
 * the banner down and schedules an animated exit after six seconds. The action "108" switches to a
 * full-screen level-up layout over a dimmed background. When built from an Application context
 * with overlay permission, the window becomes a system overlay, and a foreground/background
 * listener hides it when the app goes to the background and shows it again on return. The
 * dismissed flag makes repeated closes do nothing until the next show().
 */
package com.solravio.ralnevex.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.pictureSelector.GlideEngine;
import com.dalvotor.lib.dialog.ForeBackgroundHelper;
import com.dalvotor.lib.dialog.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class SystemDialog extends Dialog {

    public final Context context;
    public RelativeLayout rootLayout;
    public ImageView avatarImage;
    public ImageView gifImage;
    public TextView timeText;
    public TextView messageText;
    public ConstraintLayout levelUpLayout;
    public TextView levelTipText;

    public OnClickListener clickListener;
    public OnBackListener backListener;

    /**
     * Created with the constructing thread's looper and used only for the auto-hide callback, so
     * dismissInternal can drop it with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler();
    /**
     * Set only by dismissWithAnimation, which the six-second timer also calls. Once true, the
     * foreground listener no longer shows the dialog again, and nothing here resets it.
     */
    public boolean hiddenByUser = false;
    /**
     * Cleared by show() and set by dismissInternal. While it is true, both dismissInternal and
     * playExitAnimation return early.
     */
    public boolean dismissed = false;
    /**
     * Message type: "108" selects the full-screen level-up variant in onCreate, setAction and
     * setImage(Object).
     */
    public String action;

    /**
     * Applies the library's SystemDialogStyle theme and records the action so that onCreate can
     * read it later.
     */
    public SystemDialog(@NonNull Context context, String action) {
        this(context, R.style.SystemDialogStyle);
        this.action = action;
    }

    public SystemDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Same condition that onCreate uses to turn the window into an overlay, so background
        // tracking exists only for overlay banners.
        if (!(context instanceof Activity) && hasOverlayPermission(context)) {
            registerBackgroundListener();
        }
    }

    @Override
    public void dismiss() {
        dismissInternal();
    }

    /**
     * Repeat calls do nothing until show() clears the dismissed flag. It also cancels the pending
     * auto-hide and unregisters background tracking, except when closed by going to the background.
     */
    public final void dismissInternal() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Drops the pending six-second auto-hide so it cannot fire after the dialog has closed.
        handler.removeCallbacksAndMessages(null);
        if (backgroundListener != null) {
            ForeBackgroundHelper.unregisterListener(backgroundListener);
            backgroundListener = null;
        }
        // super.dismiss() runs only while the dialog is showing, and any exception it throws is
        // swallowed, so closing never passes an error to the caller.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Non-null only while registered with ForeBackgroundHelper; dismissInternal unregisters it and
     * sets it to null.
     */
    public ForeBackgroundHelper.Listener backgroundListener;

    public final void playExitAnimation() {
        if (dismissed) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides the decor view up by 120 dp while fading it out over 400 ms, the reverse of the
        // entry in show(). The dialog closes only when the animation ends.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0f, -DisplayUtils.dp2px(120f, context));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 1f, 0f);
        animatorSet.playTogether(translationY, alpha);
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (context != null) {
                    dismissInternal();
                }
            }
        });
        animatorSet.start();
    }

    public final void registerBackgroundListener() {
        // ForeBackgroundHelper is initialised with the Application, so with any other context no
        // listener is registered at all.
        if (context instanceof Application) {
            ForeBackgroundHelper.init((Application) context);
            backgroundListener = new ForeBackgroundHelper.Listener() {
                @Override
                public void onApplicationEnterForeground(Activity activity) {
                    // Shows the dialog again on return to the foreground unless it was hidden by
                    // dismissWithAnimation or the resumed activity is finishing. Calling show()
                    // again also restarts the six-second auto-hide.
                    if (hiddenByUser || activity == null || activity.isFinishing()) {
                        return;
                    }
                    show();
                }

                @Override
                public void onApplicationEnterBackground(Activity activity) {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // Keep tracking so the dialog can reappear on return to the foreground.
                    backgroundListener = null;
                    // Because the field was set to null just before, dismissInternal skips
                    // unregistering. Restoring it on the next line lets a later dismiss still
                    // unregister the listener.
                    dismiss();
                    backgroundListener = this;
                }
            };
            ForeBackgroundHelper.registerListener(backgroundListener);
        }
    }

    @SuppressLint("MissingInflatedId")
    public final void initViews() {
        // Every view field is assigned only here, so the setters below need onCreate to have run
        // first, via show() or create().
        View dialogView = LayoutInflater.from(context).inflate(com.solravio.ralnevex.base.R.layout.view_top_message, null);
        rootLayout = dialogView.findViewById(com.solravio.ralnevex.base.R.id.rl_top_root);
        avatarImage = dialogView.findViewById(com.solravio.ralnevex.base.R.id.civ_avatar);
        timeText = dialogView.findViewById(com.solravio.ralnevex.base.R.id.tv_time);
        messageText = dialogView.findViewById(com.solravio.ralnevex.base.R.id.text);
        ImageView potText = dialogView.findViewById(com.solravio.ralnevex.base.R.id.iv_close);
        levelUpLayout = dialogView.findViewById(com.solravio.ralnevex.base.R.id.cl_level_up);
        levelTipText = dialogView.findViewById(com.solravio.ralnevex.base.R.id.tv_level_tip);
        gifImage = dialogView.findViewById(com.solravio.ralnevex.base.R.id.iv_gif);

        rootLayout.setOnClickListener(v -> {
            // Disabled on the first tap and never re-enabled, so the click listener fires at most
            // once per inflated layout.
            rootLayout.setEnabled(false);
            if (clickListener != null) {
                clickListener.onClick(SystemDialog.this, v);
            }
        });

        potText.setOnClickListener(this::onCloseClicked);

        setContentView(dialogView);
        // Neither the back key nor outside taps cancel the dialog; onKeyDown sends the back key to
        // backListener instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Checks whether the app may draw overlay windows, which the TYPE_APPLICATION_OVERLAY and
     * TYPE_SYSTEM_ALERT window types need.
     */
    public final boolean hasOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * The close button closes at once without the exit animation. It leaves hiddenByUser false,
     * but dismissInternal still unregisters background tracking.
     */
    public final void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Marks the dialog as hidden so the foreground listener will not bring it back, then animates
     * it out.
     */
    public final void dismissWithAnimation() {
        hiddenByUser = true;
        playExitAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must exist before the window is configured and before any setter runs.
        initViews();

        Window window = getWindow();
        if (window != null) {
            // "108" is the level-up message, shown full screen over a dimmed background
            if ("108".equals(action)) {
                window.setDimAmount(0.6f);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                window.setDimAmount(0.0f);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            window.setGravity(Gravity.TOP);

            if (!(context instanceof Activity) && hasOverlayPermission(context)) {
                // Apps cannot use TYPE_SYSTEM_ALERT from API 26 (O) on, where
                // TYPE_APPLICATION_OVERLAY is the overlay type they must use.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            }

            // Touches outside the banner pass to the windows behind it instead of being consumed
            // by the dialog.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            final View decor = window.getDecorView();
            if (decor != null) {
                // Level-up paints the decor and its root with the bg_aphla70 colour. Other actions
                // stay fully transparent, so only the banner layout is visible.
                if ("108".equals(action)) {
                    decor.setBackgroundColor(context.getColor(com.solravio.ralnevex.base.R.color.bg_aphla70));
                    View topRootView = decor.getRootView();
                    if (topRootView != null) {
                        topRootView.setBackgroundColor(context.getColor(com.solravio.ralnevex.base.R.color.bg_aphla70));
                    }
                } else {
                    decor.setBackgroundColor(Color.TRANSPARENT);
                    View topRootView = decor.getRootView();
                    if (topRootView != null) {
                        topRootView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consumes the back key so Dialog's default handling never sees it; the listener decides
        // what happens, and without one the key does nothing. Other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                backListener.onBack(this, keyCode);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Reports every touch as unhandled without calling Dialog's own touch handling, which
        // holds the outside-touch cancel logic.
        return false;
    }

    /**
     * Switches between the level-up block and the avatar; for example, level 5 shows "4 —> 5". The
     * action must be non-null, and initViews must already have run.
     */
    public SystemDialog setAction(String action, int level) {
        this.action = action;
        if (action.equals("108")) {
            levelUpLayout.setVisibility(View.VISIBLE);
            avatarImage.setVisibility(View.GONE);
            levelTipText.setText((level - 1) + " \u2014> " + level);
        } else {
            levelUpLayout.setVisibility(View.GONE);
            avatarImage.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public SystemDialog setBackground(Drawable background) {
        rootLayout.setBackground(background);
        return this;
    }

    public SystemDialog setBackgroundColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
        return this;
    }

    public SystemDialog setBackgroundResource(@DrawableRes int id) {
        rootLayout.setBackgroundResource(id);
        return this;
    }

    /**
     * Loads a URL into the avatar through Glide, circle-cropped when asked, with the launcher icon
     * as both placeholder and error image.
     */
    public SystemDialog setImage(String imageUrl, boolean isCircle) {
        if (isCircle) {
            GlideApp.with(context)
                    .load(imageUrl)
                    .circleCrop()
                    .placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .into(avatarImage);
        } else {
            GlideApp.with(context)
                    .load(imageUrl)
                    .placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .into(avatarImage);
        }
        return this;
    }

    /**
     * Chooses by runtime type. A String goes to the level-up image view when the action is "108",
     * with the .avif suffix choosing the AVIF loader; otherwise it goes to the circular avatar. An
     * Integer is set as a resource directly, and any other object is ignored. Call it after
     * setAction.
     */
    public SystemDialog setImage(Object object) {
        if (object instanceof String) {
            if ("108".equals(action)) {
                if (((String) object).endsWith(".avif")) {
                    GlideEngine.createGlideEngine().loadAvifImage(context, (String) object, gifImage);
                } else {
                    GlideEngine.createGlideEngine().loadImage(context, (String) object, gifImage);
                }
            } else {
                setImage((String) object, true);
            }
        } else if (object instanceof Integer) {
            avatarImage.setImageResource((Integer) object);
        }
        return this;
    }

    public SystemDialog setImage(@DrawableRes int id) {
        avatarImage.setImageResource(id);
        return this;
    }

    public SystemDialog setImage(String imageUrl) {
        setImage(imageUrl, false);
        return this;
    }

    /**
     * Loads the resource through Glide, not setImageResource, so circleCrop and the placeholder
     * can apply to it.
     */
    public SystemDialog setImage(@DrawableRes int id, boolean isCircle) {
        if (isCircle) {
            GlideApp.with(context)
                    .load(Integer.valueOf(id))
                    .circleCrop()
                    .placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .into(avatarImage);
        } else {
            GlideApp.with(context)
                    .load(Integer.valueOf(id))
                    .placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round)
                    .into(avatarImage);
        }
        return this;
    }

    public SystemDialog setImagePadding(int left, int top, int right, int bottom) {
        avatarImage.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Reuses the existing params so fields specific to the parent are kept, and creates plain
     * params only when none are set yet.
     */
    public SystemDialog setImageSize(int width, int height) {
        ViewGroup.LayoutParams lp = avatarImage.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.height = height;
            lp.width = width;
        }
        avatarImage.setLayoutParams(lp);
        return this;
    }

    public SystemDialog setMessage(CharSequence text) {
        messageText.setText(text);
        return this;
    }

    public SystemDialog setMessage(@StringRes int id) {
        messageText.setText(id);
        return this;
    }

    public SystemDialog setMessageColor(@ColorInt int id) {
        messageText.setTextColor(id);
        return this;
    }

    public SystemDialog setMessageColorResource(@ColorRes int id) {
        messageText.setTextColor(ContextCompat.getColor(context, id));
        return this;
    }

    public SystemDialog setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
        return this;
    }

    public SystemDialog setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Reset before showing so that dismissInternal and playExitAnimation work again for this
        // showing.
        dismissed = false;
        super.show();

        AnimatorSet animatorSet = new AnimatorSet();
        // Entry animation: the banner drops from 120 dp above its place while fading from 0.2 to
        // full opacity over 500 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", -DisplayUtils.dp2px(120f, context), 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 0.2f, 1f);
        animatorSet.playTogether(translationY, alpha);
        animatorSet.setDuration(500);
        animatorSet.start();

        // Hide automatically after six seconds
        handler.postDelayed(this::dismissWithAnimation, 6000);
    }

    /**
     * Receives taps on the banner body, at most once per inflated layout because the root disables
     * itself.
     */
    public interface OnClickListener {
        void onClick(SystemDialog dialog, View view);
    }

    /**
     * Receives back presses, which the dialog consumes whether or not a listener is set.
     */
    public interface OnBackListener {
        void onBack(SystemDialog dialog, int keyCode);
    }
}
