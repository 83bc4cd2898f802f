package com.solravio.ralnevex.sign.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.sys.pojo.Country;
import com.solravio.ralnevex.base.sys.pojo.user.LoginInfo;
import com.solravio.ralnevex.base.ui.CountryListActivity;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.SignEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectTest;
import com.luck.picture.lib.zoneyet.pictureselector.DalvotorPictureSelectActivity;
import com.qiniu.android.storage.UploadManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A new account completes its profile (nickname, sex, birthday from the wheels, country from the server's list, an album picture cropped and uploaded as avatar) and goes home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignPerfectInfoChinaActivityTest {

    /** The album's media store, whose one photo opens as its file (as the system's media provider serves it). */
    public static class Album extends PictureSelectTest.MediaProvider {
        static File photo;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /** The album holds one photo, and the app may read the media. */
        public static void holdsOnePhoto() throws java.io.IOException {
            holdsOnePhoto(64, 48);
        }

        /** The album holds one photo of width x height pixels, and the app may read the media. */
        public static void holdsOnePhoto(int width, int height) throws java.io.IOException {
            Application app = RuntimeEnvironment.getApplication();
            photo = new File(app.getFilesDir(), "Camera/me.jpg");
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO);
            Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
            ContentValues values = new ContentValues();
            values.put("_data", photo.getAbsolutePath());
            values.put("mime_type", "image/jpeg");
            values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            values.put("width", width);
            values.put("height", height);
            values.put("_size", photo.length());
            values.put("bucket_display_name", "Camera");
            values.put("_display_name", "me.jpg");
            values.put("bucket_id", 11L);
            app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }

        /** On the album the picture selector opened (toAlbum), the user picks the photo and crops it; the album closes. */
        public static void pickAndCrop(Intent toAlbum) throws InterruptedException {
            DalvotorPictureSelectActivity album = Robolectric.buildActivity(DalvotorPictureSelectActivity.class, toAlbum).setup().get();
            RecyclerView grid = album.findViewById(com.luck.picture.lib.R.id.zone_picture_recycler);
            assertTrue(runUntil(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null));
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent toCrop = shadowOf(album).getNextStartedActivity();
            UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop).setup().get();
            assertEquals("cropped: " + shadowOf(crop).getResultIntent().getExtras(), Activity.RESULT_OK, shadowOf(crop).getResultCode());
            shadowOf(album).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            assertTrue(runUntil(album::isFinishing));
        }
    }

    /** ivy's account just signed up, its profile not complete: the sign-up's session opens the profile form. */
    private static ActivityController<SignPerfectInfoChinaActivity> openFormOfNewAccount() {
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        JsonObject user = SignEndpoints.newAccount("ivy@example.com", "pass1234").getAsJsonObject("user");
        StubServer.USERS.put("token-ivy", user);
        String gagaId = user.get("gagaId").getAsString();
        JumpSignUtils.INSTANCE.toPerfectInfo(new LoginInfo("token-ivy", "", 0, 0, "login", "email", null),
                gagaId, "token-ivy", false, "p" + gagaId);
        return Robolectric.buildActivity(SignPerfectInfoChinaActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** Runs the main looper, its clock going on 50 ms a round, until check holds (at most 8 s). */
    private static boolean runUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 160 && !check.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return check.getAsBoolean();
    }

    @Test
    public void completedProfileIsStoredAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SignPerfectInfoChinaActivity> controller = openFormOfNewAccount();
        JsonObject user = StubServer.USERS.get("token-ivy");
        String gagaId = user.get("gagaId").getAsString();
        SignPerfectInfoChinaActivity info = controller.get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(info); // as the app's activity callbacks do
        shadowOf(getMainLooper()).idle();

        ((InputLayoutEditText) info.findViewById(R.id.et_nickname)).getEditText().setText("Ivy");
        StartEnv.tap(info.findViewById(R.id.rb_girl));
        // birthday: the picker opens on 1 January eighteen years back; the year wheel dragged down two rows
        StartEnv.tap(info.findViewById(R.id.tv_birthday));
        shadowOf(getMainLooper()).idle();
        WheelView years = ShadowDialog.getLatestDialog().findViewById(R.id.year);
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 100 + 2 * years.getItemHeight(), 0));
        StartEnv.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button)); // its shown confirm button
        shadowOf(getMainLooper()).idle();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 20;

        // country: the list comes from the server; pick Japan
        StartEnv.tap(info.findViewById(R.id.tv_country));
        Intent toCountries = shadowOf(app).getNextStartedActivity();
        controller.pause();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, toCountries).setup().get();
        ListView list = countries.findViewById(R.id.lv_country);
        assertTrue(StartEnv.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        int japan = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("JP".equals(((Country) list.getAdapter().getItem(i)).getCountryId())) japan = i;
        }
        list.performItemClick(null, japan, japan);
        assertTrue(countries.isFinishing());
        controller.resume();
        shadowOf(getMainLooper()).idle();

        // next: the avatar, picked from the album and cropped, goes up with the server's upload grant
        Album.holdsOnePhoto();
        StartEnv.tap(info.findViewById(R.id.btn_info));
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(info.findViewById(R.id.iv_avatar));
        Intent toAlbum = shadowOf(app).getNextStartedActivity();
        controller.pause();
        Album.pickAndCrop(toAlbum);
        controller.resume();
        assertTrue("the avatar is chosen; last toast " + ShadowToast.getTextOfLatestToast(),
                runUntil(() -> info.findViewById(R.id.btn_info).isEnabled()));
        Thread.sleep(1000); // the user waits: the data-bound button takes one tap a second (ViewAdapter, wall clock)
        StartEnv.tap(info.findViewById(R.id.btn_info));
        assertTrue("server saw " + StubServer.LOG, StartEnv.idleUntil(() -> user.get("userinfoComplete").getAsBoolean()));
        String avatar = user.getAsJsonObject("baseUserInfo").get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.startsWith("avatar/" + gagaId + "/"));
        assertTrue("the upload stand-in holds the picture", new File(UploadManager.storeDir, avatar).length() > 0);
        JsonObject base = user.getAsJsonObject("baseUserInfo");
        assertEquals("Ivy", base.get("nickName").getAsString());
        assertEquals("F", base.get("genderId").getAsString());
        assertEquals(year + "-01-01", user.getAsJsonObject("privateUserInfo").get("birthday").getAsString());
        assertEquals("JP", user.getAsJsonObject("privateUserInfo").get("countryId").getAsString());

        // the profile is loaded with the session and the app goes home
        Intent[] home = new Intent[1];
        assertTrue(StartEnv.idleUntil(() -> (home[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("com.solravio.ralnevex.MainActivity", home[0].getComponent().getClassName());
    }

    @Test
    public void backOnTheAvatarStepReturnsToTheForm() throws Exception {
        SignPerfectInfoChinaActivity info = openFormOfNewAccount().get();
        shadowOf(getMainLooper()).idle();

        // the form's next leads to the avatar step; back there returns to the form, not out of the screen
        StartEnv.tap(info.findViewById(R.id.rb_girl));
        assertTrue(runUntil(() -> info.findViewById(R.id.btn_info).isEnabled()));
        StartEnv.tap(info.findViewById(R.id.btn_info));
        shadowOf(getMainLooper()).idle();
        assertTrue(info.findViewById(R.id.iv_avatar).isShown());
        info.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(info.isFinishing());
        assertTrue(info.findViewById(R.id.et_nickname).isShown());
    }
}
