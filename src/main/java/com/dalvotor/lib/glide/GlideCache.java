/*
 * Glide app module that puts AVIF decoders ahead of the built-in ones, for still images read from
 * a ByteBuffer or an InputStream and for animated sequences. It also records the app's cache
 * directory so that getCachePath has a fallback. Glide calls applyOptions while it is being built,
 * and that call is what fills internalCachePath; until it runs, the field is null.
 */
package com.dalvotor.lib.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.module.AppGlideModule;
import com.tencent.libavif.AvifSequenceDrawable;
import com.tencent.qcloud.image.avif.glide.avif.ByteBufferAvifDecoder;
import com.tencent.qcloud.image.avif.glide.avif.StreamAvifDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

@GlideModule
public class GlideCache extends AppGlideModule {

    /**
     * Read once when the module is constructed, so a later change in storage state does not change
     * this string.
     */
    public final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    public String internalCachePath = null;

    public final String getCachePath() {
        // Returns the external path only while external storage is reported as mounted; otherwise
        // it returns the internal cache path, which is still null if applyOptions has not run yet.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                externalStoragePath :
                internalCachePath;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        internalCachePath = context.getCacheDir().getPath();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        ByteBufferAvifDecoder byteBufferDecoder = new ByteBufferAvifDecoder(glide.getBitmapPool());
        // prepend puts each decoder before the ones already registered in its bucket, so
        // ByteBuffer data is offered to the AVIF decoder first. The same decoder instance then
        // backs the BitmapDrawable wrapper, so both buckets decode the same way.
        registry.prepend(Registry.BUCKET_BITMAP, ByteBuffer.class, Bitmap.class, byteBufferDecoder);
        registry.prepend(Registry.BUCKET_BITMAP_DRAWABLE, ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder<ByteBuffer>(
                context.getResources(),
                byteBufferDecoder
        ));

        // Same Bitmap and BitmapDrawable pair for InputStream sources; this decoder also receives
        // the array pool as well as the bitmap pool.
        StreamAvifDecoder streamDecoder = new StreamAvifDecoder(glide.getBitmapPool(), glide.getArrayPool());
        registry.prepend(Registry.BUCKET_BITMAP, InputStream.class, Bitmap.class, streamDecoder);
        registry.prepend(Registry.BUCKET_BITMAP_DRAWABLE, InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder<InputStream>(
                context.getResources(),
                streamDecoder
        ));

        // Animated data goes to the animation bucket and is decoded to AvifSequenceDrawable,
        // registered first for InputStream sources and then for ByteBuffer sources.
        registry.prepend(
                Registry.BUCKET_ANIMATION,
                InputStream.class,
                AvifSequenceDrawable.class,
                new StreamAvifSequenceDecoder2(glide.getBitmapPool(), glide.getArrayPool())
        );
        registry.prepend(
                Registry.BUCKET_ANIMATION,
                ByteBuffer.class,
                AvifSequenceDrawable.class,
                new ByteBufferAvifSequenceDecoder2(glide.getBitmapPool())
        );
    }
}
