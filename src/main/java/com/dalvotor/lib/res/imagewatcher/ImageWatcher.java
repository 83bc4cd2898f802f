/*
 * Full-screen picture viewer laid over the page. It starts hidden, with a black background and a
 * ViewPager filling it. show sets a new pager adapter over the url list, turns to the tapped
 * picture's page, makes the viewer visible and raises it above its siblings. Tapping any page
 * calls dismiss, which hides the viewer and detaches the adapter. The pager adapter reads the
 * shared urls field, so each show replaces the list it serves.
 */
package com.dalvotor.lib.res.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows pictures full screen over the page: show() opens on the picture of the tapped thumbnail
 * and lets the user swipe through the others; a tap closes it. The pictures load from their urls,
 * the error image standing in for those that fail.
 */
public class ImageWatcher extends FrameLayout {
    private final ViewPager pager;
    /**
     * Read whenever a page is created, so a change applies only to pages built afterwards.
     */
    private int errorImageRes;
    private List<String> urls;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps the pictures clear of a translucent status bar of the given height.
     */
    public void setTranslucentStatus(int statusBarHeight) {
        // Only the pager is padded, so the black background still fills the area under the bar.
        pager.setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void show(ImageView clicked, List<ImageView> thumbnails, List<String> urlList) {
        // A null or empty list leaves the viewer as it was, whether hidden or showing an earlier
        // set.
        if (urlList == null || urlList.isEmpty()) return;
        urls = urlList;
        // The tapped thumbnail's place in thumbnails picks the first page, so thumbnails and urls
        // must share the same order. A thumbnail that is not found, or a null list, gives -1.
        int index = thumbnails == null ? -1 : thumbnails.indexOf(clicked);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page closes the viewer on a tap, while swipes still move between pages.
                image.setOnClickListener(v -> dismiss());
                Glide.with(image).load(urls.get(position)).error(errorImageRes).into(image);
                container.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The index is clamped into the url range: -1 opens the first picture, and a thumbnail
        // past the last url opens the last one. Passing false skips the scroll animation.
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)), false);
        setVisibility(VISIBLE);
        bringToFront();
    }

    private void dismiss() {
        setVisibility(GONE);
        // Clearing the adapter makes the pager destroy its pages and remove their image views, so
        // the next show starts from empty.
        pager.setAdapter(null);
    }
}
