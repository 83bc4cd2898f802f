/*
 * Vertical letter index: letters from a resource array are drawn evenly down the view, and a touch
 * at height y becomes a letter that is passed to a listener. onDraw computes sectionHeight, and
 * getLetterIndex then uses it for touches. A ListView must be set before any letter is reported.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 侧边的字母索引
 */
public class Sidebar extends View {

    public String[] letters;
    public OnTouchingLetterChangedListener touchListener;
    public ListView listView;
    public Paint paint;
    public Context context;
    public float sectionHeight;

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 将当前触摸的字母通知给监听者
     */
    private void setHeaderTextAndscroll(MotionEvent event) {
        // Without a list set, touches are still consumed, but no letter reaches the listener.
        if (listView == null) {
            return;
        }
        // Any exception while mapping or notifying is caught and printed, so it does not propagate
        // out of the touch handler.
        try {
            int index = getLetterIndex(event.getY());
            String key = letters[index];

            OnTouchingLetterChangedListener listener = touchListener;
            if (listener != null) {
                listener.onTouchingLetterChanged(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void init() {
        letters = getResources().getStringArray(R.array.alphabet);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#B1BCD2"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(context, 12.0F));
    }

    public final int getLetterIndex(float y) {
        // Example: with sectionHeight 20 and y 45 the index is 2; a y above the top or below the
        // last band is clamped to the first or last letter.
        int letterIndex = (int) (y / sectionHeight);
        if (letterIndex < 0) {
            letterIndex = 0;
        }
        if (letterIndex > letters.length - 1) {
            letterIndex = letters.length - 1;
        }
        return letterIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float widthCenter = getWidth() / 2;
        // getHeight() / letters.length is integer division before the result becomes a float, so a
        // 530 px view with 26 letters gets 20 px bands.
        sectionHeight = getHeight() / letters.length;

        for (int i = letters.length - 1; i > -1; i--) {
            // Each letter's baseline sits at the bottom of its band, and the paint's CENTER
            // alignment centres it horizontally.
            canvas.drawText(letters[i], widthCenter, (i + 1) * sectionHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE fall through to UP after notifying, so all three return true and
                // the view keeps receiving the gesture.
                setHeaderTextAndscroll(event);
            case MotionEvent.ACTION_UP:
                ret = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                ret = true;
                break;
            default:
                ret = super.onTouchEvent(event);
        }
        return ret;
    }

    /**
     * 让外面把sidebar 对应的listview传过来
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * 一个监听，将当前触摸的字母，显示给上层调用者
     * activity/fragment
     * 这个监听是为了让上层 有textview 可以显示当前的字母是什么
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * 设置监听
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        touchListener = onTouchingLetterChangedListener;
    }
}
