/*
 * Drives the album picker end to end. MediaProvider is registered under the MediaStore authority,
 * and setUp inserts three images: two in bucket "Camera" and one in "Screenshots". setUp also
 * subscribes an observer that collects RefreshPictureSelectModel events from LiveEventBus.
 * openAlbum starts the picker from a plain caller through PictureBuilder, builds the recorded
 * intent into an activity, and waits for a grid of four tiles. Tests then tap check boxes and read
 * labels and toasts. To send, they go through the preview screen and read the delivered event.
 * Loading runs in the background, so waiting mixes looper idling with real sleeps.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.zoneyet.pictureselector.DalvotorPictureSelectActivity;
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder;
import com.luck.picture.lib.zoneyet.pictureselector.ZonePicturePreviewActivity;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.Observer;

/** The album picker as the app's screens open it: MediaStore rows in, the picked LocalMedia out on LiveEventBus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectTest {
    /**
     * Events in arrival order; the observer is a field so tearDown can remove the same instance
     * that was registered forever on the bus.
     */
    private final List<RefreshPictureSelectModel> events = new ArrayList<>();
    private final Observer<RefreshPictureSelectModel> observer = events::add;
    private AppCompatActivity caller;
    /**
     * Ids returned by the inserts, used to check the order of the delivered media.
     */
    private long camera1;
    private long camera2;
    private long screenshot;

    /**
     * The media store for the picker's queries: rows kept in memory, filtered by the "col=?", "col>0" and
     * "(col=? OR col=?)" terms of the selection, newest first, paged by the Bundle's limit and offset
     * (no SQLite, whose native runtime is missing on Linux Arm).
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Every inserted row gets each of these columns, null where the insert gave none, so
         * projections and filters find the key.
         */
        private static final String[] COLUMNS = {"_id", "_data", "mime_type", "media_type", "width", "height", "duration",
                "_size", "bucket_display_name", "_display_name", "bucket_id"};
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Splits the selection on " AND ". Each term, with parentheses removed, is split on " OR "
         * and holds if any part holds. A "col=?" part takes the next selection argument in order
         * and compares it to the row's value as a string. Any other part is read as "col>n" and
         * compared as longs. Example: "media_type=? AND _size>0" with args {"1"} matches a row
         * with media_type 1 and _size 2048. The argument index runs across all terms, so arguments
         * must follow the placeholder order.
         */
        private static boolean matches(ContentValues row, String selection, String[] args) {
            int arg = 0;
            for (String term : selection.split(" AND ")) {
                boolean any = false;
                for (String part : term.replace("(", "").replace(")", "").split(" OR ")) {
                    String[] kv = part.trim().split("=|>");
                    String value = row.getAsString(kv[0].trim());
                    if (part.contains("=?")) {
                        any |= args[arg++].equals(value);
                    } else {
                        any |= Long.parseLong(value) > Long.parseLong(kv[1].trim());
                    }
                }
                // One term with no matching part rejects the row.
                if (!any) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Requires the picker to ask for newest first. Ids are assigned in insert order, so
            // walking the list backwards yields _id descending without sorting.
            assertEquals("_id DESC", args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
            List<ContentValues> found = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (matches(rows.get(i), args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                        args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))) {
                    found.add(rows.get(i));
                }
            }
            // The offset is clamped to the match count so subList never starts past the end, and a
            // missing limit means all rows. Example: 3 matches, offset 2, limit 5 gives subList(2,
            // 3), one row.
            int offset = Math.min(args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0), found.size());
            int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, found.size());
            // Columns follow the caller's projection, each value looked up by name; a name not in
            // the row gives null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : found.subList(offset, Math.min(found.size(), offset + limit))) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = row.get(projection[c]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the Bundle form of query is served; this form fails loudly if called.
            throw new UnsupportedOperationException("paging goes through the Bundle query from Android R on");
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values so the caller's object is left as is. The id is list size + 1,
            // which equals the last segment of the returned Uri; putImage reads the id back from
            // that segment.
            ContentValues row = new ContentValues(values);
            row.put("_id", rows.size() + 1L);
            for (String column : COLUMNS) {
                if (!row.containsKey(column)) {
                    row.putNull(column);
                }
            }
            rows.add(row);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the image, video and audio read permissions, so permission checks against them
        // succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // Resolver calls on media Uris now reach the in-memory provider above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Insert order gives ids 1, 2, 3, so newest first is camera2, screenshot, camera1.
        camera1 = putImage(app, "Camera", 11, "a.jpg");
        screenshot = putImage(app, "Screenshots", 22, "b.png");
        camera2 = putImage(app, "Camera", 11, "c.jpg");
        LiveEventBus.get(RefreshPictureSelectModel.class).observeForever(observer);
        // The picker is started from this activity; its shadow records the intent instead of
        // launching it.
        caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LiveEventBus.get(RefreshPictureSelectModel.class).removeObserver(observer);
    }

    /**
     * Writes a 2048-byte file under the bucket folder and adds an image row pointing at it. It
     * returns the id parsed from the inserted Uri.
     */
    public static long putImage(Application app, String bucket, long bucketId, String name) throws IOException {
        File file = new File(app.getFilesDir(), bucket + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("mime_type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        values.put("width", 640);
        values.put("height", 480);
        // The size comes from the written file, 2048 bytes, so "_size>0" style filters accept the
        // row.
        values.put("_size", file.length());
        values.put("bucket_display_name", bucket);
        values.put("_display_name", name);
        values.put("bucket_id", bucketId);
        Uri row = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return Long.parseLong(row.getLastPathSegment());
    }

    /** Runs the main looper (and its frames) until the condition holds; background loads need real time. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms looper time plus 10 ms real sleep, about 5 s of real time. A
        // final 100 ms idle lets frames settle, and the assertion fails the test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the album the way WriteMoodActivity.openAlbum does and waits for the grid (camera tile + 3 images). */
    private DalvotorPictureSelectActivity openAlbum(PictureBuilder.Builder builder) throws InterruptedException {
        // The "mood" tag comes back in the result event's config, where the send test checks it.
        builder.isOriginalControl(true).selectionMode(1).camera(false).setTag("mood").iniConfig().builder().goSelect(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(DalvotorPictureSelectActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch the started activity, so the test builds the picker from the
        // recorded intent.
        DalvotorPictureSelectActivity picker = Robolectric.buildActivity(DalvotorPictureSelectActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.zone_picture_recycler);
        // Waits for both the count and the last tile's view holder, because tapCheck clicks inside
        // view holders.
        waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.findViewHolderForAdapterPosition(3) != null);
        return picker;
    }

    private static void tapCheck(RecyclerView grid, int position) {
        // The clicked tile must already be laid out; the 50 ms idle afterwards lets the updates
        // the click posts take effect.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.zone_grid_check).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void pickTwoFromAlbumAndSendDeliversThemToCaller() throws InterruptedException {
        DalvotorPictureSelectActivity picker = openAlbum(new PictureBuilder.Builder());
        RecyclerView grid = picker.findViewById(R.id.zone_picture_recycler);

        // the folder list: all photos, then the albums by size
        picker.findViewById(R.id.zone_select_picture_title).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView folders = pop.getContentView().findViewById(R.id.zone_folder_list);
        View content = pop.getContentView();
        // Measures and lays out the popup content by hand, 720 px wide and at most 1200 high, so
        // the folder list creates view holders to read.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < folders.getAdapter().getItemCount(); i++) {
            View item = folders.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) item.findViewById(R.id.zone_folder_name)).getText() + " "
                    + ((TextView) item.findViewById(R.id.zone_folder_num)).getText());
        }
        // The first entry counts every image; the albums follow by size, Camera with 2 before
        // Screenshots with 1.
        assertEquals(List.of("All photos 3", "Camera 2", "Screenshots 1"), shown);
        // A second tap on the title closes the list.
        picker.findViewById(R.id.zone_select_picture_title).performClick();
        assertFalse(pop.isShowing());

        // newest first: c (camera2), b (screenshot), a (camera1); pick the first two
        tapCheck(grid, 1);
        tapCheck(grid, 2);
        TextView complete = picker.findViewById(R.id.zone_select_picture_complete);
        // The send label carries the number of checked images.
        assertEquals("Send(2)", complete.getText().toString());
        complete.performClick();

        // Send on the picker opens the preview; the event is posted only when the preview's send
        // is tapped.
        Intent previewIntent = shadowOf(picker).getNextStartedActivity();
        ZonePicturePreviewActivity preview = Robolectric.buildActivity(ZonePicturePreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.zone_preview_send).performClick();
        waitFor(() -> !events.isEmpty());

        // Reads the newest event, since the bus may deliver more than one.
        RefreshPictureSelectModel result = events.get(events.size() - 1);
        assertEquals("SEND_SELCET", result.getType());
        assertEquals("mood", result.getConfig().tag);
        assertEquals(2, result.getSelectDatas().size());
        // Delivered media keep the order in which they were checked.
        assertEquals(camera2, result.getSelectDatas().get(0).getId());
        assertEquals(screenshot, result.getSelectDatas().get(1).getId());
        // The path is a content Uri built from the row id, not the file path.
        assertEquals("content://media/external/images/media/" + camera2, result.getSelectDatas().get(0).getPath());
        // a small picture is not re-encoded: its own file is the compressed one
        assertEquals(result.getSelectDatas().get(0).getRealPath(), result.getSelectDatas().get(0).getCompressPath());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void selectionStopsAtMaxSelectNum() throws InterruptedException {
        // The limit is 2, so a third check must be refused.
        DalvotorPictureSelectActivity picker = openAlbum(new PictureBuilder.Builder().maxSelectNum(2));
        RecyclerView grid = picker.findViewById(R.id.zone_picture_recycler);
        tapCheck(grid, 1);
        tapCheck(grid, 2);
        // The third tap is refused with a toast, and its check label stays empty.
        tapCheck(grid, 3);

        assertEquals("You can select up to 2 pictures", ShadowToast.getTextOfLatestToast());
        TextView third = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.zone_grid_check);
        assertEquals("", third.getText().toString());
        assertEquals("Send(2)", ((TextView) picker.findViewById(R.id.zone_select_picture_complete)).getText().toString());

        // dropping one frees a place for the third
        tapCheck(grid, 1);
        tapCheck(grid, 3);
        assertEquals("2", third.getText().toString());
    }
}
