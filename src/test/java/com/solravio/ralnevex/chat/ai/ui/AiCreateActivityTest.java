/*
 * Drives the whole character-creation flow under Robolectric against a stub server whose data
 * lives in the static lists of AiEndpoints. It seeds the server's labels, avatars and voices,
 * signs a user in, opens the Create AI tab of the main screen and follows the started intent into
 * the creation screen. Each step fragment is found through the step helper, filled in and
 * submitted, and idleUntil waits for the asynchronous server answers. The test then reads the
 * stored agent straight out of AiEndpoints.AGENTS, and finally edits that same JsonObject to play
 * a server-side rejection that the tab must pick up on resume.
 */
package com.solravio.ralnevex.chat.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.ai.CreateAiFragment;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.ui.createai.AiCompleteFragment;
import com.solravio.ralnevex.chat.ai.ui.createai.AiHeadImgFragment;
import com.solravio.ralnevex.chat.ai.ui.createai.AiLabelFragment;
import com.solravio.ralnevex.chat.ai.ui.createai.AiPublicPrivateFragment;
import com.solravio.ralnevex.chat.ai.ui.createai.AiVoiceFragment;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user opens the Create AI tab and goes through the six creation steps; the server then holds the new character under the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiCreateActivityTest {

    @Test
    public void createdCharacterIsHeldByTheServer() throws Exception {
        MeTestEnv.start();
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        // The AiEndpoints lists are static, so each is cleared before seeding; leftovers from
        // another test would break the single-agent count checked at the end.
        AiEndpoints.AGENTS.clear();
        AiEndpoints.LABELS.clear();
        // Two labels are seeded, which is the count the label step waits for; the first, id 5, is
        // the one picked later, and only the second carries a type.
        AiEndpoints.LABELS.add(label(5, "Romance", null));
        AiEndpoints.LABELS.add(label(11, "Gentle", "4"));
        AiEndpoints.AVATARS.clear();
        // The only avatar; its URL is the imgUrl the created agent must carry.
        AiEndpoints.AVATARS.add("https://img.example/ai/nova.png");
        AiEndpoints.VOICES.clear();
        JsonObject voice = new JsonObject();
        voice.addProperty("id", 1);
        voice.addProperty("voiceId", "v-soft");
        voice.addProperty("voiceName", "Soft");
        voice.addProperty("sex", "女");
        // A single voice is seeded, so the voice chosen for the character can only be v-soft.
        AiEndpoints.VOICES.add(voice);
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u2");
        user.addProperty("username", "user2");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u2");
        info.setUsername("user2");
        // The language id en is what shows up as "en" in the story the server writes in step 4.
        info.setLangId("en");
        // signIn takes the server-side user record, the token and the locally stored login info;
        // the gagaId u2 becomes the agent's ownerGagaId.
        MeTestEnv.signIn(user, "token-u2", info);

        // the main screen's Create AI tab (CreateAiFragment), then its create button, opens /ai/CreateActivity
        org.robolectric.android.controller.ActivityController<MainActivity> back = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = back.get();
        StartEnv.settle();
        // The indicator's pager title view at index 4 is the Create AI tab, which the main screen
        // keeps under the fragment tag "tab4".
        StartEnv.tap((View) ((CommonNavigator) ((MagicIndicator) main.findViewById(R.id.nav_view)).getNavigator()).getPagerTitleView(4));
        StartEnv.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab4") instanceof CreateAiFragment);
        StartEnv.tap(main.getSupportFragmentManager().findFragmentByTag("tab4").requireView().findViewById(R.id.cl_create_top));
        StartEnv.settle();
        // Robolectric only records started activities, so the intent is taken from the application
        // shadow and the creation screen is built from it by hand; the class check proves the
        // tab's button routed to AiCreateActivity.
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiCreateActivity.class.getName(), open.getComponent().getClassName());
        AiCreateActivity screen = Robolectric.buildActivity(AiCreateActivity.class, open).setup().get();
        StartEnv.settle();

        // 1 nickname and sex, tapped as shown
        Fragment step = step(screen);
        ((EditText) step.requireView().findViewById(R.id.et_name)).setText("Nova");
        // The sex tapped here is the one stored as "F", as checked at the end.
        StartEnv.tap(step.requireView().findViewById(R.id.tv_gril));
        StartEnv.tap(step.requireView().findViewById(R.id.btn_submit));
        StartEnv.settle();

        // 2 avatar: one of the server's pictures
        AiHeadImgFragment head = (AiHeadImgFragment) step(screen);
        StartEnv.tap(head.requireView().findViewById(R.id.ll_upload_head));
        // The picker's adapter holds two entries although the server offers one avatar; the entry
        // at position 1 is the one whose URL ends up as imgUrl.
        assertTrue(StartEnv.idleUntil(() -> head.getPopAvatarSelect().getAdapter().getData().size() == 2));
        RecyclerView avatars = head.getPopAvatarSelect().getContentView().findViewById(R.id.recycler_view);
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt would return null.
        layout(avatars);
        avatars.getChildAt(1).performClick();
        StartEnv.tap(head.requireView().findViewById(R.id.btn_submit));
        StartEnv.settle();

        // 3 greeting; the voice is the server's first voice for the sex
        step = step(screen);
        assertTrue(step instanceof AiVoiceFragment);
        // The screen fetches the voice from the server on its own, so the step is not submitted
        // before getVoice returns one.
        assertTrue(StartEnv.idleUntil(() -> screen.getVoice() != null));
        ((EditText) step.requireView().findViewById(R.id.et_greeting)).setText("Hello, I am Nova");
        StartEnv.tap(step.requireView().findViewById(R.id.btn_submit));
        StartEnv.settle();

        // 4 label and story
        AiLabelFragment labels = (AiLabelFragment) step(screen);
        assertTrue(StartEnv.idleUntil(() -> labels.getLabelAdapter().getData().size() == 2));
        RecyclerView firstLabels = labels.requireView().findViewById(R.id.recycler_label);
        layout(firstLabels);
        // Child 0 is the first label, labelId 5, as the created agent's labelId confirms.
        firstLabels.getChildAt(0).performClick();
        StartEnv.tap(labels.requireView().findViewById(R.id.tv_write_self_content));
        EditText story = labels.requireView().findViewById(R.id.et_story_background);
        story.setText("Nova keeps a diary of the stars");
        StartEnv.settle();
        // Write with AI: the server writes the story from the name, sex, language and the user's lines
        StartEnv.tap(labels.requireView().findViewById(R.id.tv_edit_ai));
        // The expected text is the stub's answer built from the nickname Nova, the sex F, the
        // language en and the typed story, and it replaces what was typed.
        String written = "Nova (F, en): Nova keeps a diary of the stars";
        // StubServer.LOG is the failure message, so a failed wait prints the stub server's log.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> written.equals(story.getText().toString())));
        StartEnv.tap(labels.requireView().findViewById(R.id.btn_submit));
        StartEnv.settle();

        // 5 public, create
        step = step(screen);
        assertTrue(step instanceof AiPublicPrivateFragment);
        StartEnv.tap(step.requireView().findViewById(R.id.rb_public));
        StartEnv.tap(step.requireView().findViewById(R.id.btn_submit));
        // Creation only ends when the server answers, so the test waits for the complete step
        // rather than settling once.
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> step(screen) instanceof AiCompleteFragment));

        // Exactly one agent shows a single create request went through; the fields below map each
        // step's input onto the server record, with agentsType 0 for the public choice.
        assertEquals(1, AiEndpoints.AGENTS.size());
        JsonObject nova = AiEndpoints.AGENTS.get(0);
        assertEquals("Nova", nova.get("nickname").getAsString());
        assertEquals("u2", nova.get("ownerGagaId").getAsString());
        assertEquals("F", nova.get("sex").getAsString());
        assertEquals("https://img.example/ai/nova.png", nova.get("imgUrl").getAsString());
        assertEquals("v-soft", nova.get("voiceId").getAsString());
        assertEquals(5, nova.get("labelId").getAsInt());
        assertEquals("Hello, I am Nova", nova.get("prologue").getAsString());
        assertEquals(written, nova.get("promptWords").getAsString());
        assertEquals(0, nova.get("agentsType").getAsInt());

        // done: back on the Create AI tab, Nova fills its first slot, awaiting review
        StartEnv.tap(step(screen).requireView().findViewById(R.id.btn_submit));
        assertTrue(screen.isFinishing());
        // Pausing and resuming the main screen's controller is what makes the Create AI tab load
        // its slots again after the creation screen finishes.
        back.pause().resume();
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab4").requireView();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> "Nova".contentEquals(((TextView) tab.findViewById(R.id.tv_name)).getText())));
        StartEnv.tap(tab.findViewById(R.id.cl_create_ai));
        // A slot whose character is still under review answers a tap with the applying-status
        // toast.
        assertEquals(main.getString(R.string.record_type_currentstatus_have_applying), ShadowToast.getTextOfLatestToast());

        // the server turns Nova down with a reason: a tap on her slot tells the reason
        nova.addProperty("status", 2);
        nova.addProperty("rejectReason", "the picture is not her own");
        back.pause().resume();
        // The fragment is fetched again after resume, and its aiRoles list is polled until the
        // first role reports status 2.
        CreateAiFragment created = (CreateAiFragment) main.getSupportFragmentManager().findFragmentByTag("tab4");
        assertTrue(StartEnv.idleUntil(() -> created.aiRoles.get(0).getStatus() == 2));
        // A second is let pass before tapping the slot again, as before the later taps in this
        // document.
        MeTestEnv.afterASecond();
        StartEnv.tap(tab.findViewById(R.id.cl_create_ai));
        // For a rejected character the toast is the ai_status_fail text, a colon and the
        // rejectReason.
        assertEquals(main.getString(R.string.ai_status_fail) + ":the picture is not her own", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a server label record; a null type leaves the property out instead of storing a JSON
     * null.
     */
    private static JsonObject label(int labelId, String name, String type) {
        JsonObject l = new JsonObject();
        l.addProperty("labelId", labelId);
        l.addProperty("name", name);
        if (type != null) l.addProperty("type", type);
        return l;
    }

    /**
     * The creation screen hosts its steps in the fragment at mainFragmentView, and the step on
     * show is that host's primary navigation fragment, so this returns the current step and can be
     * polled between steps.
     */
    private static Fragment step(AiCreateActivity screen) {
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.mainFragmentView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Measures and lays out a view at a fixed 1080 by 1920 pixels so that list rows exist and can
     * be clicked.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
