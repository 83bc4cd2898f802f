/*
 * Stacks a paged face picker (a FaceViewItem) above a row of dot indicators and keeps the dots in
 * step with the visible page. Each setIndex call discards both children and builds a new pager for
 * the chosen face group, one dot per page, and a page-change listener that blackens the selected
 * dot and grays the rest. The click listener is kept in a field so each rebuilt pager receives it
 * again; the constructor builds group 0 before any listener exists, so taps reach nothing until
 * addOnItemClickListener is called.
 */
package com.solravio.ralnevex.base.widget.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.base.R;

import java.util.List;
import java.util.Map;

public class FaceView extends LinearLayout implements AdapterView.OnItemClickListener {
	/**
	 * Read by onItemClick with the tapped view's tag as index; each map's "key" entry is the name
	 * passed to the listener.
	 */
	public List<Map<String, String>> items;
    public Context context;
    public FaceViewItem pager;
    /**
     * Kept so setIndex can hand it to every newly built pager.
     */
    public FaceViewOnItemClickListener listener;

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setIndex(0);
    }
    
    public void addOnItemClickListener(FaceViewOnItemClickListener listener) {
        this.listener=listener;
        // Only the current pager gets it here; pagers built later get it from the field in
        // setIndex.
        pager.addOnItemClickListener(listener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
        String filename = (String) view.getTag();

        // The delete cell carries the literal tag "Delete"; any other tag must be a decimal index
        // into items, or parseInt throws NumberFormatException.
        if ("Delete".equals(filename)) {
            if (listener != null) {
                listener.OnItemClicked("Delete");
                return;
            }
        } else {
        	int position=Integer.parseInt(filename);
            String name = items.get(position).get("key");
        	   
        	if (listener != null) {
	            listener.OnItemClicked(name);
	        }
        }
    }
    
    
    
    public void setIndex(int index){
    	// Removes the previous pager and indicator so repeated calls do not stack children.
    	removeAllViews();
    	pager = new FaceViewItem(getContext(),index);
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pager.setLayoutParams(params);
        pager.addOnItemClickListener(listener);
        // Read after the pager has built its pages, so the dot count matches: 5 pages give 5 dots.
        int views = pager.getViews();
        final LinearLayout indicator = new LinearLayout(context);
        indicator.setOrientation(HORIZONTAL);
        // Pixel padding around each dot, applied as given without density scaling.
        int margin = 10;
        for (int i = 0; i < views; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(margin, margin, margin, margin);
            // The pager opens on page 0, so that dot starts black.
            if (i == 0) {
                iv.setImageResource(R.drawable.circle_black);
            } else {
                iv.setImageResource(R.drawable.circle_gray);
            }
            indicator.addView(iv, i);
        }
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        p.setMargins(0, 10, 0, 0);
        indicator.setLayoutParams(p);
        addView(pager);
        addView(indicator);
        // The anonymous listener captures this call's indicator; each rebuild makes a new
        // indicator and listener, leaving earlier ones untouched.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Every dot is recolored on each selection: selecting page 2 of 4 gives gray,
                // gray, black, gray.
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    ImageView iv = (ImageView) indicator.getChildAt(i);
                    if (position == i) {
                        iv.setImageResource(R.drawable.circle_black);
                    } else {
                        iv.setImageResource(R.drawable.circle_gray);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    
    /**
     * Same layout as setIndex(int), but the pager is built for the named user: index 0 still gives
     * the built-in set, while any other index loads that user's .gif folder.
     */
    public void setIndex(int index,String userName){
    	removeAllViews();
    	pager = new FaceViewItem(getContext(),index,userName);
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pager.setLayoutParams(params);
        pager.addOnItemClickListener(listener);
        int views = pager.getViews();
        final LinearLayout indicator = new LinearLayout(context);
        indicator.setOrientation(HORIZONTAL);
        int margin = 10;
        for (int i = 0; i < views; i++) {
            ImageView iv = new ImageView(context);
            iv.setPadding(margin, margin, margin, margin);
            if (i == 0) {
                iv.setImageResource(R.drawable.circle_black);
            } else {
                iv.setImageResource(R.drawable.circle_gray);
            }
            indicator.addView(iv, i);
        }
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        p.setMargins(0, 10, 0, 0);
        indicator.setLayoutParams(p);
        addView(pager);
        addView(indicator);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    ImageView iv = (ImageView) indicator.getChildAt(i);
                    if (position == i) {
                        iv.setImageResource(R.drawable.circle_black);
                    } else {
                        iv.setImageResource(R.drawable.circle_gray);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
