/*
 * Holds one emoticon for drawing: a bitmap, its scale, an appear time and per-axis velocities, all
 * fixed at build time. The x/y position stays mutable through setX and setY so callers can move
 * it. Instances come only from Builder; its fields default to zero or null, so any value not set
 * before build() keeps that default.
 */
package com.solravio.lib.res.modle;

import android.graphics.Bitmap;

public class Emoticon {
    private final int appearTimestamp;
    private final Bitmap bitmap;
    private final float scale;
    private final int velocityX;
    private final int velocityY;

    private int x;

    private int y;

    private Emoticon(Builder builder) {
        appearTimestamp = builder.appearTimestamp;
        bitmap = builder.bitmap;
        scale = builder.scale;
        setX(builder.x);
        setY(builder.y);
        velocityX = builder.velocityX;
        velocityY = builder.velocityY;
    }

    public int getAppearTimestamp() {
        return appearTimestamp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getScale() {
        return scale;
    }

    public int getVelocityX() {
        return velocityX;
    }

    public int getVelocityY() {
        return velocityY;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public static final class Builder {
        private int appearTimestamp;
        private Bitmap bitmap;
        private float scale;
        private int x;
        private int y;
        private int velocityX;
        private int velocityY;

        public Builder appearTimestamp(int appearTimestamp) {
            this.appearTimestamp = appearTimestamp;
            return this;
        }

        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Reads the builder's current values, so one builder can produce several emoticons, and
         * later builder calls do not change ones already built. The Bitmap reference is shared,
         * not copied.
         */
        public Emoticon build() {
            return new Emoticon(this);
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder velocityX(int velocityX) {
            this.velocityX = velocityX;
            return this;
        }

        public Builder velocityY(int velocityY) {
            this.velocityY = velocityY;
            return this;
        }

        public Builder x(int x) {
            this.x = x;
            return this;
        }

        public Builder y(int y) {
            this.y = y;
            return this;
        }
    }
}
