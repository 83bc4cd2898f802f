/*
 * Pager adapter over a caller-owned list of prebuilt page views; each page view also serves as its
 * own key object, which isViewFromObject compares by identity.
 */
package com.solravio.ralnevex.base.widget.face;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FaceViewPagerAdapter extends PagerAdapter {

	public List<View> pages;

	/**
	 * The list is kept by reference, so the owner's changes show after notifyDataSetChanged.
	 */
	public FaceViewPagerAdapter(List<View> mPages) {
		pages = mPages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pages.get(position), 0);
		return pages.get(position);
	}
}
