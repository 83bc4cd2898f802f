/*
 * Counts how many places display or cache a bitmap drawable. Once both counts drop to zero or
 * below, and the bitmap has been shown at least once, it recycles the bitmap. Each count change is
 * made under the instance lock and then triggers the recycle check.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * @function : Bitmap对象的回收管理
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {
    public static final String TAG = "CountingBitmapDrawable";

    /**
     * A bitmap that was never displayed is not recycled, even with both counts at zero.
     */
    private boolean hasBeenDisplayed;
    private int cacheCount = 0;
    private int displayCount = 0;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * 标记显示次数
     *
     * @param isDisplayed
     */
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                hasBeenDisplayed = true;
            } else {
                displayCount--;
            }
        }
        recycleIfUnused();
    }

    /**
     * 标记缓存次数
     *
     * @param isCached
     */
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheCount++;
            } else {
                cacheCount--;
            }
        }
        recycleIfUnused();
    }

    /**
     * 回收资源
     */
    private synchronized void recycleIfUnused() {
        // Example: cached (cache 1), displayed (display 1), dropped from the cache (cache 0), then
        // hidden (display 0) recycles the bitmap at that last step.
        if (cacheCount <= 0 && displayCount <= 0 && hasBeenDisplayed) {
            // Skips bitmaps that are missing or already recycled, so repeated checks at zero
            // counts do nothing more.
            if (isBitmapValid()) {
                getBitmap().recycle();
            }
        }
    }

    /**
     * 判断位图是否存在且未被回收
     */
    private synchronized boolean isBitmapValid() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

}
