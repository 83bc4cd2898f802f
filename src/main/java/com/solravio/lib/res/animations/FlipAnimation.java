/*
 * Builds flip transitions that turn a view half a revolution about one edge while sliding it by
 * its own width or height, for both the entering and the exiting view. The create factory picks
 * the vertical subclass for UP and DOWN and the horizontal one for every other value. Each
 * subclass sets the pivot and camera depth in initialize, then on each frame fills the inherited
 * rotation, translation and alpha fields.
 */
package com.solravio.lib.res.animations;

import android.view.animation.Transformation;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 翻转动画
 */

public class FlipAnimation extends ViewPropertyAnimation {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UP, DOWN, LEFT, RIGHT})
    public @interface FlipDirection {
    }

    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    protected final int mDirection;
    protected final boolean mEnter;

    @NonNull
    public static FlipAnimation create(@FlipDirection int flipDirection, boolean enter, long duration) {
        switch (flipDirection) {
            case UP:
            case DOWN:
                return new VerticalFlipAnimation(flipDirection, enter, duration);
            default:
                return new HorizontalFlipAnimation(flipDirection, enter, duration);
        }
    }

    public FlipAnimation(@FlipDirection int direction, boolean enter, long duration) {
        super();
        mDirection = direction;
        mEnter = enter;
        setDuration(duration);
    }

    public static class HorizontalFlipAnimation extends FlipAnimation {

        public HorizontalFlipAnimation(int flipDirection, boolean enter, long duration) {
            super(flipDirection, enter, duration);
        }

        @Override
        public void applyTransformation(float factor, Transformation transformation) {
            // Entering views run from -1 to 0 and exiting ones from 0 to 1. An entering LEFT flip
            // at factor 0 starts at rotationY 180 with translationX equal to the width, and
            // reaches 0 and 0 at factor 1. RIGHT negates the value, mirroring the motion.
            float interpolatedTime = mEnter ? (factor - 1) : factor;
            if (mDirection == RIGHT) interpolatedTime = -interpolatedTime;
            mRotationY = 180 * -interpolatedTime;
            mTranslationX = mWidth * -interpolatedTime;

            super.applyTransformation(factor, transformation);
            // Alpha switches at factor 0.5, where the rotation is 90 degrees and the view is
            // edge-on. The entering view is hidden for the first half and the exiting view for the
            // second.
            if (mEnter) {
                mAlpha = factor <= 0.5f ? 0 : 1;
            } else {
                mAlpha = factor <= 0.5f ? 1 : 0;
            }

            applyTransformation(transformation);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize (width, height, parentWidth, parentHeight);
            // The pivot is 0 when entering with LEFT or exiting with RIGHT, and the full width
            // otherwise.
            mPivotX = (mEnter == (mDirection == LEFT)) ? 0 : width;
            mPivotY = height * 0.5f;
            // Camera depth scales with width; for example, a 400-pixel-wide view gives -6.
            mCameraZ = -width * 0.015f;
        }
    }

    public static class VerticalFlipAnimation extends FlipAnimation {

        public VerticalFlipAnimation(int flipDirection, boolean enter, long duration) {
            super(flipDirection, enter, duration);
        }

        @Override
        public void applyTransformation(float factor, Transformation transformation) {
            float interpolatedTime = mEnter ? (factor - 1) : factor;
            if (mDirection == DOWN) interpolatedTime = -interpolatedTime;
            // Unlike the horizontal flip, the rotation keeps the sign of interpolatedTime. An
            // entering UP flip at factor 0 has rotationX -180 and translationY equal to the
            // height.
            mRotationX = 180 * interpolatedTime;
            mTranslationY = mHeight * -interpolatedTime;

            super.applyTransformation(factor, transformation);
            if (mEnter) {
                mAlpha = factor <= 0.5f ? 0 : 1;
            } else {
                mAlpha = factor <= 0.5f ? 1 : 0;
            }

            applyTransformation(transformation);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize (width, height, parentWidth, parentHeight);
            mPivotX = width * 0.5f;
            // Same pivot rule as the horizontal case, with UP in place of LEFT and the height as
            // the far edge.
            mPivotY = (mEnter == (mDirection == UP)) ? 0 : height;
            mCameraZ = -height * 0.015f;
        }
    }
}
