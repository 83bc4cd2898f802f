package com.solravio.ralnevex.me.transmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.view.StringScrollView.ScrollPickerView;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.MyFragment;
import com.solravio.ralnevex.me.transmachine.photorecognition.camera2.CameraActivity;
import com.solravio.ralnevex.me.transmachine.speechrecognition.SpeechRecognitionActivity;
import com.solravio.ralnevex.me.transmachine.textrecognition.TextRecognitionActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;
import com.solravio.ralnevex.stub.server.TranslatorEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The translator, opened from the me tab: speech and typed text translated into the list the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    @Before
    public void signedInWithAMicrophone() {
        StubServer.reset();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        MeTestEnv.signIn("u7", "en");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone gives silence, at the pace a real one does
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    @Test
    public void translatesSpeechAndTypedTextIntoTheKeptList() throws Exception {
        Intent fromMeTab = openFromMeTab();
        SpeechRecognitionActivity translator = Robolectric.buildActivity(SpeechRecognitionActivity.class, fromMeTab).setup().get();
        assertEquals("English", text(translator, R.id.tv_language_left));
        chooseLanguage(translator.findViewById(R.id.tv_language_right), 4);
        assertEquals("Español", text(translator, R.id.tv_language_right));

        // hold the left button and speak English; the stand-in server is told what the recording says
        TranslatorEndpoints.nextVoiceSays("Hello friend");
        holdToTalk(translator.findViewById(R.id.iat_recognize_btn01));
        RecyclerView list = translator.findViewById(R.id.recycler_view);
        assertTrue(until(() -> rows(list).size() == 1));
        assertRow(list, 0, "Hello friend", "Hola amigo");

        // type a text on the text screen the edit button opens
        TextRecognitionActivity typing = typeIntoSpanish(translator, "good morning");
        assertTrue(typing.isFinishing());
        assertTrue(until(() -> rows(list).size() == 2));
        assertRow(list, 1, "good morning", "buen día");

        // the camera button opens the camera screen: its controls, the shutter off (no camera), back closes it
        translator.findViewById(R.id.iv_camera).performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                shadowOf(translator).getNextStartedActivity()).setup().get();
        assertEquals("English", text(camera, R.id.tv_lang_left));
        assertEquals("Español", text(camera, R.id.tv_lang_right));
        assertFalse(camera.findViewById(R.id.btn_shutter).isEnabled());
        camera.findViewById(R.id.left_layout).performClick();
        assertTrue(camera.isFinishing());

        // opened again, the translator shows both translations from the local database
        SpeechRecognitionActivity again = Robolectric.buildActivity(SpeechRecognitionActivity.class, fromMeTab).setup().get();
        RecyclerView kept = again.findViewById(R.id.recycler_view);
        assertTrue(until(() -> rows(kept).size() == 2));
        assertRow(kept, 1, "good morning", "buen día");

        // the title bar's delete, confirmed, empties the list; opened again, it stays empty
        MeTestEnv.afterASecond();
        ((View) again.findViewById(R.id.right_image).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(0, rows(kept).size());
        RecyclerView reopened = Robolectric.buildActivity(SpeechRecognitionActivity.class, fromMeTab).setup().get().findViewById(R.id.recycler_view);
        until(() -> !rows(reopened).isEmpty()); // the time the list took to load above
        assertEquals(0, rows(reopened).size());
    }

    @Test
    public void aRecordingNothingIsRecognisedInShowsTheErrorAndKeepsNothing() throws Exception {
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u8");
        info.setLangId("en");
        MeTestEnv.signIn(new JsonObject(), "token-u8", info);
        SpeechRecognitionActivity translator = Robolectric.buildActivity(SpeechRecognitionActivity.class, openFromMeTab()).setup().get();
        holdToTalk(translator.findViewById(R.id.iat_recognize_btn01));
        String error = translator.getString(R.string.speech_recognition_error);
        assertTrue(until(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(StubServer.LOG.stream().anyMatch(l -> l.endsWith("/TranslationVoice")));
        assertEquals(0, rows(translator.findViewById(R.id.recycler_view)).size());
        assertEquals(0, AppDbHelper.getInstance().getAllInterpreters("u8").blockingFirst().size());

        // let go before the long touch: the recording is too short and is not sent
        press(translator.findViewById(R.id.iat_recognize_btn01), 500, 1);
        until(() -> false);
        assertEquals(translator.getString(R.string.The_recording_time_is_too_short), text(translator, R.id.tv_tips));
        assertEquals(1, StubServer.LOG.stream().filter(l -> l.endsWith("/TranslationVoice")).count());
    }

    /** Opened again, the translator reads a kept translation back under the uid it was shown with. */
    @Test
    public void aKeptTranslationIsReadBackUnderItsOwnUid() throws Exception {
        Intent fromMeTab = openFromMeTab();
        SpeechRecognitionActivity translator = Robolectric.buildActivity(SpeechRecognitionActivity.class, fromMeTab).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's first load
        typeIntoSpanish(translator, "good morning");
        RecyclerView list = translator.findViewById(R.id.recycler_view);
        assertTrue(until(() -> rows(list).size() == 1));

        String shown = rows(list).get(0).getUid();
        RecyclerView kept = Robolectric.buildActivity(SpeechRecognitionActivity.class, fromMeTab).setup().get().findViewById(R.id.recycler_view);
        assertTrue(until(() -> rows(kept).stream().anyMatch(row -> shown.equals(row.getUid()))));
    }

    /** A long touch let go off the button leaves no long touch behind: a short press after it is too short. */
    @Test
    public void aShortPressAfterALongTouchLetGoOffTheButtonIsTooShort() throws Exception {
        SpeechRecognitionActivity translator = Robolectric.buildActivity(SpeechRecognitionActivity.class, openFromMeTab()).setup().get();
        View button = translator.findViewById(R.id.iat_recognize_btn01);
        press(button, 1400, button.getHeight() + 50);
        until(() -> false);
        long sent = StubServer.LOG.stream().filter(l -> l.endsWith("/TranslationVoice")).count();
        press(button, 500, 1);
        until(() -> false);
        assertEquals(translator.getString(R.string.The_recording_time_is_too_short), text(translator, R.id.tv_tips));
        assertEquals(sent, StubServer.LOG.stream().filter(l -> l.endsWith("/TranslationVoice")).count());
    }

    /** Runs the main looper, its clock going on, until check holds (at most 5 s). */
    private static boolean until(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 50 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return check.getAsBoolean();
    }

    /** The me tab's translator row: the intent it starts. */
    private static Intent openFromMeTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment me = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.findViewById(R.id.tv_my_translator).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeechRecognitionActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Picks the language at position (of R.array.languages) in the dialog the language's side opens. */
    private static void chooseLanguage(View side, int position) {
        side.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ScrollPickerView<?>) dialog.findViewById(R.id.loopView1)).setSelectedPosition(position);
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Types words on the text screen the edit button opens, Spanish chosen on its right side, and sends them. */
    private static TextRecognitionActivity typeIntoSpanish(SpeechRecognitionActivity translator, String words) {
        translator.findViewById(R.id.iv_edit).performClick();
        TextRecognitionActivity typing = Robolectric.buildActivity(TextRecognitionActivity.class,
                shadowOf(translator).getNextStartedActivity()).setup().get();
        chooseLanguage(typing.findViewById(R.id.tv_language_right), 4);
        ((EditText) typing.findViewById(R.id.txt)).setText(words);
        typing.findViewById(R.id.btn_send).performClick();
        return typing;
    }

    /** Presses the button past the long press (300 ms) and the long touch (1 s more), then lets go. */
    private static void holdToTalk(View button) throws InterruptedException {
        press(button, 1400, 1);
    }

    /** Presses the button for ms (and past the 300 ms of a tap on the wall clock), then lets go upY px below its top. */
    private static void press(View button, long ms, int upY) throws InterruptedException {
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        Thread.sleep(400);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1, at[1] + upY, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<SpeechRecognitionModel> rows(RecyclerView list) {
        return ((BaseQuickAdapter<SpeechRecognitionModel, ?>) list.getAdapter()).getData();
    }

    /** The row at position as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    private static void assertRow(RecyclerView list, int position, String said, String translated) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        assertEquals(said, ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(translated, ((TextView) row.itemView.findViewById(R.id.tv_trans_result)).getText().toString());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
