package com.dalvotor.lib.res.widget.view.indicator;

import android.graphics.Path;

/**
 * A circle of four cubic Bézier arcs centred on (0, 0). While the indicator moves from one dot to
 * the next, the side facing the target stretches out and the opposite side follows, most at mid
 * way, so the dot looks like a drop pulled along.
 */
public class BezierCircle {
    private final int radius;
    private final int controlOffset;
    // how far the leading and trailing sides stand out from the resting circle
    private float lead;
    private float trail;
    private int direction = 1;

    public BezierCircle(int radius, int controlOffset) {
        this.radius = radius;
        this.controlOffset = controlOffset;
    }

    /**
     * Shapes the circle for a move from position from to position to, offset (0..1) of the way.
     */
    public void drawByPositionOffset(int from, int to, float offset) {
        direction = to >= from ? 1 : -1;
        float stretch = (float) Math.sin(Math.PI * Math.max(0f, Math.min(1f, offset)));
        lead = radius * 0.6f * stretch;
        trail = -radius * 0.2f * stretch;
    }

    public Path buildPath() {
        float right = radius + (direction > 0 ? lead : trail);
        float left = -radius - (direction > 0 ? trail : lead);
        Path path = new Path();
        path.moveTo(0, -radius);
        path.cubicTo(controlOffset, -radius, right, -controlOffset, right, 0);
        path.cubicTo(right, controlOffset, controlOffset, radius, 0, radius);
        path.cubicTo(-controlOffset, radius, left, controlOffset, left, 0);
        path.cubicTo(left, -controlOffset, -controlOffset, -radius, 0, -radius);
        path.close();
        return path;
    }

    /**
     * The colour progress (0..1) of the way from startColor to endColor, each ARGB channel blended
     * on its own.
     */
    public int getCurrentColor(float progress, int startColor, int endColor) {
        float p = Math.max(0f, Math.min(1f, progress));
        int a = blend(startColor >>> 24, endColor >>> 24, p);
        int r = blend((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, p);
        int g = blend((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, p);
        int b = blend(startColor & 0xff, endColor & 0xff, p);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(int start, int end, float p) {
        return Math.round(start + (end - start) * p);
    }
}
