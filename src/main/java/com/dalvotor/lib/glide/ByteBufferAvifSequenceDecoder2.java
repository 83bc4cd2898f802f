/*
 * Glide decoder for animated AVIF held in memory. handles peeks at up to 64 header bytes and asks
 * isAvifSequence for the "avis" brand; decode then copies every remaining byte and passes them to
 * toResource, which StreamAvifSequenceDecoder2 shares. Neither method moves the source buffer's
 * position, since both read through duplicate().
 */
package com.dalvotor.lib.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.tencent.libavif.AvifSequenceDrawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Decodes animated AVIF (an image sequence, ftyp brand "avis") held in a ByteBuffer into an
 * AvifSequenceDrawable.
 */
public class ByteBufferAvifSequenceDecoder2 implements ResourceDecoder<ByteBuffer, AvifSequenceDrawable> {
    public final BitmapPool bitmapPool;

    public ByteBufferAvifSequenceDecoder2(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * True when the header's ftyp box names "avis" as its major or a compatible brand.
     */
    public static boolean isAvifSequence(byte[] header, int length) {
        if (length < 12 || !"ftyp".equals(new String(header, 4, 4, StandardCharsets.US_ASCII))) return false;
        // The first four bytes are the ftyp box size, big-endian. Brands are searched only up to
        // that size or the header end, whichever is shorter: a size of 28 with 64 bytes read
        // checks offsets 8, 16, 20 and 24.
        int boxSize = ((header[0] & 0xff) << 24) | ((header[1] & 0xff) << 16) | ((header[2] & 0xff) << 8) | (header[3] & 0xff);
        int end = Math.min(length, boxSize);
        for (int i = 8; i + 4 <= end; i += 4) {
            if (i == 12) continue; // minor version
            if ("avis".equals(new String(header, i, 4, StandardCharsets.US_ASCII))) return true;
        }
        return false;
    }

    public static Resource<AvifSequenceDrawable> toResource(byte[] data) throws IOException {
        return new DrawableResource<AvifSequenceDrawable>(new AvifSequenceDrawable(data)) {
            @NonNull
            @Override
            public Class<AvifSequenceDrawable> getResourceClass() {
                return AvifSequenceDrawable.class;
            }

            @Override
            public int getSize() {
                return data.length;
            }

            // Glide calls this when it releases the resource; the drawable is stopped and
            // destroyed, so it must not be drawn afterwards.
            @Override
            public void recycle() {
                drawable.stop();
                drawable.destroy();
            }
        };
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
        byte[] header = new byte[Math.min(64, source.remaining())];
        source.duplicate().get(header);
        return isAvifSequence(header, header.length);
    }

    @Override
    public Resource<AvifSequenceDrawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        // width and height are not used; the drawable is built from the whole file.
        byte[] data = new byte[source.remaining()];
        source.duplicate().get(data);
        return toResource(data);
    }
}
