/*
 * Shows up to nine images in a grid whose shape depends on how many there are. setImagesData picks
 * rows and columns and adds one ImageView per URL. layoutImages then sizes the group, starts each
 * image load and places every child by hand, since onLayout does nothing. Tapping an image opens
 * the image pager route with all URLs and the tapped index.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 图片九宫格
 */
public class NineGridlayout extends ViewGroup {

    /**
     * Pixels between neighbouring cells, both across and down.
     */
    private int gap;

    /**
     * Width available for three cells plus two gaps.
     */
    private int maxWidth;

    private int rows;

    private int columns;

    private List<String> imageUrls;
    private Context context;


    public NineGridlayout(Context context) {
        super(context);
        this.context = context;
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only this constructor sets maxWidth and gap; with the one-argument constructor both stay
        // 0 unless setGap is called.
        this.maxWidth = Util.getScreenWidth(context) - Util.dip2px(context, 30);
        this.gap = Util.dip2px(context, 9);
    }


    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    //计算当前第几行第几列
    private int[] findPosition(int childNum) {
        // Finds the cell whose row-major index equals childNum, the same as row = childNum /
        // columns and column = childNum % columns. For example, with 2 columns child 3 is row 1,
        // column 1. An index outside the grid returns {0, 0}.
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;

    }

    //计算要显示的行数和列数
    private void computeGrid(int length) {
        // Counts 1 to 3 give one row of that many columns. A count of 4 gives 2x2, 5 and 6 give
        // 2x3, and 7 or more give 3x3, so counts above nine still get a 3x3 grid.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
            if (length == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private ImageView createImageView() {
        ImageView iv = new ImageView(this.context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setBackgroundColor(Color.parseColor("#f5f5f5"));
        return iv;
    }

    private void openImagePager(int index, View v) {
        // Each URL fills the image id, original URL and remote URL of its Photo; isLocal is
        // decided by the first URL alone.
        ArrayList<Photo> picList = new ArrayList<>();
        for (String url : imageUrls) {
            Photo p = new Photo();
            p.setImageId(url);
            p.setOriginalUrl(url);
            p.setRemoteUrl(url);
            picList.add(p);
        }
        ARouter.getInstance()
                .build("/base/ImagePagerActivity")
                .withInt("current_index", index)
                .withBoolean("isDelete", false)
                .withBoolean("isLocal", imageUrls.get(0).startsWith("file://"))
                .withParcelableArrayList("picList", picList)
                .navigation(context);
    }

    private void layoutImages() {
        int length = imageUrls.size();
        // Cell size is always a third of the width after two gaps, even with fewer columns.
        // Example: maxWidth 300 and gap 9 give 94 px cells, and two rows give a height of 94 * 2 +
        // 9 = 197.
        int cwidth = (maxWidth - 2 * gap) / 3;
        // Needs layout params already supplied by a parent, since they are read and changed here.
        LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = cwidth * rows + gap * (rows - 1);
        setLayoutParams(layoutParams);
        for (int i = 0; i < length; i++) {
            ImageView iv = (ImageView) getChildAt(i);
            if (imageUrls.get(i).startsWith("file://")) {
                Glide.with(context)
                        .load(new File(imageUrls.get(i).replace("file://", "")).getAbsolutePath())
                        .into(iv);
            } else {
                String url = Util.getPicUrl(imageUrls.get(i));
                if (Util.isQiNiuPicUrl(url)) {
                    // Qiniu URLs get an image-processing query asking for a 250 by 250 version.
                    ImageLoader.getInstance().loadImage(iv, url + "?imageView2/1/w/250/h/250");
                } else {
                    ImageLoader.getInstance().loadImage(iv, url);
                }
            }
            // Copies the loop index into a final local so each click lambda keeps its own
            // position.
            final int current = i;
            iv.setOnClickListener(view -> openImagePager(current, view));
            int[] position = findPosition(i);
            int left = (cwidth + gap) * position[1];
            int top = (cwidth + gap) * position[0];
            int right = left + cwidth;
            int bottom = top + cwidth;
            // Children are positioned here rather than in onLayout, so their places change only
            // when setImagesData runs.
            iv.layout(left, top, right, bottom);
        }
    }

    /**
     * Left empty because layoutImages has already placed every child.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setImagesData(List<String> urlList) {
        // Old children go first; null or empty input leaves the group empty with its previous
        // height.
        removeAllViews();
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // Must run before layoutImages, which reads rows and columns.
        computeGrid(urlList.size());
        for (int i = 0; i < urlList.size(); i++) {
            addView(createImageView(), generateDefaultLayoutParams());
        }
        imageUrls = urlList;
        layoutImages();
    }
}
