/*
 * Sizes and loads chat picture bubbles with Glide, either plain or blurred. Both loaders read the
 * picture's pixel width and height from the message's "imageWidth" and "imageHeight" attributes.
 * When both are present, getDisplaySize fixes the view size before the load starts. When either is
 * missing or 0, the bitmap is downloaded first, measured, and used to size and fill the view. Its
 * dimensions are then written back to the message and the chat service is asked to refresh it, so
 * the next bind takes the sized path.
 */
package com.solravio.ralnevex.chat.real.ui.holder.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideOptions;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.glide.transformation.BlurTransformation;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class ImageProviderHelper {

    /**
     * These attribute keys are shared by the read side and the write-back in both loaders;
     * messages saved under a different key would be measured again.
     */
    public static String IM_IMAGE_WIDTH = "imageWidth";
    public static String IM_IMAGE_HEIGHT = "imageHeight";

    /**
     * 计算图片显示时的尺寸
     */
    public static int[] getDisplaySize(Context context, int realWidth, int realHeight) {
        int width;
        int height;
        // Square images get 120dp each way. Otherwise the longer side is 160dp and the shorter
        // side keeps the aspect ratio, with a floor of 40dp. At density 3, 800x200 gives width
        // 480px and height 480*200/800 = 120px (40dp), while 1000x100 gives 48px, raised to 120px.
        // Multiplying before dividing keeps the ratio in integer math, since 200/800 alone would
        // be 0. Zero width and height fall into the square case.
        if (realWidth == realHeight) {
            height = DisplayUtils.dp2px(120, context);
            width = DisplayUtils.dp2px(120, context);

        } else {
            if (realWidth > realHeight) {
                width = DisplayUtils.dp2px(160, context);
                height = DisplayUtils.dp2px(160, context) * realHeight / realWidth;

                if (height < DisplayUtils.dp2px(40, context)) {
                    height = DisplayUtils.dp2px(40, context);
                }

            } else {
                height = DisplayUtils.dp2px(160, context);
                width = DisplayUtils.dp2px(160, context) * realWidth / realHeight;

                if (width < DisplayUtils.dp2px(40, context)) {
                    width = DisplayUtils.dp2px(40, context);
                }
            }
        }

        return new int[]{width, height};
    }

    /**
     * 加载聊天图片，没有宽高时先获取图片尺寸并保存到消息中
     */
    public static void showImage(IMMessage message, final String imageUrl, final ImageView imageView) {
        String wStr = message.getAttribute(IM_IMAGE_WIDTH, "0");
        String hStr = message.getAttribute(IM_IMAGE_HEIGHT, "0");
        // Double.parseDouble accepts decimal strings such as "1080.0", and an empty attribute
        // counts as 0. A non-numeric value throws NumberFormatException out of this method.
        int width = (int) Double.parseDouble(TextUtils.isEmpty(wStr) ? "0" : wStr);
        int height = (int) Double.parseDouble(TextUtils.isEmpty(hStr) ? "0" : hStr);

        if (width != 0 && height != 0) {
            final int[] size = getDisplaySize(imageView.getContext(), width, height);
            // The view gets its final size before the request starts, so the bubble does not
            // change size when the picture arrives.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = size[0];
            layoutParams.height = size[1];
            imageView.setLayoutParams(layoutParams);

            // The placeholder shows while loading, and DiskCacheStrategy.ALL keeps both the
            // original data and the resized result on disk.
            final RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH)
                    .placeholder(R.mipmap.bg_item_ai) //加载成功前显示的图片
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideApp
                    .with(imageView.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);

        } else {
            //没有宽高 就必须先获取
            (GlideApp
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(imageUrl))
                    .into(new SimpleTarget<Bitmap>() {
                        // SimpleTarget's no-argument constructor requests the original size, so
                        // resource carries the picture's real pixel dimensions, and those are the
                        // values saved below.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            int[] size = getDisplaySize(imageView.getContext(), resource.getWidth(), resource.getHeight());
                            layoutParams.width = size[0];
                            layoutParams.height = size[1];
                            imageView.setLayoutParams(layoutParams);

                            imageView.setImageBitmap(resource);

                            // The conversation id is the other party: the recipient when the
                            // current user sent the message, otherwise the sender.
                            String toId;
                            if (TextUtils.equals(message.getFrom(), IMManager.INSTANCE.getImId())) {
                                toId = message.getTo();
                            } else {
                                toId = message.getFrom();
                            }
                            IMChatManager.getInstance().updateMessage(toId, message, IM_IMAGE_WIDTH, String.valueOf(resource.getWidth()));
                            IMChatManager.getInstance().updateMessage(toId, message, IM_IMAGE_HEIGHT, String.valueOf(resource.getHeight()));

                            // Refreshing makes the message be bound again; with the attributes now
                            // set, it takes the sized path instead of measuring again.
                            ServiceManagerKt.chatService().notifyRefreshMessage(toId, message.getMsgId());
                        }

                    });
        }
    }

    /**
     * 加载模糊处理的聊天图片，没有宽高时先获取图片尺寸并保存到消息中
     */
    public static void showImageBlur(IMMessage message, final String imageUrl, final ImageView imageView) {

        // Takes the same two paths as showImage, with a BlurTransformation built with 70 added to
        // each load.
        String wStr = message.getAttribute(IM_IMAGE_WIDTH, "0");
        String hStr = message.getAttribute(IM_IMAGE_HEIGHT, "0");
        int width = (int) Double.parseDouble(TextUtils.isEmpty(wStr) ? "0" : wStr);
        int height = (int) Double.parseDouble(TextUtils.isEmpty(hStr) ? "0" : hStr);

        if (width != 0 && height != 0) {
            final int[] size = getDisplaySize(imageView.getContext(), width, height);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = size[0];
            layoutParams.height = size[1];
            imageView.setLayoutParams(layoutParams);

            // override(width, height) asks Glide for the stored pixel size rather than the view's
            // size; the bubble still displays at the getDisplaySize size set above.
            final RequestOptions options = new RequestOptions()
                    .override(width, height)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The blur options are applied first and the sized options after; Glide merges both
            // sets into the one request.
            GlideApp
                    .with(imageView.getContext())
                    .load(imageUrl)
                    .apply(GlideOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 70)))
                    .apply(options)
                    .into(imageView);

        } else {
            //没有宽高 就必须先获取
            GlideRequest<Bitmap> bitmapGlideRequest = (GlideApp
                    .with(imageView.getContext())
                    .asBitmap()
                    .load(imageUrl));

            // The transform is added before into, so the bitmap handed to onResourceReady is the
            // transformed one, and the dimensions saved below are read from it.
            bitmapGlideRequest.apply(GlideOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 70)));

            bitmapGlideRequest.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            int[] size = getDisplaySize(imageView.getContext(), resource.getWidth(), resource.getHeight());
                            layoutParams.width = size[0];
                            layoutParams.height = size[1];
                            imageView.setLayoutParams(layoutParams);

                            imageView.setImageBitmap(resource);

                            // As in showImage, the conversation is keyed by the other party's id,
                            // and the saved size plus the refresh let later binds skip the
                            // measuring load.
                            String toId;
                            if (TextUtils.equals(message.getFrom(), IMManager.INSTANCE.getImId())) {
                                toId = message.getTo();
                            } else {
                                toId = message.getFrom();
                            }
                            IMChatManager.getInstance().updateMessage(toId, message, IM_IMAGE_WIDTH, String.valueOf(resource.getWidth()));
                            IMChatManager.getInstance().updateMessage(toId, message, IM_IMAGE_HEIGHT, String.valueOf(resource.getHeight()));

                            ServiceManagerKt.chatService().notifyRefreshMessage(toId, message.getMsgId());
                        }

                    }
            );
        }
    }
}
