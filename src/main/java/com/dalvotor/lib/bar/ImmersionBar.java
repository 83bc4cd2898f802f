/*
 * Collects status and navigation bar settings on a per-activity builder and applies them to the
 * activity's window in init. Colors come from resource ids resolved at init time. A bar alpha
 * darkens both bar colors toward black through blend. Before Android 6, a request for dark status
 * icons instead darkens the bar color. Each with call makes a fresh builder, so settings are not
 * shared between calls or activities.
 */
package com.dalvotor.lib.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import com.dalvotor.lib.bar.status.StatusBarHelper;

/**
 * Status and navigation bar styling for one activity. The calls collect settings; init applies
 * them to the window. Colors are resource ids.
 */
public class ImmersionBar {

    private final Activity activity;
    /**
     * Zero means no color was chosen; init then keeps the window's current status bar color, and
     * leaves the navigation bar color untouched.
     */
    private int statusBarColorRes = 0;
    private int navigationBarColorRes = 0;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private boolean darkFont;
    private boolean keyboardEnable;
    /**
     * Only read before Android 6, where dark icons are not available.
     */
    private boolean statusBarColorTransformEnable = true;
    /**
     * Fraction of black mixed into both bar colors; 0 leaves them as they are.
     */
    private float barAlpha = 0f;
    /**
     * Snapshots saved by addTag, keyed by tag; an existing tag is replaced.
     */
    private final Map<String, ImmersionBar> tags = new HashMap<>();

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons exist from Android 6. */
    public static boolean isSupportStatusBarDarkFont() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }

    /** Pushes the title bar below a transparent status bar by the bar's height. */
    public static void setTitleBar(Activity activity, View titleBar) {
        if (activity == null || titleBar == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative and are
        // left alone. Example: height 150 px with a 72 px status bar becomes 222 px, and top
        // padding grows by 72 px. Each call adds the height again, so call it once per title bar.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColorRes = colorRes;
        // Clears transparency, so whichever of statusBarColor and transparentStatusBar is called
        // last wins.
        this.transparentStatusBar = false;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        this.transparentStatusBar = true;
        return this;
    }

    public ImmersionBar transparentBar() {
        this.transparentStatusBar = true;
        // No call in this class clears transparentNavigationBar once it is set.
        this.transparentNavigationBar = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** With it off, the status bar keeps its color when it would otherwise fade to the dark-font tint. */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        this.statusBarColorTransformEnable = enable;
        return this;
    }

    /** Resizes the window for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /** Darkens the bars by alpha (0 to 1) of black. */
    public ImmersionBar barAlpha(float alpha) {
        this.barAlpha = alpha;
        return this;
    }

    /** Keeps a copy of the settings made so far under tag, for this activity's bar. */
    public ImmersionBar addTag(String tag) {
        // The copy is a snapshot: settings changed after addTag do not reach it.
        ImmersionBar copy = new ImmersionBar(activity);
        copy.statusBarColorRes = statusBarColorRes;
        copy.navigationBarColorRes = navigationBarColorRes;
        copy.transparentStatusBar = transparentStatusBar;
        copy.transparentNavigationBar = transparentNavigationBar;
        copy.darkFont = darkFont;
        copy.keyboardEnable = keyboardEnable;
        copy.statusBarColorTransformEnable = statusBarColorTransformEnable;
        copy.barAlpha = barAlpha;
        tags.put(tag, copy);
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Translucent status would paint its own scrim over the bar. The system-bar-backgrounds
        // flag is what lets setStatusBarColor and setNavigationBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Starts from the decor's current flags, so flags set elsewhere survive except those this
        // method sets or clears.
        int flags = decor.getSystemUiVisibility();
        int statusColor;
        if (transparentStatusBar) {
            // Lays content out under the status bar; LAYOUT_STABLE keeps the insets fixed while
            // bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            statusColor = Color.TRANSPARENT;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // With no color resource, the window's current color is kept and only darkened below.
            statusColor = statusBarColorRes != 0 ? ContextCompat.getColor(activity, statusBarColorRes) : window.getStatusBarColor();
        }
        if (isSupportStatusBarDarkFont()) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Cleared explicitly so a builder with darkFont false undoes light icons set by an
                // earlier init.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (darkFont && statusBarColorTransformEnable) {
            // Without dark icons, white icons stay readable on a darkened bar.
            statusColor = blend(statusColor, 0.2f);
        }
        window.setStatusBarColor(blend(statusColor, barAlpha));
        if (transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(blend(ContextCompat.getColor(activity, navigationBarColorRes), barAlpha));
        }
        decor.setSystemUiVisibility(flags);
        // False leaves the current soft input mode unchanged rather than resetting it.
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Nothing outlives the activity: the settings belong to this instance only. */
    public void destroy() {
        // Clears settings only; what init already applied to the window stays.
        statusBarColorRes = 0;
        navigationBarColorRes = 0;
        tags.clear();
    }

    /**
     * Scales red, green and blue by 1 - blackAlpha and raises alpha to at least 255 × blackAlpha.
     * Example: opaque (255, 0, 0) with 0.2 becomes (204, 0, 0) at alpha 255.
     */
    private static int blend(int color, float blackAlpha) {
        if (blackAlpha <= 0f) {
            return color;
        }
        float keep = 1f - blackAlpha;
        int alpha = Math.max(Color.alpha(color), Math.round(255 * blackAlpha));
        return Color.argb(alpha, Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
