/*
 * Checks that the secret-chat settings screen lists only the tags in the signed-in user's
 * language, in server order, and that picking one updates the screen. Three tags in two languages
 * are placed in CallEndpoints.TAGS before a user with language es signs in, and the screen is
 * opened through its ARouter route. Tapping the tag name opens a DialogFragment list. Picking its
 * second row must show that tag's name and type and close the dialog.
 */
package com.solravio.ralnevex.me.secretchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.RouterHub;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.CallEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The secret-chat settings (/app/SecretChatActivity) load the tags of the user's language; the chosen one is shown in its colours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecretChatSettingsActivityTest {

    @Test
    public void tagsOfTheUsersLanguageLoadAndTheChosenOneIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // The shared tag list is cleared so that tags from earlier tests do not appear.
        CallEndpoints.TAGS.clear();
        CallEndpoints.TAGS.add(tag("Viajes", 2, "es"));
        CallEndpoints.TAGS.add(tag("Travel", 2, "en"));
        CallEndpoints.TAGS.add(tag("Cine", 3, "es"));
        MeTestEnv.signIn("1001", "es");

        ARouter.getInstance().build(RouterHub.APP_SECRET_CHAT_SETTING).navigation(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        SecretChatSettingsActivity screen = Robolectric.buildActivity(SecretChatSettingsActivity.class, open).setup().get();
        // Travel, the en tag, is left out, so two tags remain.
        assertTrue(StartEnv.idleUntil(() -> screen.getTags().size() == 2));
        assertEquals("Viajes", screen.getTags().get(0).getTagName());
        assertEquals("Cine", screen.getTags().get(1).getTagName());

        screen.findViewById(R.id.tv_tag_name).performClick();
        StartEnv.settle();
        Dialog dialog = null;
        // Takes the dialog of the last DialogFragment the manager holds.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = ((DialogFragment) f).getDialog();
        }
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Gives the RecyclerView a fixed size and runs layout, so that it creates its row views;
        // before layout it has no children to count or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        // Row 1 is Cine, whose type is 3.
        list.getChildAt(1).findViewById(R.id.tv_tag_name).performClick();
        StartEnv.settle();

        assertEquals("Cine", ((TextView) screen.findViewById(R.id.tv_tag_name)).getText().toString());
        assertEquals(3, screen.getTagType());
        assertTrue(!dialog.isShowing());
    }

    /**
     * Each tag is built with state 1.
     */
    private static JsonObject tag(String name, int type, String lang) {
        JsonObject t = new JsonObject();
        t.addProperty("tagName", name);
        t.addProperty("tagType", type);
        t.addProperty("langId", lang);
        t.addProperty("state", 1);
        return t;
    }
}
