package com.solravio.ralnevex.sign.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A8: a new account completes its profile (nickname, sex, birthday, country from the server's list) and goes home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignPerfectInfoChinaActivityTest {

    @Test
    public void completedProfileIsStoredAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        SignEndpoints.ACCOUNTS.clear();
        // an account just signed up, its profile not complete, and the session the sign-up gave
        JsonObject user = SignEndpoints.newAccount("ivy@example.com", "pass1234").getAsJsonObject("user");
        StubServer.USERS.put("token-ivy", user);
        String gagaId = user.get("gagaId").getAsString();

        JumpSignUtils.INSTANCE.toPerfectInfo(new LoginInfo("token-ivy", "", 0, 0, "login", "email", null),
                gagaId, "token-ivy", false, "p" + gagaId);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<SignPerfectInfoChinaActivity> controller =
                Robolectric.buildActivity(SignPerfectInfoChinaActivity.class, started).setup();
        SignPerfectInfoChinaActivity info = controller.get();
        GaGaActivityManager.INSTANCE.setCurrentActivity(info); // as the app's activity callbacks do
        shadowOf(getMainLooper()).idle();

        ((InputLayoutEditText) info.findViewById(R.id.et_nickname)).getEditText().setText("Ivy");
        info.findViewById(R.id.rb_girl).performClick();
        // birthday: the picker opens on 1 January eighteen years back; confirm it
        info.findViewById(R.id.tv_birthday).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
        shadowOf(getMainLooper()).idle();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 18;

        // country: the list comes from the server; pick Japan
        info.findViewById(R.id.tv_country).performClick();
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

        // next: the avatar step, which may be skipped
        info.findViewById(R.id.btn_info).performClick();
        shadowOf(getMainLooper()).idle();
        info.findViewById(R.id.tv_jump_over).performClick();
        assertTrue(StartEnv.idleUntil(() -> user.get("userinfoComplete").getAsBoolean()));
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
}
