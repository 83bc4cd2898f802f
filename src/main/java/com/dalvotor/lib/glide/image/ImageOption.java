/*
 * Mutable load settings read by ImageLoader.applyOptions, with setters that return this so they
 * can be chained. By default no placeholder or error resource is set, all data is cached on disk,
 * priority is HIGH and the memory cache is used. Only defaultImg, errorImg and skipMemoryCache
 * travel through a Parcel; the disk strategy, priority and type revert to their defaults after
 * unparcelling.
 */
package com.dalvotor.lib.glide.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageOption implements Parcelable {

    /**
     * Drawable resource ids; 0 means none has been chosen.
     */
    public int defaultImg = 0, errorImg = 0; // 占位图

    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL; // 磁盘缓存策略

    public Priority priority = Priority.HIGH; // 加载优先级

    public boolean skipMemoryCache = false; // 是否跳过内存缓存

    /**
     * Records how this option was created; defaults to INIT.
     */
    public ImageOptionsType imageOptionsType = ImageOptionsType.INIT; // imageOption创建方式

    public int getDefaultImg() {
        return defaultImg;
    }

    public ImageOption setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
        return this;
    }

    public int getErrorImg() {
        return errorImg;
    }

    public ImageOption setErrorImg(int errorImg) {
        this.errorImg = errorImg;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public ImageOption setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public Priority getPriority() {
        return priority;
    }

    public ImageOption setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public ImageOption setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public ImageOptionsType getImageOptionsType() {
        return imageOptionsType;
    }

    public ImageOption setImageOptionsType(ImageOptionsType imageOptionsType) {
        this.imageOptionsType = imageOptionsType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or the fields
        // are read into the wrong places.
        dest.writeInt(this.defaultImg);
        dest.writeInt(this.errorImg);
        // A boolean is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (this.skipMemoryCache ? 1 : 0));
    }

    public ImageOption() {
    }

    /**
     * Reads in the same order as writeToParcel; the other fields keep their declared defaults.
     */
    public ImageOption(Parcel in) {
        this.defaultImg = in.readInt();
        this.errorImg = in.readInt();
        this.skipMemoryCache = in.readByte() != 0;
    }

    public static final Creator<ImageOption> CREATOR = new Creator<ImageOption>() {
        @Override
        public ImageOption createFromParcel(Parcel source) {
            return new ImageOption(source);
        }

        @Override
        public ImageOption[] newArray(int size) {
            return new ImageOption[size];
        }
    };
}
