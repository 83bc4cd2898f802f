/*
 * Supplies the image pager with one ImageDetailFragment for each Photo in a list set from outside.
 * The list is held by reference, so the activity edits it and then calls setPicList and
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager discards and
 * recreates its pages on each change instead of keeping stale fragments.
 */
package com.solravio.ralnevex.base.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.util.Util;

import java.util.ArrayList;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private int screenHeight;
    private ArrayList<Photo> picList;
    private final boolean isLocal;
    private int screenWidth;

    public ImagePagerAdapter(FragmentManager fm, Context context, boolean isLocal) {
        super(fm);
        this.isLocal = isLocal;
        // Screen size is read once, at construction, from the given context.
        screenWidth = Util.getScreenWidth(context);
        screenHeight = Util.getScreenHeight(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager stays empty until setPicList is called.
        return picList == null ? 0 : picList.size();
    }

    @Override
    public Fragment getItem(int position) {
        String url = "";
        if (isLocal) {
            if (!picList.get(position).getOriginalUrl().contains("file")) {
                url = picList.get(position).getOriginalUrl();
            } else {
                url = picList.get(position).getOriginalUrl();
            }

        } else {
            if (picList.get(position).getOriginalUrl() != null) {
                if (picList.get(position).getOriginalUrl().contains("https")) {
                    url = picList.get(position).getOriginalUrl();
                } else {
                    url = picList.get(position).getOriginalUrl();
                }
            }
        }
        // Each page fragment is built from the Photo at that position.
        return ImageDetailFragment.newInstance(picList.get(position));
    }

    public ArrayList<Photo> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<Photo> picList) {
        this.picList = picList;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone, so after a delete or an unblur no page
        // keeps showing an old photo.
        return POSITION_NONE;
    }
}
