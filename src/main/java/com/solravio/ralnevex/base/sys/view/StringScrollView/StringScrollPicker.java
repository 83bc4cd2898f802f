/*
 * Draws each text item of a scrolling picker, scaling the text size and colour by how far the item
 * sits from the selected slot. The base ScrollPickerView calls drawItem for each item with a
 * relative offset (-1, 0, 1 or farther) and the scroll displacement offsetPixels. drawItem
 * interpolates the size between minTextSize and maxTextSize, lays the text out in a StaticLayout
 * wrapped at maxLineWidth, centres it in the item cell, shifts it by drawOffset along the scroll
 * axis, and sets the colour through updatePaintColor. Fields start from code defaults, the
 * constructor takes startColor from a colour resource, and XML attributes then override them;
 * maxLineWidth stays -1 until onSizeChanged replaces it with the item width.
 */
package com.solravio.ralnevex.base.sys.view.StringScrollView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;

import java.util.List;

public class StringScrollPicker extends ScrollPickerView<CharSequence> {
    public int startColor;
    public int endColor = Color.GRAY;
    public int measuredWidth;
    public int measuredHeight;
    public TextPaint textPaint;
    public int minTextSize = 24;
    public int maxTextSize = 36;
    public Typeface boldTypeface = Typeface.DEFAULT_BOLD;
    public Typeface typeface = Typeface.DEFAULT;
    public int maxLineWidth = -1;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before loadAttributes so that the resource colour becomes the fallback when
        // spv_start_color is absent.
        startColor=ContextCompat.getColor(context, R.color.main_title_tip_color);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        loadAttributes(attrs);
    }

    // relative position: -1 before the selected item, 0 the selected item, 1 after it
    public final void updatePaintColor(int pos, int itemSize, float offsetPixels) {
        // Items more than one slot away keep endColor.
        int color = endColor;
        if (pos == -1 || pos == 1) {
            // A neighbour moving away from the centre keeps endColor; it only blends while it
            // moves toward the selected slot.
            if (!(pos == -1 && offsetPixels < 0f) && !(pos == 1 && offsetPixels > 0f)) {
                // The fraction is the remaining distance over itemSize, e.g. itemSize 100 and
                // offsetPixels 30 for pos -1 give 70/100 = 0.7.
                float offset = (float) itemSize - Math.abs(offsetPixels);
                color = Util.computeGradientColor(startColor, endColor, offset / itemSize);
            }
        } else if (pos == 0) {
            // The selected item passes 0 at rest and a larger fraction as it scrolls away, e.g.
            // offsetPixels -40 over 100 gives 0.4.
            color = Util.computeGradientColor(startColor, endColor, Math.abs(offsetPixels) / itemSize);
        }
        textPaint.setColor(color);
    }

    @Override
    public void drawItem(Canvas canvas, List<CharSequence> data, int pos, int offset, float offsetPixels, float drawOffset) {
        CharSequence text = data.get(pos);
        int itemSize = getItemSize();
        // The item before the selection grows only while offsetPixels is positive, e.g. sizes 24
        // to 36, itemSize 100 and offsetPixels 50 give 24 + 12 * 50 / 100 = 30.
        if (offset == -1) {
            if (offsetPixels < 0) {
                textPaint.setTextSize(minTextSize);
            } else {
                textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * offsetPixels / itemSize);
            }
        } else if (offset == 0) {
            // The selected item is at maxTextSize when offsetPixels is 0 and shrinks linearly,
            // e.g. an offset of 25 gives 24 + 12 * 0.75 = 33.
            textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * ((float) itemSize - Math.abs(offsetPixels)) / itemSize);
        } else if (offset == 1) {
            if (offsetPixels > 0) {
                textPaint.setTextSize(minTextSize);
            } else {
                textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * (-offsetPixels) / itemSize);
            }
        } else {
            // Items farther than one slot always use minTextSize.
            textPaint.setTextSize(minTextSize);
        }
        // The layout width is maxLineWidth, so the alignment places the text within that width and
        // the centring below uses the layout width, not the text width.
        StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, maxLineWidth, alignment, 1.0f, 0, true, null, 0);
        float dx;
        float dy;
        float layoutWidth = staticLayout.getWidth();
        if (isHorizontal()) {
            dx = drawOffset + ((float) getItemWidth() - layoutWidth) / 2f;
            // Both operands are ints, so this division truncates before the value is stored as a
            // float.
            dy = (getItemHeight() - staticLayout.getHeight()) / 2;
        } else {
            dx = (getItemWidth() - layoutWidth) / 2f ;
            dy = drawOffset + (getItemHeight() - staticLayout.getHeight()) / 2;
        }
        updatePaintColor(offset, itemSize, offsetPixels);
        // Saving and restoring the canvas keeps this translate from shifting the items drawn after
        // this one.
        canvas.save();
        canvas.translate(dx, dy);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getMaxLineWidth() {
        return maxLineWidth;
    }

    public int getMaxTextSize() {
        return maxTextSize;
    }

    public int getMinTextSize() {
        return minTextSize;
    }

    public int getStartColor() {
        return startColor;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Only a negative width is replaced, so a width from XML or from setMaxLineWidth is kept.
        if (maxLineWidth < 0) maxLineWidth = getItemWidth();
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // invalidate redraws with the new colours; setAlignment and setMaxLineWidth do not
        // invalidate, so their changes show on the next redraw.
        invalidate();
    }

    public void setMaxLineWidth(int maxLineWidth) {
        this.maxLineWidth = maxLineWidth;
    }

    public void setTextSize(int minTextSize, int maxTextSize) {
        this.minTextSize = minTextSize;
        this.maxTextSize = maxTextSize;
        invalidate();
    }


    public final void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StringScrollPicker);
            // Dimension values are read in pixels, and each default is the current field value, so
            // unset attributes keep the existing values.
            minTextSize = typedArray.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_min_text_size, minTextSize);
            maxTextSize = typedArray.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_max_text_size, maxTextSize);
            startColor = typedArray.getColor(R.styleable.StringScrollPicker_spv_start_color, startColor);
            endColor = typedArray.getColor(R.styleable.StringScrollPicker_spv_end_color, endColor);
            maxLineWidth = typedArray.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_max_line_width, maxLineWidth);
            // 2 selects ALIGN_NORMAL, 3 selects ALIGN_OPPOSITE, and 1 or any other value selects
            // centre.
            int alignInt = typedArray.getInt(R.styleable.StringScrollPicker_spv_alignment, 1);
            if (alignInt == 2) {
                alignment = Layout.Alignment.ALIGN_NORMAL;
            } else if (alignInt == 3) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
            typedArray.recycle();
        }
    }
}
