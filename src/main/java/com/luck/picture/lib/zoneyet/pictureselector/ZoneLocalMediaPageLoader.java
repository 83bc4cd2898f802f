/*
 * Queries the external MediaStore files table for images, videos or both, skipping entries of size
 * zero. query builds the cursor either through the Bundle-based API on Android R and later or
 * through the older sort-order form. readMedia turns one row into a LocalMedia, and groupFolders
 * counts rows per bucket to build folders. The shared instance runs the folder scan and the page
 * loads on PictureThreadUtils' IO executor. It reads the media type from the static
 * ZoneSelectPictureConfig.chooseMode and the page size from the config given to the latest
 * getInstance call.
 */
package com.luck.picture.lib.zoneyet.pictureselector;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页读取系统媒体库（MediaStore）：相册列表（按 bucket 分组，第一个为"全部"，bucketId -1），
 * 以及某个相册（或全部）的第 page 页，新的在前。结果在主线程回调。
 */
public class ZoneLocalMediaPageLoader {
    /**
     * One table covers every media type, so the media_type filter in the selection decides whether
     * images, videos or both come back.
     */
    static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * Sorting by descending id puts the most recently added rows first, which is why the first row
     * seen for a bucket serves as its cover.
     */
    static final String ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";
    /**
     * readMedia looks columns up by name, so their order here does not matter, but every column it
     * reads must be listed.
     */
    static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID};

    private static ZoneLocalMediaPageLoader instance;
    private Context mContext;
    private ZoneSelectPictureConfig config;

    private ZoneLocalMediaPageLoader() {
    }

    /** 共用一个实例，每次取用时换成调用方当前的配置 */
    public static synchronized ZoneLocalMediaPageLoader getInstance(Context context, ZoneSelectPictureConfig config) {
        if (instance == null) {
            instance = new ZoneLocalMediaPageLoader();
        }
        // Each call replaces the context and config for every holder of the instance. A page load
        // without its own limit therefore uses the page size of whoever called getInstance last.
        instance.mContext = context.getApplicationContext();
        instance.config = config;
        return instance;
    }

    /** 读取相册列表 */
    public void loadAllMedia(OnQueryDataResultListener<LocalMediaFolder> listener) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
            @Override
            public List<LocalMediaFolder> doInBackground() {
                try (Cursor cursor = query(mContext.getContentResolver(), ZoneSelectPictureConfig.chooseMode, -1, 0, 0)) {
                    // withData false gives folders with counts and covers only; their media are
                    // fetched later, page by page.
                    return groupFolders(mContext, cursor, ZoneSelectPictureConfig.chooseMode, false);
                }
            }

            @Override
            public void onSuccess(List<LocalMediaFolder> result) {
                // The folder list always arrives as page 1 with hasMore false, because it is read
                // in full.
                listener.onComplete(result, 1, false);
            }
        });
    }

    public void loadPageMediaData(long bucketId, int page, OnQueryDataResultListener<LocalMedia> listener) {
        // getInstance must have been given a non-null config, because pageSize is read from it at
        // this point.
        loadPageMediaData(bucketId, page, config.pageSize, listener);
    }

    /** 读取 bucketId（-1 为全部）的第 page 页（从 1 开始），每页 limit 条 */
    public void loadPageMediaData(long bucketId, int page, int limit, OnQueryDataResultListener<LocalMedia> listener) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMedia>>() {
            // Written on the IO thread in doInBackground and read afterwards in onSuccess, which
            // runs once the background work has finished.
            private boolean hasMore;

            @Override
            public List<LocalMedia> doInBackground() {
                List<LocalMedia> result = new ArrayList<>();
                // Pages start at 1. For example, page 3 with limit 60 skips 120 rows and asks for
                // the next 60.
                try (Cursor cursor = query(mContext.getContentResolver(), ZoneSelectPictureConfig.chooseMode, bucketId, limit, (page - 1) * limit)) {
                    if (cursor != null) {
                        // A full page counts as possibly having more. If the total is an exact
                        // multiple of limit, the following request returns an empty list with
                        // hasMore false. A null cursor gives an empty list with hasMore false.
                        hasMore = cursor.getCount() == limit;
                        while (cursor.moveToNext()) {
                            result.add(readMedia(cursor, ZoneSelectPictureConfig.chooseMode));
                        }
                    }
                }
                return result;
            }

            @Override
            public void onSuccess(List<LocalMedia> result) {
                listener.onComplete(result, page, hasMore);
            }
        });
    }

    static String selection(int chooseMode, long bucketId) {
        // For ofAll, two media_type placeholders are joined with OR. Any other mode uses a single
        // placeholder, which selectionArgs fills with the video or image type.
        String selection = chooseMode == PictureMimeType.ofAll()
                ? "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                : MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        selection += " AND " + MediaStore.MediaColumns.SIZE + ">0";
        // For example, ofAll with bucket 5 gives (media_type=? OR media_type=?) AND _size>0 AND
        // bucket_id=?, with the arguments image type, video type and 5, in that order.
        return bucketId == -1 ? selection : selection + " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?";
    }

    static String[] selectionArgs(int chooseMode, long bucketId) {
        List<String> args = new ArrayList<>();
        // The arguments must follow the placeholder order of selection: media types first, then
        // the bucket id. A mode that is neither ofVideo nor ofAll is treated as images.
        if (chooseMode == PictureMimeType.ofVideo()) {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            if (chooseMode == PictureMimeType.ofAll()) {
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            }
        }
        if (bucketId != -1) {
            args.add(String.valueOf(bucketId));
        }
        return args.toArray(new String[0]);
    }

    /** chooseMode: PictureMimeType.ofAll() / ofImage() / ofVideo()；limit 为 0 时不分页。Android R 起分页只能用 Bundle 参数，之前用 sortOrder 里的 LIMIT。 */
    static Cursor query(ContentResolver resolver, int chooseMode, long bucketId, int limit, int offset) {
        if (SdkVersionUtils.checkedAndroid_R()) {
            Bundle args = new Bundle();
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection(chooseMode, bucketId));
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs(chooseMode, bucketId));
            args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, ORDER_BY);
            // Without a limit, no limit or offset arguments are added, so every matching row is
            // returned.
            if (limit > 0) {
                args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
                args.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
            }
            return resolver.query(QUERY_URI, PROJECTION, args, null);
        }
        // Older versions take paging inside the sort order. For example, limit 60 and offset 120
        // give "_id DESC limit 60 offset 120".
        String order = limit > 0 ? ORDER_BY + " limit " + limit + " offset " + offset : ORDER_BY;
        return resolver.query(QUERY_URI, PROJECTION, selection(chooseMode, bucketId), selectionArgs(chooseMode, bucketId), order);
    }

    /** 游标当前行 → LocalMedia；Android Q 起 path 为 content:// 地址，realPath 为文件路径 */
    static LocalMedia readMedia(Cursor c, int chooseMode) {
        long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        String realPath = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        String mimeType = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        // The MIME type picks the video or the image content collection, so each path points into
        // the collection that owns the item.
        Uri base = PictureMimeType.isHasVideo(mimeType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // For example, id 42 on Android Q or later gives the base collection URI followed by /42.
        // Earlier versions use the DATA file path for both path and realPath.
        String path = SdkVersionUtils.checkedAndroid_Q() ? ContentUris.withAppendedId(base, id).toString() : realPath;
        return new LocalMedia(id, path, realPath,
                c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)),
                chooseMode, mimeType,
                c.getInt(c.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)),
                c.getInt(c.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)),
                c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)));
    }

    /**
     * 按 bucket 分组成相册（图片多的在前），最前面加"全部"相册（bucketId -1）。封面为各相册最新的一张；
     * withData 时每个相册带上它的全部媒体。
     */
    static List<LocalMediaFolder> groupFolders(Context context, Cursor cursor, int chooseMode, boolean withData) {
        List<LocalMediaFolder> folders = new ArrayList<>();
        if (cursor == null) {
            return folders;
        }
        LocalMediaFolder all = new LocalMediaFolder();
        all.setBucketId(-1);
        all.setName(context.getString(R.string.dalvotor_picture_title));
        Map<Long, LocalMediaFolder> buckets = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            LocalMedia media = readMedia(cursor, chooseMode);
            LocalMediaFolder folder = buckets.get(media.getBucketId());
            // The first row seen for a bucket creates its folder, and since rows come newest
            // first, that row's path becomes the folder's cover.
            if (folder == null) {
                folder = new LocalMediaFolder();
                folder.setBucketId(media.getBucketId());
                folder.setName(media.getParentFolderName());
                folder.setFirstImagePath(media.getPath());
                buckets.put(media.getBucketId(), folder);
            }
            folder.setImageNum(folder.getImageNum() + 1);
            // The all-media cover is taken only from the very first row, which is the newest one
            // overall.
            if (all.getImageNum() == 0) {
                all.setFirstImagePath(media.getPath());
            }
            all.setImageNum(all.getImageNum() + 1);
            if (withData) {
                folder.getData().add(media);
                all.getData().add(media);
            }
        }
        if (all.getImageNum() == 0) {
            // With no rows at all, even the all-media folder is left out, so callers get an empty
            // list.
            return folders;
        }
        folders.addAll(buckets.values());
        // Folders with more items come first. The sort is stable, so folders with equal counts
        // keep the order in which their buckets first appeared, which is by each bucket's newest
        // item.
        Collections.sort(folders, (a, b) -> Integer.compare(b.getImageNum(), a.getImageNum()));
        folders.add(0, all);
        return folders;
    }
}
