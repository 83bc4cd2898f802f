/*
 * Adapts one page of the built-in face grid: cells cover face numbers start..end inclusive, the
 * cell for end is a delete button, and every other cell shows the asset named title plus a
 * two-digit number plus ".webp". Each cell is tagged with its face number as a string, or
 * "Delete", and the grid's click listener reads that tag.
 */
package com.solravio.ralnevex.base.widget.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.base.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;

public class FaceViewGridAdapter extends BaseAdapter {
	public Context context;
	public int start;
	public int end;
	public String title;
	
	public FaceViewGridAdapter(Context context,String title,int start,int end){
		super();
		this.context = context;
		this.title=title;
		this.start=start;
		this.end=end;
	}
	
	/**
	 * Pads values below 10 with one zero: 7 gives "07", 23 gives "23".
	 */
	public static String getFaceNumber(int i) {
        if(i<10) {
            return "0"+i;
        }
        return ""+i;
    }
	
	@Override
	public int getCount() {
		// Both bounds are inclusive: start 20 and end 40 give 21 cells, 20 faces plus the delete
		// cell.
		return end-start+1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Example: title "face_", start 20, position 3 give face 23 and asset "face_23.webp".
		int faceNumber=position+start;
		String fileName = getFaceNumber(faceNumber);
		fileName = title + fileName;
		View view = View.inflate(context, R.layout.face_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.item_iv_face);
        if (faceNumber == end) {
        	// 最后一格为删除按钮
            imageView.setBackgroundResource(R.drawable.quxiao);
			view.setTag("Delete");
        } else {
            try {
                AssetManager am = context.getAssets();
                InputStream bm = am.open(fileName+".webp");
                BitmapDrawable drawable=new BitmapDrawable(context.getResources(),bm);
                bm.close();
                imageView.setBackground(drawable);
                view.setTag(StringUtils.stringValue(faceNumber));
            } catch (IOException e) {
                e.printStackTrace();
            }
		}
		return view;
	}

}
