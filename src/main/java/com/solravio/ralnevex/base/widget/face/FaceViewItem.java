/*
 * A ViewPager that shows one face group as pages of grids and turns taps into face keys. setIndex
 * clears the shared views and items lists and refills them, either from the built-in set (asset
 * images plus names read line by line from an asset list) or from a folder of .gif files; it then
 * creates the pager adapter once over the same views list and notifies it. Grid cells are tagged
 * with indexes into items, so onItemClick passes items[tag]["key"], or "Delete", to the listener.
 */
package com.solravio.ralnevex.base.widget.face;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceViewItem extends ViewPager implements AdapterView.OnItemClickListener {

    public FaceViewPagerAdapter adapter;
    public Context context;
    /**
     * Shared with the pager adapter created in setIndex; it is cleared and refilled in place,
     * never replaced, so the adapter always sees the current pages.
     */
    public List<View> views;
    /**
     * Indexed by the numbers in cell tags: line k of the asset list, or the k-th .gif found,
     * becomes items[k].
     */
    public List<Map<String, String>> items;
    public FaceViewOnItemClickListener listener;
   
    /**
     * In the first constructor these are the "-face" folders under Common.ROOT/gagaface, and
     * setIndex(index) uses entry index-1; in the second constructor they are the user's .gif
     * files.
     */
    public File[] faceDirs;// 表情文件夹

    public FaceViewItem(Context context,int index) {
        super(context);
        this.context = context;
        views = new ArrayList<View>();
        items = new ArrayList<>();
        
        String dir = Common.ROOT + "/" + "gagaface";
        File root = new File(dir);
        // listFiles returns null when the folder does not exist, leaving index 0 as the only
        // usable group.
        faceDirs = root.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if(file.getName().endsWith("-face")){
					return true;
				}else{
					return false;
				}
			}
		});
        setIndex(index);
    }

    public FaceViewItem(Context context, int index,String userName) {
        super(context);
        this.context = context;
        views = new ArrayList<View>();
        items = new ArrayList<>();
        // The user name appears twice, matching the folder path that addFolderFaces builds from
        // its title.
        String dir = Common.faceAddress + "/" + userName + "/"+userName+"/";
        File root = new File(dir);
        faceDirs = root.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if(file.getName().endsWith(".gif")){
					return true;
				}else{
					return false;
				}
			}
		});
        setIndex(index,userName);
    }

    

    /**
     * 初始化表情组
     */
    public void AddFace(String title, int count, String res,int num_of_colowm,int num_of_row) {
    	// Builds grid pages over face numbers, each page holding unit faces with a delete cell in
    	// its last slot, then reads the face names from asset res, one per UTF-8 line, into items.
    	LayoutInflater inflater = LayoutInflater.from(context);
        // One slot per page is kept for the delete button: 7 columns by 3 rows give 21 cells and
        // unit 20.
        int unit = num_of_colowm*num_of_row - 1; // 每页单位
        int lastunit = count % unit; // 最后一页单位
        int page = count / unit; // 页数
        page=5;
        for (int i = 0; i < page; i++) {
            View view = inflater.inflate(R.layout.finals_face_gird, null);
            GridView gridView = (GridView) view.findViewById(R.id.faces);
            gridView.setNumColumns(num_of_colowm);
            gridView.setHorizontalSpacing(0);
            gridView.setVerticalSpacing(0);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0x00000000);
            gridView.setPadding(0, 0, 0, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setGravity(Gravity.CENTER);
            // Ranges overlap by one because the adapter's end is its delete cell: with unit 20,
            // page 0 shows faces 0..19 plus delete at 20, and page 1 shows 20..39 plus delete at
            // 40; with count 90 the page from 80 is cut to 80..89 plus delete at 90.
            int m=i*unit;
            int n=(i+1)*unit;
            if(n>count){
            	n=count;
            }
			FaceViewGridAdapter adapter = new FaceViewGridAdapter(context,title,m,n);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
			views.add(view);
        }
        AssetManager am = context.getAssets();
        
		try {
            InputStream in = am.open(res);
            InputStreamReader inr = new InputStreamReader(in, "UTF-8");
            BufferedReader br = new BufferedReader(inr);
            String line = null;
            // Line order matters: the face numbered k in the grid takes its key from line k.
            while ((line = br.readLine()) != null) {
                Map<String, String> map = new HashMap<String, String>();
				map.put("key", line);
				items.add(map);
			}
            br.close();
            inr.close();
            in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }



	public final void addFolderFaces(final String title, int num_of_colowm,int num_of_row) {
		// Folder pages have no delete cell, so every slot holds a face: 4 by 3 gives 12.
		final int unit=num_of_colowm*num_of_row;
		File faceDir=new File(Common.faceAddress + "/" +title+"/"+title+"/" );
		int count=0;
		if(faceDir.exists()){
			// The filter adds an items entry for each .gif as a side effect, so items follow
			// listFiles order and count equals the number of entries added.
			count = faceDir.listFiles(new FilenameFilter() {
				
				@Override
				public boolean accept(File dir, String filename) {
					if(filename.endsWith(".gif")){
			        	Map<String, String> map=new HashMap<>();
			        	// The key is the title, an underscore and the file name up to its first
			        	// dot: title "cat" and "wave.gif" give "cat_wave".
			        	String key=title+"_"+filename.subSequence(0, filename.indexOf("."));
						map.put("key", key);
						items.add(map);
			        	return true;
			        }else{
			        	return false;
			        }
				}
			}).length;
			 LayoutInflater inflater = LayoutInflater.from(context);
			  
		       // Rounds up: 30 files with unit 12 give 3 pages.
		       int page = count/unit;
		        if(count%unit>0)
		        	page++;
		        for (int i = 0; i < page; i++) {
		            View view = inflater.inflate(R.layout.finals_face_gird, null);
		            GridView gridView = (GridView) view.findViewById(R.id.faces);
		            gridView.setNumColumns(num_of_colowm);
		            gridView.setHorizontalSpacing(0);
		            gridView.setVerticalSpacing(0);
		            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		            gridView.setCacheColorHint(0x00000000);
		            gridView.setPadding(0, 0, 0, 0);
		            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		            gridView.setGravity(Gravity.CENTER);
		            // These are inclusive indexes into items: with unit 12 and count 30 the pages
		            // cover 0..11, 12..23 and 24..29.
		            int m=i*unit;
		            int n=(i+1)*unit;
		            if(n>count){
		            	n=count;
		            	n--;
		            }else{
		            	n--;
		            }
					NewFaceViewGridAdapter adapter = new NewFaceViewGridAdapter(context,m,n,items,title);
		            gridView.setAdapter(adapter);
		            gridView.setOnItemClickListener(this);
					views.add(view);
		        	
		        }
		} 
		
	}
    

	/**
	 * Only stored; it is read on each tap, so it may be set before or after setIndex.
	 */
	public void addOnItemClickListener(FaceViewOnItemClickListener listener) {
        this.listener=listener;
    }



    /**
     * 删除所有表情组
     */
    public final void clearFaces() {
        // Detaches the current page views from the pager before the lists are emptied for the next
        // group.
        removeAllViews();
        views.clear();
        items.clear();
    }

    public int getViews() {
        return views.size();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
    	if(view==null){
    		return ;
    	}
        // Concatenation turns a null tag into "null", which the check below skips along with an
        // empty tag.
        String filename =""+ (String) view.getTag();

        if ("Delete".equals(filename)) {
            if (listener != null) {
                listener.OnItemClicked("Delete");
            }
        } else {
        	if(filename!=null&&!"".equals(filename)&&!"null".equals(filename)){
        		int position=Integer.parseInt(filename);
                String name = items.get(position).get("key");
        		
        		if (listener != null) {
    	            listener.OnItemClicked(name);
    	        }
        	}
        	
        	
        }
    }
    
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the layout params change here, so this pass keeps the size the superclass measured;
        // the 180 dp height, converted to pixels, applies when the parent next measures, and
        // layout params must already be set, as FaceView does.
        getLayoutParams().height = Util.dip2px(getContext(), 180.0F);
    }

    public void setIndex(int index) {
    	  clearFaces();
    	  
		// Index 0 gives the built-in set of 104 faces in 7-by-3 grids; any other index n loads
		// folder faceDirs[n-1] in 4-by-3 grids, so n must lie in 1..faceDirs.length.
		switch(index){
		case 0:
			AddFace("face_", 104,"face_en.ini",7,3);
			break;
		default:
			addFolderFaces(faceDirs[index-1].getName(), 4,3);
			break;
		}

        // The adapter is built once and holds the views list itself, so later calls only need
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new FaceViewPagerAdapter(views);
            setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
    
    public void setIndex(int index,String title){
    	clearFaces();
    	// Index 0 gives the built-in set with 90 faces; any other index loads the folder named
    	// title in 4-by-2 grids.
    	switch(index){
    	case 0:
			AddFace("face_", 90,"face_en.ini",7,3);
			break;
    	default:
    		addFolderFaces(title, 4,2);
			break;
    	}
    	if (adapter == null) {
    		adapter = new FaceViewPagerAdapter(views);
    		setAdapter(adapter);
    	}
    	adapter.notifyDataSetChanged();
    }
}
