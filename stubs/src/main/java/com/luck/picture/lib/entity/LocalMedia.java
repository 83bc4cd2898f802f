// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** One image or video of the device's media store, as the picker shows and returns it. */
public class LocalMedia implements Parcelable {
    private long id;
    private String path;
    private String realPath;
    private String originalPath;
    private String compressPath;
    private String cutPath;
    private String androidQToPath;
    private long duration;
    private boolean isChecked;
    private boolean isCut;
    public int position;
    private int num;
    private String mimeType;
    private int chooseModel;
    private boolean compressed;
    private int width;
    private int height;
    private long size;
    private boolean isOriginal;
    private String fileName;
    private String parentFolderName;
    private int orientation = -1;
    private long bucketId = -1;
    private boolean isBlured;

    public LocalMedia() {
    }

    public LocalMedia(long id, String path, String realPath, String fileName, String parentFolderName, long duration,
                      int chooseModel, String mimeType, int width, int height, long size, long bucketId) {
        this.id = id;
        this.path = path;
        this.realPath = realPath;
        this.fileName = fileName;
        this.parentFolderName = parentFolderName;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
        this.bucketId = bucketId;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean checked) { isChecked = checked; }
    public boolean isCut() { return isCut; }
    public void setCut(boolean cut) { isCut = cut; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getChooseModel() { return chooseModel; }
    public void setChooseModel(int chooseModel) { this.chooseModel = chooseModel; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public boolean isOriginal() { return isOriginal; }
    public void setOriginal(boolean original) { isOriginal = original; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public boolean isBlured() { return isBlured; }
    public void setBlured(boolean blured) { isBlured = blured; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub writes the whole object as one Gson JSON string, which createFromParcel reads
        // back, unlike the library's LocalMedia, which writes each field to the parcel in turn.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LocalMedia.class);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
