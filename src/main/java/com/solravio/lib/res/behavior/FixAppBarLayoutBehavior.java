/*
 * Extends the AppBarLayout behavior so that stopping a nested scroll does not cut short a fling
 * that reached the app bar. onNestedFling raises a shared flag. onStopNestedScroll skips the
 * parent's stop handling while the flag is set. A non-touch pre-scroll clears the flag again.
 */
package com.solravio.lib.res.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Skips stopping the nested scroll while a fling is still running.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Set by onNestedFling and cleared by the first TYPE_NON_TOUCH pre-scroll; while it is true,
     * onStopNestedScroll does nothing.
     */
    public boolean flinging = false;

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
            @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // The flag is raised before the parent handles the fling, whatever the parent returns.
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
            int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        // The parent runs first, so the app bar moves by this step before the flag drops;
        // touch-driven pre-scrolls leave the flag as it is.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Stop calls made while the flag is set are dropped, not queued; only stop calls after a
        // non-touch pre-scroll has cleared the flag reach the parent.
        if (!flinging) {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }
}
