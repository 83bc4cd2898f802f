/*
 * Builds a dialog fragment whose content comes from a subclass. onCreate takes the layout id from
 * intLayoutId, onCreateView inflates it and hands the views to convertView, and onStart applies
 * the chained settings (dim, gravity, size, animation, cancel on outside touch) to the dialog
 * window. The settings are written in onSaveInstanceState and read back in onCreate, so a dialog
 * recreated by the FragmentManager keeps them; the show/dismiss listener and its tag are not
 * saved. show raises a showing flag that onDismiss clears, and the listener is told at each
 * change.
 */
package com.dalvotor.lib.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * A DialogFragment laid out from a layout id: subclasses give the layout and fill its views.
 * Margin, width and height are in dp; a width of 0 fills the screen less the margin on each side,
 * a height of 0 wraps the content.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Told when the dialog is shown (true) and dismissed (false), with the tag it was given.
     */
    public interface OnShowOrDismissListener {
        void onShowOrDismiss(boolean isShow, String tag);
    }

    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String GRAVITY = "gravity";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String ANIM = "anim_style";
    private static final String LAYOUT = "layout_id";

    /**
     * Margin, width and height are kept as set and converted to px only in initParams, so values
     * changed after show apply at the next onStart.
     */
    private int margin;
    private int width;
    private int height;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    @StyleRes
    private int animStyle;
    @LayoutRes
    protected int layoutId;
    private OnShowOrDismissListener showOrDismissListener;
    private String showTag;
    /**
     * Set by show and cleared by onDismiss; it lets the listener hear one dismiss for each show.
     */
    private boolean showing;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle);
        // This is read before the saved state, so a saved layoutId overrides it. NiceDialog's
        // intLayoutId returns the field itself, so for NiceDialog the saved value is what gives a
        // recreated dialog its layout.
        layoutId = intLayoutId();
        // Recreated by the FragmentManager (say after a rotation): take back what was set.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated against container without attaching, and convertView runs before the view is
        // returned, so subclasses bind the views before onStart sizes the window.
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, and this runs again at each start, so settings
        // changed since the last start are picked up.
        initParams();
    }

    private void initParams() {
        // Without a dialog or a window there is nothing to size, and the settings are left
        // unapplied.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        lp.gravity = gravity;
        // Example: a 1080 px wide screen and a 30 dp margin at 3 px per dp give 1080 - 2 * 90 =
        // 900 px. A non-zero width ignores the margin.
        if (width == 0) {
            lp.width = DisplayUtils.getScreenWidth(requireContext()) - 2 * DisplayUtils.dp2px(margin, requireContext());
        } else {
            lp.width = DisplayUtils.dp2px(width, requireContext());
        }
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : DisplayUtils.dp2px(height, requireContext());
        // An animStyle of 0 leaves the window's animations as the dialog style gave them.
        if (animStyle != 0) window.setWindowAnimations(animStyle);
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(outCancel);
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNiceDialog setShowOrDismissListener(OnShowOrDismissListener listener, String tag) {
        this.showOrDismissListener = listener;
        this.showTag = tag;
        return this;
    }

    /**
     * Keeps the tag from an earlier call, or null if none was given.
     */
    public BaseNiceDialog setShowOrDismissListener(OnShowOrDismissListener listener) {
        return setShowOrDismissListener(listener, showTag);
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Adds the dialog to the manager, allowing state loss, and tells the listener.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so each show gets its own tag.
        // commitAllowingStateLoss lets this run even after the activity has saved its state. The
        // commit is scheduled rather than run at once, so showing and the listener call come
        // before the fragment is attached.
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        showing = true;
        if (showOrDismissListener != null) showOrDismissListener.onShowOrDismiss(true, showTag);
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a dismiss that follows a show notifies, so a dismissal with no show before it, or a
        // second dismissal, stays silent.
        if (showing) {
            showing = false;
            if (showOrDismissListener != null) showOrDismissListener.onShowOrDismiss(false, showTag);
        }
    }
}
