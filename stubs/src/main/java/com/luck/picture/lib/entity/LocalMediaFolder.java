// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

/** A media-store bucket (album): its name, cover, count, and the pages of it loaded so far. */
public class LocalMediaFolder {
    private long bucketId = -1;
    private String name;
    private String firstImagePath;
    private int imageNum;
    private int checkedNum;
    private boolean isChecked;
    private boolean isCameraFolder;
    private List<LocalMedia> data = new ArrayList<>();
    private int currentDataPage;
    private boolean isHasMore;

    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFirstImagePath() { return firstImagePath; }
    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }
    public int getImageNum() { return imageNum; }
    public void setImageNum(int imageNum) { this.imageNum = imageNum; }
    public int getCheckedNum() { return checkedNum; }
    public void setCheckedNum(int checkedNum) { this.checkedNum = checkedNum; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean checked) { isChecked = checked; }
    public boolean isCameraFolder() { return isCameraFolder; }
    public void setCameraFolder(boolean cameraFolder) { isCameraFolder = cameraFolder; }
    public List<LocalMedia> getData() { return data; }
    public void setData(List<LocalMedia> data) { this.data = data; }
    public int getCurrentDataPage() { return currentDataPage; }
    public void setCurrentDataPage(int currentDataPage) { this.currentDataPage = currentDataPage; }
    public boolean isHasMore() { return isHasMore; }
    public void setHasMore(boolean hasMore) { isHasMore = hasMore; }
}
