/*
 * A custom View that draws one rounded bar, placed horizontally by the show methods and filling
 * the view's full height. show centres a bar of the given width inside a slot that starts at
 * startX and is sumWidth wide, then sets its colour and redraws. Until show is first called, left
 * and right are 0, so the bar has no width.
 */
package com.solravio.ralnevex.promote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.R;

public class IndicatorView extends View {

    public Context context;

    public RectF rect;
    public Paint paint;

    public int startX;
    public int color;

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context){
        this.context = context;
        rect = new RectF(0, 0, 0, 0);
        paint = new Paint();
        // This default colour is set here, but the paint only takes a colour once show or
        // showColor is called.
        color = ContextCompat.getColor(context, R.color.main_title_tip_color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The height is read again on every draw, so the bar keeps filling the view after a resize
        // without another call to show.
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, 10,10,paint);
    }
    //居中显示
    public void show(int startX , int sumWidth, int color){
        // The bar is one third of the slot. Example: startX 100 and sumWidth 90 give width 30,
        // left 100 + (90 - 30) / 2 = 130 and right 160.
        show(startX, sumWidth, sumWidth / 3, color);
    }

    public void show(int startX, int sumWidth){
        // Reuses the last colour given to show or showColor, or the resource default if neither
        // has been called.
        show(startX, sumWidth, color);
    }

    public void show(int startX, int sumWidth, int width, int color){
        this.startX = startX;
        // Integer division, so an odd leftover width rounds toward zero; a width larger than
        // sumWidth puts the bar to the left of startX.
        rect.left = startX + (sumWidth - width) / 2;
        rect.right = rect.left + width;

        this.color = color;
        paint.setColor(this.color);

        invalidate();
    }

    public void showColor(int color){
        this.color = color;
        paint.setColor(this.color);
        invalidate();
    }
}
