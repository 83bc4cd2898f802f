/*
 * Runs the profile editor under Robolectric against the stub server. Each test signs a user in
 * through MeTestEnv and opens EditInfoActivity. It taps a row and builds the child screen from the
 * Intent the editor started, since Robolectric starts no activity by itself. It then finishes that
 * screen and checks both the JsonObject given at sign-in, which the server's saves write into, and
 * what the editor or BaseManager shows. Results reach the editor through receiveResult or through
 * a pause and resume that makes it read the profile again. The static field opened carries each
 * editor to closeEditor, and openEditor has to follow a sign-in because it waits for the nickname
 * "Mira".
 */
package com.solravio.ralnevex.me.edit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.AgeSettingActivity;
import com.solravio.ralnevex.me.HobbyActivity;
import com.solravio.ralnevex.me.ModifyNickNameActivity;
import com.solravio.ralnevex.me.MyLanguageActivity;
import com.solravio.ralnevex.me.SexActivity;
import com.solravio.ralnevex.me.WorkActivity;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.stub.server.MeEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.dalvotor.lib.titlebar.TitleBar;
import com.google.gson.JsonArray;
import com.solravio.ralnevex.splash.StartEnv;

import android.Manifest;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.qiniu.android.storage.UploadManager;
import com.solravio.ralnevex.base.sys.pojo.Country;
import com.solravio.ralnevex.base.ui.CountryListActivity;
import com.solravio.ralnevex.me.EditUserInfoActivity;
import com.solravio.ralnevex.me.MyFragment;
import com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.time.Duration;

