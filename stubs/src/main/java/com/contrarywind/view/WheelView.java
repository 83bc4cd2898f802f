// Stand-in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView, not served by the
// registries reached here): a column of items, the selected one in the middle; a vertical drag moves the
// selection one item per row height and reports it when the finger lifts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE = 7;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;
    private int downItem;
    private float downY;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is fixed at 18sp and the XML attributes are ignored, unlike the library, which
        // reads its wheel styling from attrs.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> values, int selected) {
        items.clear();
        items.addAll(values);
        current = Math.max(0, Math.min(selected, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The height of one item's row. */
    public float getItemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(getItemHeight() * VISIBLE), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = current;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // There is no fling or settle animation: the selection is the nearest whole row to
                // the finger, where the library keeps scrolling after a fling and reports the item
                // it stops on.
                int moved = Math.round((downY - event.getY()) / getItemHeight());
                current = Math.max(0, Math.min(downItem + moved, items.size() - 1));
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && current != downItem && listener != null) {
                    listener.onItemSelected(current);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getItemHeight();
        float middle = getHeight() / 2f;
        for (int i = Math.max(0, current - VISIBLE / 2); i <= Math.min(items.size() - 1, current + VISIBLE / 2); i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawText(items.get(i), getWidth() / 2f, middle + (i - current) * row + paint.getTextSize() / 3, paint);
        }
    }
}
