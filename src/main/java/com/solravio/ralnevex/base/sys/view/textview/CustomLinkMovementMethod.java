/*
 * Makes clickable spans in a TextView fire only when the finger lifts within 500 ms of pressing on
 * them. A DOWN over a span selects the span's range and records the time, and the following UP
 * over a span compares against that time before calling onClick. Touches that land on no span
 * clear the selection and go to the base movement handling. getInstance lazily creates one static
 * instance, so every widget using it shares the recorded press time.
 */
package com.solravio.ralnevex.base.sys.view.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends BaseMovementMethod {

    /**
     * Wall-clock time in ms of the last DOWN that landed on a span; it is read by the next UP.
     */
    public long lastClickTime;
    public static CustomLinkMovementMethod instance;
    public static final long clickInterval = 500l;

    public static CustomLinkMovementMethod getInstance() {

        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        // Only DOWN and UP are mapped to a text offset; every other action goes straight to the
        // base class.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll offset. For example, a touch at x=50 with 16 px left padding and a scroll
            // of 0 gives x=34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Finds the spans covering the touched character; only the first one is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {

                    // 只有按下后在间隔时间内抬起才算点击
                    long nowTime = System.currentTimeMillis();
                    // A DOWN at t=1000 followed by an UP at t=1400 gives 400 < 500, so the span is
                    // clicked; an UP at t=1600 gives no click.
                    if (nowTime - lastClickTime < clickInterval) {

                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));

                    lastClickTime = System.currentTimeMillis();
                }
                // Consumes the event so the base class does not also handle a touch on a link.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

}
