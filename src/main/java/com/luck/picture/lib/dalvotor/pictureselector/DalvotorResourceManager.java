/*
 * Keeps one process-wide pair of appearance objects. The instance is created eagerly with the
 * class, so getInstance needs no locking, and init swaps both objects at once.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

/** 应用启动时设置一次选图页、预览页的外观资源；未设置时各项为 0（用默认）。 */
public class DalvotorResourceManager {
    private static final DalvotorResourceManager INSTANCE = new DalvotorResourceManager();
    private DalvotorPreviewResource mPreviewResource = new DalvotorPreviewResource();
    private DalvotorSelectResource mSelectResource = new DalvotorSelectResource();

    public static DalvotorResourceManager getInstance() {
        return INSTANCE;
    }

    public void init(DalvotorPreviewResource previewResource, DalvotorSelectResource selectResource) {
        // Both references are stored exactly as passed, so a null argument makes the matching
        // getter return null.
        mPreviewResource = previewResource;
        mSelectResource = selectResource;
    }

    public DalvotorPreviewResource getmPreviewResource() {
        return mPreviewResource;
    }

    public DalvotorSelectResource getmSelectResource() {
        return mSelectResource;
    }
}
