/*
 * One self-reposting runnable drives the dots: each run advances the count, sets the text and
 * schedules itself again after PERIOD milliseconds. Every start removes any pending run before
 * posting, so repeated showAndPlay calls keep a single loop. Detaching stops the loop without
 * changing isHide, and reattaching restarts it only if the view is still showing.
 */
package com.solravio.ralnevex.chat.ai.views.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "typing" dots of the AI footer: showAndPlay shows the view and cycles ".", "..", "..." until
 * hide is called.
 */
public class DotsTextView extends AppCompatTextView {

    private static final long PERIOD = 400;
    private int dots = 0;
    private boolean isHide = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count runs 1, 2, 3, 1: from 3, 3 % 3 + 1 gives 1. It is never reset, so a
            // restart continues from the last count.
            dots = dots % 3 + 1;
            setText("...".substring(0, dots));
            postDelayed(this, PERIOD);
        }
    };

    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isHide() {
        return isHide;
    }

    public void showAndPlay() {
        isHide = false;
        setVisibility(View.VISIBLE);
        removeCallbacks(tick);
        post(tick);
    }

    public void hide() {
        isHide = true;
        removeCallbacks(tick);
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isHide) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
