/*
 * Pages a ViewPager through a list of prebuilt Views that the caller owns. instantiateItem
 * attaches the View and returns it as its key, and destroyItem detaches it. Each page is matched
 * to its key by identity.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiconPagerAdapter extends PagerAdapter {

    public List<View> pages;

    public EmojiconPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Replaces the whole page list. Because getItemPosition returns POSITION_NONE, the pager drops
     * every existing page and instantiates the pages again from the new list.
     */
    public void setList(List<View> list){
        pages = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
