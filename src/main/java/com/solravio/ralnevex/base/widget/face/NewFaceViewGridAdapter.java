/*
 * Supplies a grid with face images for one slice of a shared list, covering entries startIndex
 * through endIndex inclusive. Each cell removes the entry's "key" up to its first underscore and
 * looks for a local GIF under Common.faceAddress/rootPath/rootPath/. If that file exists, Glide
 * loads it; otherwise Glide loads the entry's "url". Each cell is tagged with the absolute list
 * index as a string.
 */
package com.solravio.ralnevex.base.widget.face;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.dalvotor.lib.base.utils.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class NewFaceViewGridAdapter extends BaseAdapter {
	public Context context;

	public List<Map<String,String>> faceList;
	public int startIndex;
	public int endIndex;
	public String rootPath;
	public NewFaceViewGridAdapter(Context context, int startIndex,int endIndex, List<Map<String,String>> faceList,String rootPath) {
		this.context = context;
		this.startIndex=startIndex;
		this.endIndex=endIndex;
		this.faceList = faceList;
		this.rootPath=rootPath;
	}

	public int getCount() {
		// Both bounds are inclusive, so start 8 and end 15 give 8 cells.
		return (endIndex-startIndex)+1 ;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Position counts from the slice start, so position 2 with startIndex 24 reads list entry
		// 26.
		int index=startIndex+position;
		Map<String,String> map=faceList.get(index);
		String key=map.get("key");
		// indexOf returns -1 when there is no underscore, so the whole key is kept; "a_b_c"
		// becomes "b_c".
		key=key.substring(key.indexOf("_")+1, key.length());

		String path=Common.faceAddress+"/"+ rootPath + "/"  +rootPath +"/"+ key+".gif";
		// A new view is inflated on every call, and convertView is not reused.
		convertView = View.inflate(context, R.layout.finals_face_item, null);
		ImageView iv = (ImageView) convertView.findViewById(R.id.item_iv_face);
		File file=new File(path);
		if(file.exists()){
			Glide.with(context).load(file).into(iv);
		}else{
			String url=map.get("url");
			Glide.with(context).load(url).into(iv);
		}

		convertView.setTag(StringUtils.stringValue(index));
		return convertView;
	}
}
