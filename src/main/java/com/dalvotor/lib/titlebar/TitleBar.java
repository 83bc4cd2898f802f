/*
 * Builds a fixed three-part bar in code rather than from a layout file. The parts are a left
 * LinearLayout holding one ImageView, a centred single-line TextView, and a right LinearLayout
 * holding an ImageView followed by a TextView. The constructor creates and places these children,
 * then fills the title, the left image and the right text from XML attributes. onMeasure pins the
 * height to 48dp unless the parent fixes it. The other methods are thin setters and getters that
 * let a screen change the texts and images, attach a click listener to each whole side, or hide
 * the right side.
 */
package com.dalvotor.lib.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * A screen's title bar: a left button (back icon), a centred title and a right button made of an
 * icon and a text, each side clickable as a whole.
 */
public class TitleBar extends RelativeLayout {
    private final LinearLayout leftLayout;
    private final ImageView leftImage;
    private final TextView titleView;
    private final LinearLayout rightLayout;
    private final ImageView rightImage;
    private final TextView rightTxt;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp is converted to pixels for the current screen density and used as the horizontal
        // inner padding of both sides, which widens each side's touch area beyond its icon.
        int padding = DisplayUtils.dp2px(context, 12f);

        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setId(R.id.left_layout);
        leftLayout.setPadding(padding, 0, padding, 0);
        leftImage = new ImageView(context);
        leftLayout.addView(leftImage);
        // Full height plus start alignment make the whole left strip, not just the icon, a tap
        // target. ALIGN_PARENT_START puts the strip on the right in right-to-left layouts.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, whatever the widths of the two side layouts.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightImage = new ImageView(context);
        rightImage.setId(R.id.right_image);
        rightLayout.addView(rightImage);
        rightTxt = new TextView(context);
        rightTxt.setId(R.id.right_txt);
        rightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightLayout.addView(rightTxt);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightLayout, rightParams);

        // set in a layout: android:title the title, android:src the left (back) image (the back arrow when none), android:text the right text
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_android_title));
        // When android:src is absent the built-in back drawable is used, so a plain TitleBar still
        // shows a back arrow. A missing title or text gives null, which leaves that TextView
        // empty.
        leftImage.setImageDrawable(a.hasValue(R.styleable.TitleBar_android_src) ? a.getDrawable(R.styleable.TitleBar_android_src) : context.getDrawable(R.drawable.back));
        rightTxt.setText(a.getText(R.styleable.TitleBar_android_text));
        // Recycling returns the TypedArray to the shared pool, so it must come after the last read
        // above.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a bar 48dp high where the layout leaves its height open: its sides fill the bar's height, not the screen's
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, wrap_content inside a taller parent arrives as AT_MOST, so the height
            // becomes exactly 48dp. An explicit height such as 56dp arrives as EXACTLY and is kept
            // unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(getContext(), 48f), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightTxt(CharSequence text) {
        rightTxt.setText(text);
    }

    public TextView getRightTxt() {
        return rightTxt;
    }

    public View getRightLayout() {
        return rightLayout;
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
