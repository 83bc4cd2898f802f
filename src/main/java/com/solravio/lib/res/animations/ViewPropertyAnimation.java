/*
 * Turns a set of view-like properties into an alpha and a matrix. initialize keeps the view size,
 * which scaling about the pivot needs. applyTransformation then builds the matrix in a fixed
 * order: a camera rotation about the pivot, then scaling about the pivot, then plain translation.
 * Finally it sets the alpha.
 */
package com.solravio.lib.res.animations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation described by view-like properties (alpha, pivot, rotation about the three axes,
 * translation, scale and camera depth) that subclasses set for each frame; applyTransformation
 * turns them into the frame's alpha and matrix.
 */
public class ViewPropertyAnimation extends Animation {
    /**
     * One Camera is reused; save and restore around each use keep rotations from piling up between
     * frames.
     */
    private final Camera mCamera = new Camera();
    protected int mWidth;
    protected int mHeight;
    protected float mAlpha = 1.0f;
    protected float mPivotX;
    protected float mPivotY;
    protected float mRotationX;
    protected float mRotationY;
    protected float mRotationZ;
    protected float mTranslationX;
    protected float mTranslationY;
    protected float mScaleX = 1.0f;
    protected float mScaleY = 1.0f;
    protected float mCameraZ = -8;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mWidth = width;
        mHeight = height;
    }

    protected void applyTransformation(Transformation t) {
        Matrix m = t.getMatrix();
        float w = mWidth;
        float h = mHeight;
        float pX = mPivotX;
        float pY = mPivotY;

        float rX = mRotationX;
        float rY = mRotationY;
        float rZ = mRotationZ;
        if (rX != 0 || rY != 0 || rZ != 0) {
            Camera camera = mCamera;
            camera.save();
            camera.setLocation(0, 0, mCameraZ);
            camera.rotateX(rX);
            camera.rotateY(rY);
            camera.rotateZ(-rZ);
            camera.getMatrix(m);
            camera.restore();
            // Shifting the pivot to the origin before the rotation and back after makes it turn
            // about (pX, pY).
            m.preTranslate(-pX, -pY);
            m.postTranslate(pX, pY);
        }

        float sX = mScaleX;
        float sY = mScaleY;
        if (sX != 1.0f || sY != 1.0f) {
            m.postScale(sX, sY);
            // Moves the pivot back after scaling from the origin. For example, w 100, pX 50 and sX
            // 2 give -(0.5)(200-100) = -50, which returns the point from 100 to 50.
            float sPX = -(pX / w) * ((sX * w) - w);
            float sPY = -(pY / h) * ((sY * h) - h);
            m.postTranslate(sPX, sPY);
        }

        m.postTranslate(mTranslationX, mTranslationY);
        t.setAlpha(mAlpha);
    }
}
