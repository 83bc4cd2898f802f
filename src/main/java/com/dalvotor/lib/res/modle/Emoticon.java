/*
 * An immutable-ish sprite record for a floating emoticon, filled through a fluent Builder whose
 * build() hands the builder itself to the constructor, which pulls each value back out through the
 * Builder's static accessors. Only the position stays writable after construction, so a caller can
 * move the sprite while its bitmap, scale, velocities and appearance time stay fixed.
 */
package com.dalvotor.lib.res.modle;

import android.graphics.Bitmap;

public class Emoticon {
    public final int appearTimestamp;
    public final Bitmap bitmap;
    /**
     * positionX and positionY are the only non-final state; setX and setY update them in place.
     */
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
     * Position goes through setX and setY rather than direct field writes, while the other fields
     * are assigned directly because they are final.
     */
    public Emoticon(Builder builder) {
        this.appearTimestamp = Builder.getAppearTimestamp(builder);
        this.bitmap = Builder.getBitmap(builder);
        this.scale = Builder.getScale(builder);
        setX(Builder.getX(builder));
        setY(Builder.getY(builder));
        this.velocityX = Builder.getVelocityX(builder);
        this.velocityY = Builder.getVelocityY(builder);
    }

    public int getX() {
        return this.positionX;
    }

    public int getY() {
        return this.positionY;
    }

    public void setX(int x) {
        this.positionX = x;
    }

    public void setY(int y) {
        this.positionY = y;
    }

    /**
     * Any field left unset keeps its Java default, so building with only bitmap(...) yields scale
     * 0.0f, position (0, 0), zero velocities and appearTimestamp 0.
     */
    public static final class Builder {
        public int appearTimestamp;
        public Bitmap bitmap;
        public float scale;
        public int x;
        public int y;
        public int velocityX;
        public int velocityY;

        public static int getAppearTimestamp(Builder builder) {
            return builder.appearTimestamp;
        }

        public static Bitmap getBitmap(Builder builder) {
            return builder.bitmap;
        }

        public static float getScale(Builder builder) {
            return builder.scale;
        }

        public static int getX(Builder builder) {
            return builder.x;
        }

        public static int getY(Builder builder) {
            return builder.y;
        }

        public static int getVelocityX(Builder builder) {
            return builder.velocityX;
        }

        public static int getVelocityY(Builder builder) {
            return builder.velocityY;
        }

        public Builder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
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

        public Builder velocityX(int velocityX) {
            this.velocityX = velocityX;
            return this;
        }

        public Builder velocityY(int velocityY) {
            this.velocityY = velocityY;
            return this;
        }

        public Builder appearTimestamp(int appearTimestamp) {
            this.appearTimestamp = appearTimestamp;
            return this;
        }

        /**
         * Each call creates a new Emoticon; primitives are copied at that moment, so later builder
         * changes don't reach earlier results, though the Bitmap reference is shared.
         */
        public Emoticon build() {
            return new Emoticon(this);
        }
    }
}
