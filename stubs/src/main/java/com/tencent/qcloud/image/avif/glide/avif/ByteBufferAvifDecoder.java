// Stands in for Tencent's qcloud AVIF Glide decoder (still AVIF images through native libavif, which
// cannot run on the JVM): it takes no input, so Glide's own decoders handle every image.
package com.tencent.qcloud.image.avif.glide.avif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class ByteBufferAvifDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public ByteBufferAvifDecoder(BitmapPool bitmapPool) {
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return false;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
        return null;
    }
}
