package com.dalvotor.lib.res.utils.shadow;

/**
 * How ShadowHelper draws a view's background: fill colour and corner radius of the card, colour,
 * blur radius and offset of its shadow (all sizes in px).
 */
public class ShadowConfig {

    public static class Builder {
        int color;
        int shadowColor;
        int shadowRadius;
        int radius;
        int offsetX;
        int offsetY;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }
}
