// Stands in for Tencent's qcloud AVIF Glide decoder (still AVIF images through native libavif, which
// cannot run on the JVM): it takes no input, so Glide's own decoders handle every image.
package com.tencent.qcloud.image.avif.glide.avif;

import android.graphics.Bitmap;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class StreamAvifDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public StreamAvifDecoder(BitmapPool bitmapPool, ArrayPool arrayPool) {
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return false;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) {
        return null;
    }
}
