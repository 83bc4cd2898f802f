/*
 * Shows a top-anchored, non-modal notification window with a message and either an avatar or a
 * level-up banner, and closes it by itself after six seconds. show() slides the window in and
 * posts the timeout on the handler. onTimeout slides it out, and hideWithAnimation ends in
 * dismissDialog, which cancels pending callbacks and drops the foreground listener. The dismissed
 * flag makes closing run once per show, and show() clears it again. Views exist only after
 * onCreate has run, so setters that touch views need a dialog already created through show() or
 * create().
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

/**
 * 系统级置顶消息弹窗（AI升级）。
 * <p>显示后 6 秒自动带动画收起；非 Activity 上下文且有悬浮窗权限时，
 * 以系统悬浮窗显示，并在 Application 上下文下监听前后台：进入后台即关闭，
 * 回到前台时若未超时则重新显示。</p>
 */
public class SystemAiLevelDialog extends Dialog {

    /**
     * Filled in by initViews during onCreate and null until then.
     */
    private TextView messageView,timeView,levelTipView;
    private RelativeLayout rootLayout;
    private ImageView avatarView,gifView;
    private ConstraintLayout levelUpLayout;
    /**
     * Set by setAction and read by setImage(Object), so setAction must be called before passing a
     * String image.
     */
    private String action;

    private SystemAiLevelDialog.OnClickListener onClickListener;

    /**
     * The context passed in. Its kind decides the window type in onCreate and whether
     * registerAppForegroundListener does anything, and it feeds every Glide and color lookup.
     */
    private final Context context;
    private OnBackListener onBackListener;
    /** 是否已关闭，避免重复关闭 */
    private boolean dismissed = false;
    /**
     * Carries only the 6-second timeout post, which is why dismissDialog may clear every message
     * on it. It is bound to the looper of the thread that builds the dialog.
     */
    private final Handler handler = new Handler();
    /** 是否已超时关闭；超时后不再在前台重新弹出 */
    private boolean timedOut = false;
    /** 全局前后台监听（仅 Application 上下文时创建） */
    private ForeBackgroundHelper.Listener foregroundListener;

    /**
     * Uses the library's SystemDialogStyle theme; the two-argument constructor does the listener
     * setup.
     */
    public SystemAiLevelDialog(Context context) {
        this(context, R.style.SystemDialogStyle);
    }

    @Override
    public void dismiss() {
        // Sends closes from the close button, the timeout animation and outside callers through
        // the guarded dismissDialog instead of straight to Dialog.dismiss.
        dismissDialog();
    }

    /** 移除 dialog，取消定时任务并注销应用级前后台监听 */
    private void dismissDialog() {
        // A second call, for example the close button tapped while the hide animation runs,
        // returns here until show() clears the flag.
        if (dismissed) return;
        dismissed = true;
        // Cancels the pending onTimeout, so a dialog closed early never starts the hide animation
        // later; a later show() posts a fresh 6-second timer.
        handler.removeCallbacksAndMessages(null);
        // Unregistering here means this instance gets no more foreground or background callbacks
        // once it has been closed, except when it was closed by going to the background.
        if (foregroundListener != null) {
            ForeBackgroundHelper.unregisterListener(foregroundListener);
            foregroundListener = null;
        }
        // Dismisses only when showing, so this can run when the window was never shown or is
        // already gone; any exception from the window is ignored.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {}
    }

