package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a track with a round thumb. A tap does not flip it by itself: it asks
 * the OnStateChangedListener with the state the user wants, and the listener calls setState
 * once the change is accepted (for example after the server agreed).
 */
public class SwitchView extends View {

    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_ON = 4;

    public interface OnStateChangedListener {
        void onChange(View view, boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = STATE_SWITCH_OFF;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(null);
    }

    /** STATE_SWITCH_ON or STATE_SWITCH_OFF. */
    public int getState() {
        return state;
    }

    public void setState(boolean on) {
        state = on ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** An extra click listener runs after the switch's own handling. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChange(this, state != STATE_SWITCH_ON);
            } else {
                setState(state != STATE_SWITCH_ON);
            }
            if (l != null) {
                l.onClick(v);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        boolean on = state == STATE_SWITCH_ON;
        paint.setColor(on ? Color.parseColor("#4CD864") : Color.parseColor("#E3E3E3"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float cx = on ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
