/*
 * Plain mutable record for one picked picture. It holds the display path, the file path, optional
 * compressed and cropped paths, flags for blur, checked and original, a number and a tag.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

/** 发动态时一张已选图片（或末尾的"添加"格，tag 区分）。 */
public class PicModel {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private boolean blured;
    private int num;
    private boolean checked;
    private boolean original;
    private String tag;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    /**
     * Cropped and compressed status are worked out from the paths rather than stored: a null path
     * and an empty string both count as not done.
     */
    public boolean isCut() { return cutPath != null && !cutPath.isEmpty(); }
    public boolean isCompressed() { return compressPath != null && !compressPath.isEmpty(); }
    public boolean isBlured() { return blured; }
    public void setBlured(boolean blured) { this.blured = blured; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isOriginal() { return original; }
    public void setOriginal(boolean original) { this.original = original; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
}
