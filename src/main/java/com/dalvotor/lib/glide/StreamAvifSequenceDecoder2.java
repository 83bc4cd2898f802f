/*
 * Glide decoder for animated AVIF read from a stream. handles reads up to 64 header bytes and
 * passes them to ByteBufferAvifSequenceDecoder2.isAvifSequence. decode reads the whole stream into
 * memory and builds the resource through that class's toResource.
 */
package com.dalvotor.lib.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.tencent.libavif.AvifSequenceDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes animated AVIF (ftyp brand "avis") read from an InputStream into an AvifSequenceDrawable.
 * Glide rewinds the stream before each decoder, so reading the header here is safe.
 */
public class StreamAvifSequenceDecoder2 implements ResourceDecoder<InputStream, AvifSequenceDrawable> {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public StreamAvifSequenceDecoder2(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        byte[] header = new byte[64];
        int read = 0;
        int n;
        while (read < header.length && (n = source.read(header, read, header.length - read)) > 0) read += n;
        return ByteBufferAvifSequenceDecoder2.isAvifSequence(header, read);
    }

    @Override
    public Resource<AvifSequenceDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 16 KiB buffer is borrowed from Glide's array pool and returned in finally, even when
        // a read throws.
        byte[] buffer = arrayPool.get(16 * 1024, byte[].class);
        try {
            int n;
            while ((n = source.read(buffer)) > 0) out.write(buffer, 0, n);
        } finally {
            arrayPool.put(buffer);
        }
        return ByteBufferAvifSequenceDecoder2.toResource(out.toByteArray());
    }
}
