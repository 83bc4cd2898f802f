/*
 * Keeps its own copy of the list, the selected index and a drag offset along the axis, and from
 * these decides which items to draw and where. Touch moves add up in moveOffset. Each time it
 * passes a whole item, the selection shifts by one and the offset keeps only the rest. On release,
 * a remainder over half an item steps once more before the offset resets. Item size is the view's
 * extent divided by VISIBLE_ITEMS along the axis, recomputed on size change and when the
 * orientation changes. setSelectedPosition and each release report the selection to the listener.
 */
package com.solravio.ralnevex.base.sys.view.StringScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: shows VISIBLE_ITEMS items along its axis (vertical unless set horizontal), the
 * middle slot holding the selected one. Dragging moves the items; on release they snap to the
 * nearest item, which becomes selected and is reported to the OnSelectedListener. Subclasses draw
 * each item in drawItem.
 */
public abstract class ScrollPickerView<T> extends View {

    private static final int VISIBLE_ITEMS = 3;

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private final List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float moveOffset;
    private float lastTouch;
    private boolean horizontal;
    private int itemWidth;
    private int itemHeight;
    private OnSelectedListener onSelectedListener;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the item at pos; offset is its slot relative to the selected one (-1, 0, 1 ...),
     * offsetPixels the current drag and drawOffset where the slot starts along the axis.
     */
    public abstract void drawItem(Canvas canvas, List<T> data, int pos, int offset, float offsetPixels, float drawOffset);

    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Clamps the old selection into the new list; for an empty list it becomes 0, and
        // getSelectedItem then returns null.
        selectedPosition = Math.min(selectedPosition, Math.max(0, data.size() - 1));
        moveOffset = 0;
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored and nothing
        // is reported.
        if (position < 0 || position >= data.size()) {
            return;
        }
        selectedPosition = position;
        moveOffset = 0;
        invalidate();
        notifySelected();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        // These sizes come from the current size, which is 0 before the first layout;
        // onSizeChanged recomputes them when the size arrives.
        itemWidth = horizontal ? getWidth() / VISIBLE_ITEMS : getWidth();
        itemHeight = horizontal ? getHeight() : getHeight() / VISIBLE_ITEMS;
        requestLayout();
        invalidate();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /** The item's extent along the scroll axis. */
    public int getItemSize() {
        return horizontal ? itemWidth : itemHeight;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = horizontal ? w / VISIBLE_ITEMS : w;
        itemHeight = horizontal ? h : h / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemSize = getItemSize();
        if (data.isEmpty() || itemSize == 0) {
            return;
        }
        int middle = VISIBLE_ITEMS / 2;
        // Walks one slot past each visible edge so an item sliding in during a drag is drawn; with
        // three visible items the slots run from -2 to 2, and the selected item's slot starts at
        // itemSize plus the drag.
        for (int slot = -middle - 1; slot <= middle + 1; slot++) {
            int pos = selectedPosition + slot;
            if (pos < 0 || pos >= data.size()) {
                continue;
            }
            float drawOffset = (middle + slot) * itemSize + moveOffset;
            drawItem(canvas, data, pos, slot, moveOffset, drawOffset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = horizontal ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = position;
                // Keeps a scrolling parent from taking over the drag once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += position - lastTouch;
                lastTouch = position;
                shiftWhileDragging();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int itemSize = getItemSize();
                // Example with itemSize 100: a release at moveOffset 60 (dragged toward higher
                // coordinates) steps to the previous item, while a release at -40 stays on the
                // current one.
                if (itemSize > 0 && Math.abs(moveOffset) > itemSize / 2f) {
                    step(moveOffset > 0 ? -1 : 1);
                }
                moveOffset = 0;
                invalidate();
                notifySelected();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A drag past a whole item moves the selection by one and keeps the remainder. */
    private void shiftWhileDragging() {
        int itemSize = getItemSize();
        // Dragging toward higher coordinates brings earlier items in; with itemSize 100 and
        // moveOffset 250 the selection moves back two and 50 is left, and at index 0 the loop
        // stops with the offset kept as it is.
        while (itemSize > 0 && moveOffset >= itemSize && selectedPosition > 0) {
            moveOffset -= itemSize;
            selectedPosition--;
        }
        while (itemSize > 0 && moveOffset <= -itemSize && selectedPosition < data.size() - 1) {
            moveOffset += itemSize;
            selectedPosition++;
        }
    }

    private void step(int delta) {
        // Clamps the result into the list; on an empty list it yields 0.
        selectedPosition = Math.max(0, Math.min(data.size() - 1, selectedPosition + delta));
    }

    private void notifySelected() {
        if (onSelectedListener != null && !data.isEmpty()) {
            onSelectedListener.onSelected(this, selectedPosition);
        }
    }
}
