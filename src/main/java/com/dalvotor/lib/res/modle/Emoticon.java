package com.dalvotor.lib.res.modle;

import android.graphics.Bitmap;

/**
 * Only positionX and positionY can change after construction; every other field is final.
 */
public class Emoticon {
    public final int appearTimestamp;
    public final Bitmap bitmap;
    public int positionX;
    public int positionY;
    public final float scale;
    public final int velocityX;
    public final int velocityY;

    public int getAppearTimestamp() {
        return this.appearTimestamp;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public float getScale() {
        return this.scale;
    }

    public int getVelocityX() {
        return this.velocityX;
    }

    public int getVelocityY() {
        return this.velocityY;
    }

    /**
     * Copies the builder's values once, so later builder edits do not reach this object. The
     * Bitmap is the same instance the builder holds, not a copy.
     */
    public Emoticon(Builder builder) {
        this.appearTimestamp = Builder.getAppearTimestamp3(builder);
        this.bitmap = Builder.getBitmap3(builder);
        this.scale = Builder.getScale3(builder);
        // Position is set through the setters, which also serve for later moves.
        setX(Builder.getX3(builder));
        setY(Builder.getY3(builder));
        this.velocityX = Builder.getVelocityX3(builder);
        this.velocityY = Builder.getVelocityY3(builder);
    }

    public int getX() {
        return this.positionX;
    }

    public int getY() {
        return this.positionY;
    }

    public void setX(int i) {
        this.positionX = i;
    }

    public void setY(int i) {
        this.positionY = i;
    }

    /**
     * Fields never set keep Java defaults: 0 for ints, 0f for scale, and a null bitmap. build()
     * checks none of them. Each build() makes a new Emoticon from the current values, so one
     * builder can produce several.
     */
    public static final class Builder {
        public int appearTimestamp;
        public Bitmap bitmap;
        public float scale;
        public int x;
        public int y;
        public int velocityX;
        public int velocityY;

        /**
         * Static accessors that the Emoticon constructor reads the builder through.
         */
        public static int getAppearTimestamp3(Builder builder) {
            return builder.appearTimestamp;
        }

        public static Bitmap getBitmap3(Builder builder) {
            return builder.bitmap;
        }

        public static float getScale3(Builder builder) {
            return builder.scale;
        }

        public static int getX3(Builder builder) {
            return builder.x;
        }

        public static int getY3(Builder builder) {
            return builder.y;
        }

        public static int getVelocityX3(Builder builder) {
            return builder.velocityX;
        }

        public static int getVelocityY3(Builder builder) {
            return builder.velocityY;
        }

        public Builder bitmap(Bitmap bitmap2) {
            this.bitmap = bitmap2;
            return this;
        }

        public Builder scale(float f) {
            this.scale = f;
            return this;
        }

        public Builder x(int i) {
            this.x = i;
            return this;
        }

        public Builder y(int i) {
            this.y = i;
            return this;
        }

        public Builder velocityX(int i) {
            this.velocityX = i;
            return this;
        }

        public Builder velocityY(int i) {
            this.velocityY = i;
            return this;
        }

        public Builder appearTimestamp(int i) {
            this.appearTimestamp = i;
            return this;
        }

        public Emoticon build() {
            return new Emoticon(this);
        }
    }
}
