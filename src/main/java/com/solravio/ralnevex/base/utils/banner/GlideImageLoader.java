/*
 * Adapts the banner library's image loading to a shared singleton ImageLoader, passing each target
 * view and its path object unchanged.
 */
package com.solravio.ralnevex.base.utils.banner;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.dalvotor.lib.glide.image.ImageLoader.getInstance().loadImage(imageView, path);
    }
}
