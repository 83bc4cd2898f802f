/*
 * Animates a fixed number of bitmap drops falling from above the top edge to past the bottom.
 * start gives each drop a random bitmap, column, delay and speed from a Conf and records the start
 * time. onDraw places every drop by elapsed time, draws the visible ones and asks for another
 * frame while any is still falling. When none is left, stop clears the drops and the Conf,
 * recycling the Conf's bitmaps if auto recycle is set.
 */
package com.dalvotor.lib.res.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lets emoticon bitmaps rain down over the chat: a number of drops, each a bitmap from the Conf,
 * start above the view at random places and times and fall to the bottom; the view draws nothing
 * once the last one has left. With auto recycle on, the bitmaps are recycled when the rain ends.
 */
public class EmoticonRainView extends DalvotorView {
    private static final int DROP_COUNT = 30;
    private static final long DURATION_MS = 3000;

    private final Random random = new Random();
    private final List<Drop> drops = new ArrayList<>();
    private final Rect dst = new Rect();
    private Conf conf;
    private long startTime;
    private boolean autoRecycleBitmap;

    private static class Drop {
        Bitmap bitmap;
        float x;
        long delay;
        float speed; // px per ms
    }

    public static class Conf {
        /**
         * The builder's list is kept as the same object, not copied, so the caller's list and this
         * Conf share it.
         */
        final List<Bitmap> bitmaps;
        final int emoticonWidthPixel;
        final int emoticonHeightPixel;

        Conf(Builder builder) {
            bitmaps = builder.bitmaps;
            emoticonWidthPixel = builder.emoticonWidthPixel;
            emoticonHeightPixel = builder.emoticonHeightPixel;
        }

        public static class Builder {
            List<Bitmap> bitmaps = new ArrayList<>();
            int emoticonWidthPixel = 100;
            int emoticonHeightPixel = 100;

            public Builder bitmaps(List<Bitmap> bitmaps) {
                this.bitmaps = bitmaps;
                return this;
            }

            public Builder emoticonWidthPixel(int width) {
                emoticonWidthPixel = width;
                return this;
            }

            public Builder emoticonHeightPixel(int height) {
                emoticonHeightPixel = height;
                return this;
            }

            public Conf build() {
                return new Conf(this);
            }
        }
    }

    public EmoticonRainView(Context context) {
        super(context);
    }

    public EmoticonRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoRecycleBitmap(boolean autoRecycleBitmap) {
        this.autoRecycleBitmap = autoRecycleBitmap;
    }

    public void start(Conf conf) {
        // An empty list would make nextInt(0) throw, so start returns early and leaves any running
        // rain alone.
        if (conf.bitmaps.isEmpty()) return;
        // Ends any current rain first, which may recycle that rain's bitmaps before the new Conf
        // is stored.
        stop();
        this.conf = conf;
        // Keeps each drop's whole width inside the view; the floor of 1 keeps nextInt's bound
        // positive when the view is narrower than an emoticon or not laid out.
        int width = Math.max(1, getWidth() - conf.emoticonWidthPixel);
        // A drop starts one emoticon height above the top and is done once its top passes the
        // bottom edge.
        float distance = getHeight() + conf.emoticonHeightPixel;
        for (int i = 0; i < DROP_COUNT; i++) {
            Drop drop = new Drop();
            drop.bitmap = conf.bitmaps.get(random.nextInt(conf.bitmaps.size()));
            drop.x = random.nextInt(width);
            // Delays are 0..1499 ms and travel times 1500..2999 ms, so every drop leaves within
            // about 4.5 s. E.g. a 2000 px tall view with 100 px emoticons and 2000 ms travel falls
            // at 2100 / 2000 = 1.05 px per ms.
            drop.delay = random.nextInt((int) (DURATION_MS / 2));
            drop.speed = distance / (DURATION_MS / 2f + random.nextInt((int) (DURATION_MS / 2)));
            drops.add(drop);
        }
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    private void stop() {
        drops.clear();
        // Bitmaps are recycled only with auto recycle on; otherwise they stay usable for the
        // caller.
        if (conf != null && autoRecycleBitmap) {
            for (Bitmap bitmap : conf.bitmaps) {
                if (!bitmap.isRecycled()) bitmap.recycle();
            }
        }
        conf = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (conf == null) return;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        boolean falling = false;
        for (Drop drop : drops) {
            // Before its delay ends, elapsed - delay is negative, so y is below minus the emoticon
            // height: the drop still counts as falling but is not drawn.
            float y = (elapsed - drop.delay) * drop.speed - conf.emoticonHeightPixel;
            if (y > getHeight()) continue;
            falling = true;
            // A recycled bitmap cannot be drawn, so the drop is skipped while still keeping the
            // frame loop alive.
            if (y < -conf.emoticonHeightPixel || drop.bitmap.isRecycled()) continue;
            dst.set((int) drop.x, (int) y, (int) drop.x + conf.emoticonWidthPixel, (int) y + conf.emoticonHeightPixel);
            canvas.drawBitmap(drop.bitmap, null, dst, null);
        }
        // Frames continue only while some drop is unfinished; after stop, the null conf makes
        // later draws return at once.
        if (falling) {
            postInvalidateOnAnimation();
        } else {
            stop();
        }
    }
}