/** The profile editor shows the server's profile; each field changed on its screen (the avatar too) is stored on the server and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditInfoActivityTest {

    /** The editor a test opened: closed after it, so that it no longer takes the pictures picked in the next test. */
    private static ActivityController<EditInfoActivity> opened;

    /**
     * Steps the editor through the rest of its lifecycle in order; clearing the field keeps a test
     * that opens no editor from tearing down the previous test's editor a second time.
     */
    @After
    public void closeEditor() {
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
    }

    @Test
    public void changedNicknameIsStoredAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs u2 in by hand rather than through signIn, so this server profile has no birthday
        // or langId.
        MeTestEnv.start();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u2");
        user.addProperty("username", "100002");
        user.addProperty("nickName", "Mira");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u2");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u2", info);
        // what the start stored from the base data: the rule on digits in names
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData(
                "{\"maliceUserRule\":{\"maliceSwitch\":1,\"numberLenght\":6,\"replaceChar\":\"*\"}}");

        ActivityController<EditInfoActivity> editing = openEditor();
        EditInfoActivity edit = editing.get();
        TextView nickname = edit.findViewById(R.id.tv_edit_des_nickname);

        // The nickname screen is started through the application, so its Intent is read from the
        // application's shadow once the main looper has run the tap.
        StartEnv.tap(edit.findViewById(R.id.ll_edit_nickname));
        shadowOf(getMainLooper()).idle();
        Intent toNickname = shadowOf(app).getNextStartedActivity();
        assertEquals(ModifyNickNameActivity.class.getName(), toNickname.getComponent().getClassName());
        // Pausing the editor before the child screen is built lets the later resume act like a
        // return from that screen.
        editing.pause();
        ModifyNickNameActivity modify = Robolectric.buildActivity(ModifyNickNameActivity.class, toNickname).setup().get();
        EditText field = modify.findViewById(R.id.nick_et);
        // The field starts with the nickname the editor was given.
        assertEquals("Mira", field.getText().toString());
        // the random button offers the server's nickname
        TextView random = modify.findViewById(R.id.randomcreate_bt);
        assertEquals(modify.getString(R.string.me_random_nickname), random.getText().toString());
        random.performClick();
        // The random button has worked only once the server's answer has replaced "Mira" with some
        // other, non-empty name.
        assertTrue(StartEnv.idleUntil(() -> field.length() > 0 && !"Mira".contentEquals(field.getText())));
        // The spaces are there on purpose: the server is expected to receive "Nova", so the screen
        // trims before it saves.
        field.setText(" Nova ");
        StartEnv.tap(modify.findViewById(R.id.iv_other));
        assertTrue(StartEnv.idleUntil(modify::isFinishing));
        assertEquals("Nova", user.get("nickName").getAsString());

        // Resuming the editor makes it read the profile again, and the new name then reaches both
        // its text and BaseManager's cached user.
        editing.resume();
        StartEnv.settle();
        assertTrue(StartEnv.idleUntil(() -> "Nova".contentEquals(nickname.getText())));
        assertEquals("Nova", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
    }

    @Test
    public void sexAndBirthdayAreStoredAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = signIn();
        ActivityController<EditInfoActivity> editing = openEditor();
        EditInfoActivity edit = editing.get();

        // Like the nickname row, the sex row starts its screen through the application after the
        // looper runs.
        StartEnv.tap(edit.findViewById(R.id.ll_edit_sex));
        shadowOf(getMainLooper()).idle();
        Intent toSex = shadowOf(app).getNextStartedActivity();
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, toSex).setup().get();
        TitleBar bar = sex.findViewById(R.id.titleBar);
        assertEquals(sex.getString(R.string.me_save), bar.getRightTxt().getText().toString());
        View save = bar.getRightLayout();
        // Saving with no choice made only shows a toast; the screen stays open and nothing is
        // sent.
        StartEnv.tap(save);
        assertEquals(sex.getString(R.string.sign_please_select_sex), ShadowToast.getTextOfLatestToast());
        StartEnv.tap(sex.findViewById(R.id.ll_girl));
        StartEnv.tap(save);
        assertTrue(StartEnv.idleUntil(sex::isFinishing));
        assertEquals("F", user.get("genderId").getAsString());

        // The age row starts its screen from the editor itself, so its Intent is taken from the
        // editor's shadow.
        StartEnv.tap(edit.findViewById(R.id.ll_edit_age));
        Intent toAge = shadowOf(edit).getNextStartedActivity();
        AgeSettingActivity age = Robolectric.buildActivity(AgeSettingActivity.class, toAge).setup().get();
        StartEnv.tap(age.findViewById(R.id.age_textview));
        shadowOf(getMainLooper()).idle();
        // DatePicker months count from zero, so month 2 is March and the picked day is sent as
        // "2000-3-5", without zero padding.
        age.datePickDialog.getmDatePicker().init(2000, 2, 5, null);
        age.datePickDialog.getBtn_sure().performClick();
        assertEquals(Util.getAge("2000-3-5"), age.ageTextView.getText().toString());
        StartEnv.tap(age.findViewById(R.id.iv_other));
        assertTrue(StartEnv.idleUntil(age::isFinishing));
        assertEquals("2000-3-5", user.get("birthday").getAsString());
        // Hands the age screen's result Intent back to the editor, as the system would when it
        // finishes.
        shadowOf(edit).receiveResult(toAge, Activity.RESULT_OK, shadowOf(age).getResultIntent());

        // back on the editor, the server's profile is read again
        editing.pause().resume();
        TextView sexText = edit.findViewById(R.id.tv_edit_des_sex);
        assertTrue(StartEnv.idleUntil(() -> edit.getString(R.string.girl).contentEquals(sexText.getText())));
        // the cached profile may show first; the server's answer follows
        TextView ageText = edit.findViewById(R.id.tv_edit_des_age);
        assertTrue(StartEnv.idleUntil(() -> Util.getAge("2000-3-5").contentEquals(ageText.getText())));
    }

    @Test
    public void jobInterestsAndLanguageAreStoredAndShown() throws Exception {
        JsonObject user = signIn();
        // The lists are filled after signIn, because signIn clears them.
        MeEndpoints.JOBS.add(entry("1", "Teacher"));
        MeEndpoints.JOBS.add(entry("2", "Pilot"));
        MeEndpoints.INTERESTS.add(entry("7", "Music"));
        MeEndpoints.INTERESTS.add(entry("8", "Chess"));
        MeEndpoints.INTERESTS.add(entry("9", "Hiking"));
        ActivityController<EditInfoActivity> editing = openEditor();
        EditInfoActivity edit = editing.get();

        StartEnv.tap(edit.findViewById(R.id.ll_edit_profession));
        Intent toWork = shadowOf(edit).getNextStartedActivity();
        WorkActivity work = Robolectric.buildActivity(WorkActivity.class, toWork).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the list asks 100 ms after it is built
        assertTrue(StartEnv.idleUntil(() -> work.listHelper.getDataList().size() == 2));
        // neither a job picked nor one written: nothing is sent
        StartEnv.tap(work.findViewById(R.id.iv_other));
        assertEquals(work.getString(R.string.work_edittext_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(user.has("job"));
        MeTestEnv.afterASecond();
        // Position 1 is "Pilot", the second entry added above.
        MeTestEnv.itemAt(work.listView, 1).performClick();
        StartEnv.tap(work.findViewById(R.id.iv_other));
        assertTrue(StartEnv.idleUntil(work::isFinishing));
        assertEquals("Pilot", user.get("job").getAsString());
        shadowOf(edit).receiveResult(toWork, Activity.RESULT_OK, shadowOf(work).getResultIntent());
        // The returned result alone updates the profession text, with no reload of the profile.
        assertEquals("Pilot", ((TextView) edit.findViewById(R.id.tv_edit_des_profession)).getText().toString());

        MeTestEnv.afterASecond();
        StartEnv.tap(edit.findViewById(R.id.ll_edit_hobby));
        Intent toHobby = shadowOf(edit).getNextStartedActivity();
        HobbyActivity hobby = Robolectric.buildActivity(HobbyActivity.class, toHobby).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); // the list asks 100 + 200 ms after it is built
        assertTrue(StartEnv.idleUntil(() -> hobby.allHelper.getDataList().size() == 3));
        // Rows 0 and 1 are Music (7) and Chess (8); the save joins names and ids with commas in
        // the order picked, giving "Music,Chess" and "7,8".
        MeTestEnv.itemAt(hobby.allList, 0).performClick();
        MeTestEnv.afterASecond();
        MeTestEnv.itemAt(hobby.allList, 1).performClick();
        StartEnv.tap(hobby.findViewById(R.id.iv_other));
        // On failure, the server's log becomes the assertion message.
        assertTrue(StubServer.LOG.toString(), StartEnv.idleUntil(hobby::isFinishing));
        assertEquals("Music,Chess", user.get("interest").getAsString());
        assertEquals("7,8", user.get("interestId").getAsString());
        shadowOf(edit).receiveResult(toHobby, Activity.RESULT_OK, shadowOf(hobby).getResultIntent());
        // The editor keeps the returned interests as a list of names.
        assertEquals(java.util.Arrays.asList("Music", "Chess"), edit.hobbies);

        StartEnv.tap(edit.findViewById(R.id.ll_edit_language));
        Intent toLanguage = shadowOf(edit).getNextStartedActivity();
        MyLanguageActivity language = Robolectric.buildActivity(MyLanguageActivity.class, toLanguage).setup().get();
        GridView grid = language.findViewById(R.id.grid);
        // The cell at index 3 is expected to be Japanese; picking a cell saves and closes the
        // screen with no save tap.
        grid.getAdapter().getView(3, null, grid).performClick();
        assertTrue(StartEnv.idleUntil(language::isFinishing));
        assertEquals("ja", user.get("langId").getAsString());
        assertEquals("ja", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
    }

    /** A kept interest that the server's list no longer has is sent back by name alone: no id stands for it. */
    @Test
    public void anInterestTheListNoLongerHasSendsNoId() throws Exception {
        JsonObject user = signIn();
        // The server's profile holds "Poker", which is not among the interests the server lists.
        user.addProperty("interest", "Music,Poker");
        MeEndpoints.INTERESTS.add(entry("7", "Music"));
        MeEndpoints.INTERESTS.add(entry("8", "Chess"));
        EditInfoActivity edit = openEditor().get();
        // Waits until the editor has loaded the kept interests, so that the hobby screen starts
        // with both Music and Poker.
        assertTrue(StartEnv.idleUntil(() -> edit.hobbies.contains("Poker")));
        StartEnv.tap(edit.findViewById(R.id.ll_edit_hobby));
        Intent toHobby = shadowOf(edit).getNextStartedActivity();
        HobbyActivity hobby = Robolectric.buildActivity(HobbyActivity.class, toHobby).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); // the list asks 100 + 200 ms after it is built
        assertTrue(StartEnv.idleUntil(() -> hobby.allHelper.getDataList().size() == 2));
        // Saves with no item tapped, so only the kept interests are sent: Music matches id 7 and
        // Poker matches none, giving interestId "7".
        StartEnv.tap(hobby.findViewById(R.id.iv_other));
        assertTrue(StubServer.LOG.toString(), StartEnv.idleUntil(hobby::isFinishing));
        assertEquals("Music,Poker", user.get("interest").getAsString());
        assertEquals("7", user.get("interestId").getAsString());
    }

    @Test
    public void avatarPickedFromTheAlbumIsStoredOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject user = signIn();
        SignPerfectInfoChinaActivityTest.Album.holdsOnePhoto();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the me tab's edit entry
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(me.findViewById(R.id.iv_edit));
        Intent toEditor = shadowOf(app).getNextStartedActivity();
        // Stored in opened so that closeEditor also tears down an editor that was opened from the
        // me tab.
        ActivityController<EditInfoActivity> editing = opened = Robolectric.buildActivity(EditInfoActivity.class, toEditor).setup();
        EditInfoActivity edit = editing.get();

        StartEnv.tap(edit.findViewById(R.id.ll_avatar));
        shadowOf(getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // from the album
        shadowOf(getMainLooper()).idle();
        // Answers the album Intent with the photo and crops it, which leads to the upload and the
        // profile save.
        SignPerfectInfoChinaActivityTest.Album.pickAndCrop(shadowOf(app).getNextStartedActivity());
        assertTrue(StubServer.LOG.toString(), StartEnv.idleUntil(() -> user.has("avatarUrl")));
        String avatar = user.get("avatarUrl").getAsString();
        // The avatar key holds the user's id, u4.
        assertTrue(avatar, avatar.startsWith("AV/u4/"));
        // The uploaded bytes are looked up under UploadManager.storeDir by the same key the
        // profile stores.
        assertTrue("the upload stand-in holds the picture", new File(UploadManager.storeDir, avatar).length() > 0);
        // the profile the me tab shows holds the uploaded picture
        assertTrue(StartEnv.idleUntil(() -> String.valueOf(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl()).endsWith(avatar)));
    }

    @Test
    public void heightWeightCountryAndSignatureAreStored() throws Exception {
        JsonObject user = signIn();
        ActivityController<EditInfoActivity> editing = openEditor();
        EditInfoActivity edit = editing.get();

        EditUserInfoActivity height = openField(edit, R.id.ll_edit_height, "172");
        // openField only peeked at the Intent, so it is still queued here and pairs the result
        // with the request that produced it.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(height).getResultIntent());
        assertEquals("172", user.get("height").getAsString());
        assertEquals("172", ((TextView) edit.findViewById(R.id.tv_edit_des_height)).getText().toString());
        EditUserInfoActivity weight = openField(edit, R.id.ll_edit_weight, "64");
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(weight).getResultIntent());
        assertEquals("64", user.get("weight").getAsString());
        // Weight is shown with a "kg" suffix, while height is shown as entered.
        assertEquals("64kg", ((TextView) edit.findViewById(R.id.tv_edit_des_weight)).getText().toString());

        StartEnv.tap(edit.findViewById(R.id.ll_edit_nationality));
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        ListView list = countries.findViewById(R.id.lv_country);
        assertTrue(StartEnv.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        // Clicks each row whose countryId is "JP"; the loop does not stop at the first match.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("JP".equals(((Country) list.getAdapter().getItem(i)).getCountryId())) list.performItemClick(null, i, i);
        }
        assertTrue(StartEnv.idleUntil(countries::isFinishing));
        assertEquals("JP", user.get("countryId").getAsString());
        // The country name appears only after the editor reads the profile again on resume.
        editing.pause().resume();
        TextView country = edit.findViewById(R.id.tv_edit_des_nationality);
        assertTrue(StartEnv.idleUntil(() -> "Japan".contentEquals(country.getText())));

        ((EditText) edit.findViewById(R.id.et_info)).setText("Tea and long walks");
        MeTestEnv.afterASecond();
        StartEnv.tap(edit.findViewById(R.id.iv_other));
        assertTrue(StartEnv.idleUntil(edit::isFinishing));
        assertEquals("Tea and long walks", user.get("signature").getAsString());
    }

    /** Taps the field's row on the editor, writes value on the field's screen and confirms it; the screen closes. */
    private static EditUserInfoActivity openField(EditInfoActivity edit, int row, String value) throws InterruptedException {
        // Waits the clock on before each row tap, as the other tests do between successive taps.
        MeTestEnv.afterASecond();
        StartEnv.tap(edit.findViewById(row));
        // Peeks instead of taking, so that the caller can still take the Intent from the queue for
        // receiveResult.
        EditUserInfoActivity field = Robolectric.buildActivity(EditUserInfoActivity.class, shadowOf(edit).peekNextStartedActivity()).setup().get();
        ((EditText) field.findViewById(R.id.normal_edit)).setText(value);
        StartEnv.tap(field.findViewById(R.id.iv_other));
        assertTrue(StartEnv.idleUntil(field::isFinishing));
        return field;
    }

    /**
     * Builds one job or interest entry in the shape the MeEndpoints lists hold: an id and a name,
     * both strings.
     */
    private static JsonObject entry(String id, String name) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("name", name);
        return e;
    }

    /** Signs u4 in (no sex, job or interests yet), with the base data the start stores. */
    private static JsonObject signIn() {
        MeTestEnv.start();
        // The endpoint lists are cleared so that entries added by one test do not reach the next.
        MeEndpoints.JOBS.clear();
        MeEndpoints.INTERESTS.clear();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u4");
        user.addProperty("username", "100004");
        user.addProperty("nickName", "Mira");
        user.addProperty("birthday", "1990-01-01");
        user.addProperty("langId", "en");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u4");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u4", info);
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData(
                "{\"maliceUserRule\":{\"maliceSwitch\":1,\"numberLenght\":6,\"replaceChar\":\"*\"}}");
        return user;
    }

    /** Opens the editor by its route, as the me tab does, once it shows the server's profile. */
    private static ActivityController<EditInfoActivity> openEditor() throws Exception {
        // Navigates with no context, so the start is recorded on the application and read from its
        // shadow.
        ARouter.getInstance().build("/app/EditInfoActivity").navigation();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<EditInfoActivity> editing = opened = Robolectric.buildActivity(EditInfoActivity.class, started).setup();
        TextView nickname = editing.get().findViewById(R.id.tv_edit_des_nickname);
        // Returning only once "Mira" is shown means each test starts from the loaded profile and
        // not an empty screen.
        assertTrue(StartEnv.idleUntil(() -> "Mira".contentEquals(nickname.getText())));
        return editing;
    }
}