    /**
     * Moves the decor view up by 120 dp while fading it from 1 to 0 over 400 ms, the reverse of
     * the entry in show(), and removes the window only when the animation ends.
     */
    private void hideWithAnimation(){
        if (dismissed) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", 0,-DisplayUtils.dp2px(120,context)),
                ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 1f, 0f));
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // dismissDialog checks the flag again, so a close that happened during the 400 ms
                // animation makes this a no-op.
                if (context != null) {
                    dismissDialog();
                }
            }
        });
        animatorSet.start();
    }

    /** 仅在 Application 上下文时注册监听 */
    private void registerAppForegroundListener() {
        // Activity and other non-Application contexts leave foregroundListener null, so
        // dismissDialog has nothing to unregister for them.
        if (!(context instanceof Application)) return;
        Application app = (Application) context;
        ForeBackgroundHelper.init(app);
        foregroundListener = new ForeBackgroundHelper.Listener() {
            @Override
            public void onApplicationEnterForeground(Activity topActivity) {
                // 进入前台：若未超时且当前有可见 Activity，则重新显示弹窗
                if (timedOut) return;
                // show() resets dismissed and posts a full 6-second timer, so each return to the
                // foreground gives the dialog a fresh six seconds until one of them runs out.
                if (topActivity != null && !topActivity.isFinishing()) {
                    show();
                }
            }

            @Override
            public void onApplicationEnterBackground(Activity activity) {
                // 进入后台：关闭当前弹窗
                if (activity != null && !activity.isFinishing()) {
                    // Hiding the field from dismissDialog keeps the listener registered across
                    // this close; restoring it lets a later timeout or manual close still
                    // unregister it.
                    ForeBackgroundHelper.Listener keep = foregroundListener;
                    foregroundListener = null;
                    dismiss();
                    foregroundListener = keep;
                }
            }
        };
        ForeBackgroundHelper.registerListener(foregroundListener);
    }

    @SuppressLint("MissingInflatedId")
    private void initViews(){
        // Inflated with a null parent, so the layout's root layout attributes are not applied, and
        // onCreate sets width and height on the window instead.
        View contentView = LayoutInflater.from(context).inflate(com.solravio.ralnevex.base.R.layout.view_top_message,null);
        rootLayout = contentView.findViewById(com.solravio.ralnevex.base.R.id.rl_top_root);
        avatarView = contentView.findViewById(com.solravio.ralnevex.base.R.id.civ_avatar);
        timeView = contentView.findViewById(com.solravio.ralnevex.base.R.id.tv_time);
        messageView = contentView.findViewById(com.solravio.ralnevex.base.R.id.text);
        ImageView closeView = contentView.findViewById(com.solravio.ralnevex.base.R.id.iv_close);
        levelUpLayout = contentView.findViewById(com.solravio.ralnevex.base.R.id.cl_level_up);
        levelTipView = contentView.findViewById(com.solravio.ralnevex.base.R.id.tv_level_tip);
        gifView = contentView.findViewById(com.solravio.ralnevex.base.R.id.iv_gif);

        rootLayout.setOnClickListener(view -> {
            // Disabled on the first tap so repeated taps do not call the listener again. Nothing
            // here enables it again, and the dialog stays open unless the listener closes it.
            rootLayout.setEnabled(false);
            if (onClickListener != null) onClickListener.onClick(SystemAiLevelDialog.this, view);
        });
        // Closes at once through dismiss(), without the slide-out animation used on timeout.
        closeView.setOnClickListener(this::onCloseClick);

        setContentView(contentView);
        // Neither the back key nor an outside touch cancels it. Back goes to onKeyDown, and
        // outside touches pass through because of FLAG_NOT_TOUCH_MODAL.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Settings.canDrawOverlays reports whether the app may draw over other apps; this gates both
     * the listener setup and the window type.
     */
    private boolean checkOverlayPermission(Context context) {
        return android.provider.Settings.canDrawOverlays(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /** 6 秒超时：标记超时并带动画收起 */
    private void onTimeout() {
        timedOut = true;
        hideWithAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        Window window = getWindow();
        if (window != null) {
            // 去掉全屏遮罩，仅顶部覆盖层显示
            window.setDimAmount(0f);
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Activity contexts keep the default application window. Other contexts become an
            // overlay only with the permission: TYPE_APPLICATION_OVERLAY from Android O on and
            // TYPE_SYSTEM_ALERT before it.
            if (!(context instanceof Activity)) {
                if (checkOverlayPermission(context)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    } else {
                        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    }
                }
            }
            // 弹窗外部的触摸事件交给下层窗口处理
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View decor = window.getDecorView();
            if (decor != null) {
                // Both the decor view and its root are cleared, so only rootLayout's own
                // background shows around the content.
                decor.setBackgroundColor(Color.TRANSPARENT);
                View root = decor.getRootView();
                if (root != null) root.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches that reach the dialog outside its views are left unhandled instead of going to
        // Dialog's default handling.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed, so the dialog stays open unless the OnBackListener closes it;
        // any other key is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackListener != null) onBackListener.onBack(this,keyCode);
            return true;
        }
        return false;
    }

    //action 为 108 时显示升级布局（等级变化），否则显示头像
    public SystemAiLevelDialog setAction(String action,int toLevel) {
        this.action = action;
        // action must be non-null. For example, setAction("108", 5) shows the banner with "4 —> 5"
        // and hides the avatar.
        if (action.equals("108")) {
            levelUpLayout.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.GONE);
            levelTipView.setText((toLevel - 1) + " —> " + toLevel);
        } else {
            levelUpLayout.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /** 设置根布局背景 */
    public SystemAiLevelDialog setBackground(Drawable background){
        rootLayout.setBackground(background);
        return this;
    }

    public SystemAiLevelDialog setBackgroundColor(@ColorInt int color){
        rootLayout.setBackgroundColor(color);
        return this;
    }

    public SystemAiLevelDialog setBackgroundResource(@DrawableRes int drawableId) {
        rootLayout.setBackgroundResource(drawableId);
        return this;
    }

    public SystemAiLevelDialog setImage(Object image){
        if (image instanceof String) {
            // Reads action, so setAction must have run first. With "108" the URL goes to the GIF
            // view; otherwise it becomes a circular avatar.
            if (action.equals("108")) {
                String imageUrl = (String) image;
                // Only the file extension picks the loader, so a URL ending in ".avif" uses
                // GlideEngine's AVIF path.
                if(imageUrl.endsWith(".avif")){
                    GlideEngine.createGlideEngine().loadAvifImage(context,imageUrl,gifView);
                }else{
                    GlideEngine.createGlideEngine().loadImage(context,imageUrl,gifView);
                }
            } else {
                setImage((String) image, true);
            }
        } else if (image instanceof Integer) {
            // Integer values skip the action check and set the avatar directly; any other type is
            // ignored.
            avatarView.setImageResource((Integer) image);
        }
        return this;
    }

    /** 加载非圆形头像，带占位与错误图 */
    public SystemAiLevelDialog setImage(String imageUrl) {
        setImage(imageUrl,false);
        return this;
    }

    /**
     * Sets the resource directly, with no Glide request, crop or placeholder.
     */
    public SystemAiLevelDialog setImage(@DrawableRes int imageResourceId){
        avatarView.setImageResource(imageResourceId);
        return this;
    }

    /** 根据 URL 加载头像，带占位与错误图 */
    public SystemAiLevelDialog setImage(String imageUrl, boolean justShowCircularImage) {
        // true adds circleCrop. Both branches show the launcher icon while loading and on failure.
        if(justShowCircularImage){
            GlideApp.with(this.context).load(imageUrl).circleCrop().placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(avatarView);
        }else{
            GlideApp.with(this.context).load(imageUrl).placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(avatarView);
        }
        return this;
    }

    /**
     * Works like the URL variant but loads a drawable resource through Glide, so the resource can
     * be circle-cropped.
     */
    public SystemAiLevelDialog setImage(@DrawableRes int imageResourceId, boolean justShowCircularImage) {
        if(justShowCircularImage){
            GlideApp.with(this.context).load(imageResourceId).circleCrop().placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(avatarView);
        }else{
            GlideApp.with(this.context).load(imageResourceId).placeholder(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).error(com.solravio.ralnevex.base.R.drawable.ic_launcher_round).into(avatarView);
        }
        return this;
    }

    /** 设置头像内边距 */
    public SystemAiLevelDialog setImagePadding(int left, int top, int right, int bottom) {
        avatarView.setPadding(left, top, right, bottom);
        return this;
    }

    /** 设置头像显示尺寸 */
    public SystemAiLevelDialog setImageSize(int width, int height){
        // Sizes are in pixels, as ViewGroup.LayoutParams takes them. Existing params keep their
        // other fields; missing ones are created with just width and height.
        ViewGroup.LayoutParams params = avatarView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.height = height;
            params.width = width;
        }
        avatarView.setLayoutParams(params);
        return this;
    }

    public SystemAiLevelDialog setMessage(@StringRes int messageId){
        messageView.setText(messageId);
        return this;
    }

    public SystemAiLevelDialog setMessage(CharSequence message){
        messageView.setText(message);
        return this;
    }

    public SystemAiLevelDialog setMessageColor(@ColorInt int color){
        messageView.setTextColor(color);
        return this;
    }

    public SystemAiLevelDialog setMessageColorResource(@ColorRes int color){
        // Resolves the color resource against the dialog's context, so theme-dependent colors
        // follow that context.
        messageView.setTextColor(ContextCompat.getColor(context,color));
        return this;
    }

    public SystemAiLevelDialog setOnBackListener(OnBackListener OnBackListener){
        this.onBackListener = OnBackListener;
        return this;
    }

    public SystemAiLevelDialog setOnClickListener(SystemAiLevelDialog.OnClickListener OnClickListener){
        this.onClickListener = OnClickListener;
        return this;
    }

    @Override
    public void show() {
        // Cleared before showing so a dialog reopened by the foreground listener can be closed
        // again; without this, every later dismiss would return early.
        dismissed = false;
        super.show();
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides in from 120 dp above its place while the alpha rises from 0.2 to 1 over 500 ms.
        animatorSet.playTogether(ObjectAnimator.ofFloat(getWindow().getDecorView(), "translationY", -DisplayUtils.dp2px(120,context),0),
                ObjectAnimator.ofFloat(getWindow().getDecorView(), "alpha", 0.2f, 1f));
        animatorSet.setDuration(500);
        animatorSet.start();
        // Starts the auto-close. Each show posts its own timer, and dismissDialog clears pending
        // ones.
        handler.postDelayed(this::onTimeout, 6000);
    }

    public SystemAiLevelDialog(Context context,int themeRes) {
        super(context, themeRes);
        this.context = context;
        // Uses the same overlay-permission test as onCreate; registerAppForegroundListener then
        // limits it to Application contexts.
        if (!(context instanceof Activity) && checkOverlayPermission(context)) {
            registerAppForegroundListener();
        }
    }

    /**
     * Receives taps on the root layout together with the dialog, so the handler can close it.
     */
    public interface OnClickListener{
        void onClick(SystemAiLevelDialog topMessage, View view);
    }

    /**
     * Receives the back key, which onKeyDown otherwise swallows.
     */
    public interface OnBackListener{
        void onBack(SystemAiLevelDialog SystemAiLevelDialog,int keyCode);
    }
}
