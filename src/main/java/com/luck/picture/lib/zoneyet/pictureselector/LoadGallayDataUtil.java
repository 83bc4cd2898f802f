/*
 * Reads the whole media store in one query and passes the cursor to the page loader's grouping
 * step, so every folder, including the leading all-media folder, carries its items.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.content.Context;
import android.database.Cursor;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

/** 一次读出全部图片并按相册分组（第一个为"全部"），每个相册带着它的图片；在后台线程调用。 */
public class LoadGallayDataUtil {
    private final Context context;

    public LoadGallayDataUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** type: PictureMimeType.ofAll() / ofImage() / ofVideo() */
    public List<LocalMediaFolder> loadAllMedia(int type) {
        // Bucket -1 means all folders and limit 0 means no paging. Try-with-resources closes the
        // cursor even if grouping throws.
        try (Cursor cursor = ZoneLocalMediaPageLoader.query(context.getContentResolver(), type, -1, 0, 0)) {
            return ZoneLocalMediaPageLoader.groupFolders(context, cursor, type, true);
        }
    }
}
