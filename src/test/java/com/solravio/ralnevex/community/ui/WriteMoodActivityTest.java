/*
 * Drives the mood-writing flow end to end under Robolectric. It resets StubServer, signs user v1
 * in through MeTestEnv, opens MainActivity and taps the write button on the tab tagged "tab2". In
 * WriteMoodActivity it inserts a face, replaces it with text, picks one photo through the album
 * and preview screens backed by a MediaStore row, and sends. The final assertions read
 * CommunityEndpoints.POSTS and UploadManager.storeDir, so both are cleared or set before the
 * screens run. idleUntil steps the main looper wherever a screen loads or posts work
 * asynchronously.
 */
package com.solravio.ralnevex.community.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Moments tab's write button opens the mood editor; a mood with a photo from the album sent there is held, published, under the viewer, and the photo is stored where the post says. */
@RunWith(RobolectricTestRunner.class)
public class WriteMoodActivityTest {

    @Test
    public void sendsATextMoodThatTheServerHolds() throws Exception {
        // Reset comes before anything below writes server data, so the rule and the posts added
        // here are the ones the screens read.
        StubServer.reset();
        StartEnv.pointAtServer();
        // Stored before initSDK runs, so the SDK start finds the flag already set.
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        // the server's base data holds the malice-user rule that the mood rows' text views read
        JsonObject rule = new JsonObject();
        // The rule must sit in BASE_DATA before MainActivity starts, because the test later waits
        // for it to show up in the stored base data.
        rule.addProperty("maliceSwitch", 0);
        StubServer.BASE_DATA.add("maliceUserRule", rule);
        // Cleared so that the later POSTS.get("v1").get(0) is the post this test sends.
        CommunityEndpoints.POSTS.clear();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "v1");
        user.addProperty("nickName", "Ada");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("en");
        // The server user carries the nickname, and the UserLoginInfo is what the app holds as the
        // current user. Both use gagaId v1, the key POSTS is checked under.
        MeTestEnv.signIn(user, "token-v1", info);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting here means the malice-user rule is stored before the tab builds mood rows that
        // read it.
        assertTrue(idleUntil(() -> String.valueOf(SharedPreferencesManager.getInstance().getCommonGaGaBaseData()).contains("maliceUserRule")));
        main.selectTab(2);
        shadowOf(getMainLooper()).idle();
        // Robolectric records the started Intent instead of launching it, so the next lines take
        // it and build the screen from it with its extras.
        main.getSupportFragmentManager().findFragmentByTag("tab2").requireView().findViewById(R.id.iv_right1).performClick();
        Intent write = shadowOf(main).getNextStartedActivity();
        assertEquals(WriteMoodActivity.class.getName(), write.getComponent().getClassName());

        WriteMoodActivity screen = Robolectric.buildActivity(WriteMoodActivity.class, write).setup().get();
        // the face button opens the faces; one beyond the first four shows and goes into the text
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(screen.findViewById(R.id.iv_writemood_face_image));
        // The face panel shows asynchronously, so the test polls rather than idling once.
        assertTrue(idleUntil(() -> screen.faceView.isShown()));
        android.widget.GridView faces = screen.faceView.pager.views.get(0).findViewById(R.id.faces);
        // Waiting for more than 5 children makes sure getChildAt(5) below is not null.
        assertTrue(idleUntil(() -> faces.getChildCount() > 5));
        android.view.View face = faces.getChildAt(5);
        // isShown, a non-zero width and a background together prove the cell was laid out and has
        // its image, not just that the adapter holds it.
        assertTrue(face.isShown() && face.getWidth() > 0 && face.findViewById(R.id.item_iv_face).getBackground() != null);
        // Clicking position 5 puts that face's text code into contentEdit. The setText after the
        // assertion replaces it, so the sent content is plain text only.
        faces.performItemClick(face, 5, 5);
        assertEquals("[grin]", screen.contentEdit.getText().toString());
        screen.contentEdit.setText("first snow in the park");
        // a photo from the album (the photo list button), picked and sent from the album's preview
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The path of this file goes into the MediaStore row below, which is how the album finds
        // and opens it.
        java.io.File photo = new java.io.File(app.getFilesDir(), "Camera/snow.jpg");
        photo.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 64x48 JPEG gives a real, non-empty file whose size matches the width, height and
            // _size put in the row.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        // Registers PictureSelectTest.MediaProvider under MediaStore.AUTHORITY, so both the insert
        // below and the album's queries reach that provider.
        Robolectric.setupContentProvider(com.luck.picture.lib.PictureSelectTest.MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", photo.getAbsolutePath());
        row.put("mime_type", "image/jpeg");
        row.put("media_type", android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("width", 64);
        row.put("height", 48);
        row.put("_size", photo.length());
        row.put("bucket_display_name", "Camera");
        row.put("_display_name", "snow.jpg");
        row.put("bucket_id", 11L);
        app.getContentResolver().insert(android.provider.MediaStore.Files.getContentUri("external"), row);
        // A fresh temporary directory means the final file check can only see this test's upload.
        com.qiniu.android.storage.UploadManager.storeDir = java.nio.file.Files.createTempDirectory("store").toFile();
        screen.findViewById(R.id.iv_photo_list).performClick();
        com.luck.picture.lib.zoneyet.pictureselector.DalvotorPictureSelectActivity album = Robolectric.buildActivity(
                com.luck.picture.lib.zoneyet.pictureselector.DalvotorPictureSelectActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = album.findViewById(com.luck.picture.lib.R.id.zone_picture_recycler);
        // The photo is expected at position 1 of two items. The wait also needs that row's view
        // holder to exist, so its check box can be clicked.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null));
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.luck.picture.lib.R.id.zone_grid_check).performClick();
        // Completing the selection starts ZonePicturePreviewActivity, whose send button hands the
        // pick back to the mood screen.
        album.findViewById(com.luck.picture.lib.R.id.zone_select_picture_complete).performClick();
        Robolectric.buildActivity(com.luck.picture.lib.zoneyet.pictureselector.ZonePicturePreviewActivity.class, shadowOf(album).getNextStartedActivity())
                .setup().get().findViewById(com.luck.picture.lib.R.id.zone_preview_send).performClick();
        // picModels reaching one shows the photo arrived in WriteMoodActivity before the send.
        assertTrue(idleUntil(() -> screen.picModels.size() == 1));
        screen.findViewById(R.id.iv_other).performClick();

        // Waits for both a post under v1 and the screen finishing. StubServer.LOG is the failure
        // message, to show what requests came in.
        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> CommunityEndpoints.POSTS.containsKey("v1") && screen.isFinishing()));
        JsonObject post = CommunityEndpoints.POSTS.get("v1").get(0);
        assertEquals("first snow in the park", post.get("content").getAsString());
        assertTrue(post.get("published").getAsBoolean());
        // the photo went up with no key of its own: the store holds it under the key the post names
        String key = post.getAsJsonArray("images").get(0).getAsJsonObject().get("imgUrl").getAsString();
        assertTrue(key, new java.io.File(com.qiniu.android.storage.UploadManager.storeDir, key).length() > 0);
    }

    /** Runs the main looper, its clock moving 100 ms a step (the lists load 100 ms after they are built), until done holds. */
    private static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 steps, about 10 s of looper time and 5 s of real sleep. The condition is
        // checked before each step, so a condition that already holds costs no step.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The real sleep gives background threads, such as HTTP calls to StubServer and the
            // upload, time to run, since idleFor only advances the main looper.
            Thread.sleep(50);
        }
        // A last idle runs whatever the final step posted. The returned value is the condition at
        // that point, and callers assert on it.
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
