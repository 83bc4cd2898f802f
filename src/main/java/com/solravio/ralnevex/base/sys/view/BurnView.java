/*
 * Compound layout that inflates widget_burn_view into itself and exposes its image, title, top and
 * iv_burn_me child views. initView finds the children before initAttrs runs, because the
 * attributes are written straight into them: the iv_burn_me image, the title's top drawables and
 * the title's text size. addTopNormal, addTopDelete and clearTop switch the title's top compound
 * drawable between the two XML drawables and none.
 */
package com.solravio.ralnevex.base.sys.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;

public class BurnView extends RelativeLayout {

    public SquareImageView ivBurn;
    public AppCompatTextView tvBurn;
    public View viewTop;
    public ImageView ivBurnMe;

    public Drawable topNormalImg;
    public Drawable topDeleteImg;

    public BurnView(Context context) {
        super(context);
        initView(context, null);
    }

    public BurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * defStyle is not passed on; this constructor behaves like the two-argument one.
     */
    public BurnView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_burn_view, this);
        ivBurn = (SquareImageView) findViewById(R.id.iv_burn);
        tvBurn = (AppCompatTextView)findViewById(R.id.tv_burn);
        viewTop = (View)findViewById(R.id.view_top);
        ivBurnMe = (ImageView)findViewById(R.id.iv_burn_me);

        initAttrs(context, attrs);
    }


    /**
     * Uses the drawable from burnViewImgTopDelete; without XML attributes the field is null and
     * the top drawable is removed.
     */
    public void addTopDelete() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, topDeleteImg, null, null);
    }

    public void addTopNormal() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, topNormalImg, null, null);
    }

    @SuppressLint("RestrictedApi")
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BurnView);

            Drawable drawableMe = ta.getDrawable(R.styleable.BurnView_burnViewImgMe);
            if (drawableMe != null) {
                ivBurnMe.setImageDrawable(drawableMe);
            }

            topNormalImg  = ta.getDrawable(R.styleable.BurnView_burnViewImgTopNormal);
            topDeleteImg  = ta.getDrawable(R.styleable.BurnView_burnViewImgTopDelete);

            // 0 doubles as the not-set marker. If burnViewTitleSize is absent or 0,
            // android:textSize from the same attribute set is tried, and if that is also 0 the
            // layout's size is kept.
            int defSize = 0;
            float textSize = ta.getDimensionPixelSize(R.styleable.BurnView_burnViewTitleSize, defSize);
            if (defSize == textSize) {
                TypedArray appearance = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
                textSize = appearance.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, defSize);
                appearance.recycle();
            }
            if (defSize != textSize){
                tvBurn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Auto-size runs from four fifths of the size up to the full size in 2 px steps,
                // and integer division rounds the lower bound down; for example, 33 px gives 33 /
                // 5 * 4 = 24.
                tvBurn.setAutoSizeTextTypeUniformWithConfiguration((int)textSize/5*4, (int)textSize,2, TypedValue.COMPLEX_UNIT_PX);
            }

            ta.recycle();
        }

    }

    public void clearTop() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public SquareImageView getIvBurn() {
        return ivBurn;
    }

    public ImageView getIvBurnMe() {
        return ivBurnMe;
    }

    public TextView getTvBurn() {
        return tvBurn;
    }

    public View getViewTop() {
        return viewTop;
    }

    /**
     * Only replaces the reference; the inflated child stays in the layout, and later calls act on
     * the new view.
     */
    public void setIvBurn(SquareImageView ivBurn) {
        this.ivBurn = ivBurn;
    }


    public void setTvBurn(AppCompatTextView tvBurn) {
        this.tvBurn = tvBurn;
    }
}
