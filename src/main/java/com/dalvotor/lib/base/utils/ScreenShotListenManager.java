/*
 * Watches the internal and external image stores: startListen registers a content observer on
 * each, every change queries the newest image of that store, and handleMediaRowData reports it
 * once if its path contains a screenshot keyword and it was added after listening began.
 * stopListen unregisters both observers and resets the start time and reported paths. Nothing is
 * reported before startListen or without a listener.
 */
package com.dalvotor.lib.base.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 截屏监听：监听媒体库新增图片，路径含截屏关键字且是开始监听之后新增的，回调 onShot(路径)
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lowercased path, so a path containing
     * "Screenshots/Screenshot_1.png" matches.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
    /**
     * DATA is the file path and DATE_ADDED its insertion time in seconds.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    private final Context mContext;
    /**
     * Paths already reported, so repeated change notifications for the same image call onShot
     * once.
     */
    private final List<String> mCallbackPaths = new ArrayList<>();
    /**
     * The observers deliver onChange through this main-thread handler, so queries and the listener
     * run there.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private long mStartListenTime;
    private ContentObserver mInternalObserver;
    private ContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        mContext = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        // Clearing earlier reports lets a restarted session report the same paths again.
        mCallbackPaths.clear();
        // Kept in milliseconds to compare with DATE_ADDED after conversion.
        mStartListenTime = System.currentTimeMillis();
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void stopListen() {
        if (mInternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
        mStartListenTime = 0;
        mCallbackPaths.clear();
    }

    private void handleMediaContentChange(Uri contentUri) {
        // Sorting by DATE_ADDED descending puts the newest image first, and only that row is
        // examined.
        try (Cursor cursor = mContext.getContentResolver().query(contentUri, PROJECTION, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            // DATE_ADDED is in seconds, so multiplying by 1000 gives milliseconds; 5 becomes 5000.
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000;
            handleMediaRowData(data, dateAdded);
        } catch (RuntimeException e) {
            // Query or column errors are logged and that change is ignored.
            LogUtils.e(e);
        }
    }

    private void handleMediaRowData(String data, long dateTaken) {
        // The one-second slack accepts images whose whole-second time falls just before the start:
        // started at 10500 ms, an image stamped 10000 ms passes, while one stamped 9000 ms does
        // not.
        if (data == null || mListener == null || dateTaken < mStartListenTime - 1000 || mCallbackPaths.contains(data)) {
            return;
        }
        // Locale.ENGLISH keeps lowercasing the same regardless of the device locale.
        String lower = data.toLowerCase(Locale.ENGLISH);
        for (String keyword : KEYWORDS) {
            // The first matching keyword is enough: the path is recorded and reported once.
            if (lower.contains(keyword)) {
                mCallbackPaths.add(data);
                mListener.onShot(data);
                return;
            }
        }
    }

    private class MediaContentObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaContentObserver(Uri contentUri) {
            super(mUiHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each observer re-queries the store it was created for, whatever the change
            // concerned.
            handleMediaContentChange(mContentUri);
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
