/*
 * Singleton wrapper over Glide's generated API that loads models into ImageViews. Each load method
 * builds a RequestOptions with a crop or transform. applyOptions then adds placeholder, error
 * image, disk cache, priority and memory-cache settings from either the given ImageOption or the
 * shared one set by init. display then starts the request, decoding as GIF when asked.
 * loadImgCallBack uses its own fixed options and reports success or failure to an ImageCallBack.
 */
package com.dalvotor.lib.glide.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequests;
import com.dalvotor.lib.glide.R;
import com.dalvotor.lib.glide.transformation.GlideRoundTransform;

/**
 * 方法调用：
 * ImageLoader.getInstance().loadGIF(imageView,url/id)
 */

public class ImageLoader {

    // 单例模式
    public static volatile ImageLoader instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the lock stops two first calls from creating two instances.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Shared default used by every overload that takes no option argument.
     */
    public ImageOption imageOption = new ImageOption();


    // 全局配置
    public void init(ImageOption option) {
        // Replaces the shared object outright, so later calls without an option use this one.
        this.imageOption = option;
    }

    public final RequestOptions applyOptions(RequestOptions options, ImageOption option) {
        // A null per-call option falls back to the shared imageOption.
        if (option == null)
            option = imageOption;
        return options.
                placeholder(option.getDefaultImg()).
                error(option.getErrorImg()).
                diskCacheStrategy(option.getDiskCacheStrategy()).//磁盘缓存
                        priority(option.getPriority()).
                skipMemoryCache(option.isSkipMemoryCache());
    }


    @SuppressWarnings("rawtypes")
    public final <T> void display(ImageView imageView, T t, RequestOptions options, boolean isGif) {

        // The request is tied to the view's context, so Glide follows that context's lifecycle.
        GlideRequests requests = GlideApp.with(imageView.getContext());
        if (isGif) {
            // asGif makes Glide decode an animated GIF instead of a static drawable.
            requests.asGif().load(t).apply(options).into(imageView);
        } else {
            requests.load(t).apply(options).into(imageView);
        }

    }

    public <T> void loadImage(ImageView imageView, T data) {
        display(imageView, data, applyOptions(new RequestOptions().centerCrop(), imageOption), false);
    }

    public <T> void loadImage(ImageView imageView, T data, ImageView.ScaleType scaleType) {
        // Only FIT_CENTER is handled specially; any other scale type, including null, falls back
        // to centre crop.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            display(imageView, data, applyOptions(new RequestOptions().fitCenter(), imageOption), false);
        } else
            loadImage(imageView, data);
    }

    public <T> void loadImage(ImageView imageView, T data, ImageOption option) {
        display(imageView, data, applyOptions(new RequestOptions().centerCrop(), option), false);
    }

    public <T> void loadImage(ImageView imageView, T data, ImageOption option, ImageView.ScaleType scaleType) {
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            display(imageView, data, applyOptions(new RequestOptions().fitCenter(), option), false);
        } else
            loadImage(imageView, data, option);
    }

    /**
     * 圆角图
     */
    @SuppressWarnings("rawtypes")
    public <T> void loadCornerImage(ImageView imageView, T data, int corner) {
        // The transforms run in the order given: centre crop first, then GlideRoundTransform with
        // the corner value.
        display(imageView, data, applyOptions(new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform(corner)), imageOption), false);
    }

    public <T> void loadCornerImage(ImageView imageView, T data, int corner, ImageOption option) {
        display(imageView, data, applyOptions(new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform(corner)), option), false);
    }

    /**
     * 圆形图
     */
    @SuppressWarnings("rawtypes")
    public <T> void loadCircleImage(ImageView imageView, T data) {
        // Uses Glide's built-in circle crop, not the GlideTransform class.
        display(imageView, data, applyOptions(RequestOptions.circleCropTransform(), imageOption), false);
    }

    public <T> void loadCircleImage(ImageView imageView, T data, ImageOption option) {
        display(imageView, data, applyOptions(RequestOptions.circleCropTransform(), option), false);
    }

    /**
     * GIF图
     */
    @SuppressWarnings({"rawtypes"})
    public <T> void loadGIF(ImageView imageView, T data) {
        display(imageView, data, applyOptions(new RequestOptions().centerCrop(), imageOption), true);
    }

    public <T> void loadGIF(ImageView imageView, T data, ImageOption option) {
        display(imageView, data, applyOptions(new RequestOptions().centerCrop(), option), true);
    }


    //用于下载图片回调的对象
    public void loadImgCallBack(String url, ImageView imageView, ImageCallBack callBack) {
        //防空指针
        if (imageView == null || imageView.getContext() == null)
            return;
        RequestOptions options;
        // These options ignore imageOption: they use a fixed error drawable, high priority and
        // caching of all data.
        options = new RequestOptions()
                .error(R.drawable.lib_glide_square_placeholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Any exception while starting the request is swallowed, and the callback is not invoked
        // in that case.
        try {
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callBack != null) {
                                callBack.onFail();
                            }
                            // Returning false lets Glide carry on with its normal failure
                            // handling, such as showing the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                            // Returning false lets Glide still put the drawable into the
                            // ImageView.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            // 忽略加载异常
        }
    }

}
