/*
 * Signs user u4 in and logs into IM through chatService, then opens ConfigActivity by its ARouter
 * route, edits the two address fields and confirms. The assertions check that the trimmed API
 * address reaches config 01, each listed Common field and SignApiConstant. The pay address goes to
 * config 02 and the callback URL. IM and BaseManager are first asserted as logged in, so their
 * false values afterwards come from the confirm.
 */
package com.solravio.ralnevex.config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.api.SignApiConstant;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The config screen stores the server addresses entered, points Common (and all built on its base) at them and logs out of IM first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigActivityTest {

    @Test
    public void confirmStoresTheAddressesAndLogsOutOfIm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        String url = StubServer.url();
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u4");
        info.setLangId("en");
        MeTestEnv.signIn(new JsonObject(), "token-u4", info);
        IMManager.INSTANCE.init(app);
        List<Boolean> in = new ArrayList<>();
        // The success callback appends to in. One idle must run it, and a size of 1 shows exactly
        // one success arrived.
        ServiceManagerKt.chatService().imLogin("u4", "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                in.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, in.size());
        assertTrue(IMManager.INSTANCE.isImLogin());
        assertTrue(BaseManager.INSTANCE.isLogined());

        // navigation() is given no context, so the started intent is read from the application's
        // shadow rather than from an activity.
        ARouter.getInstance().build("/app/ConfigActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        EditText api = config.findViewById(R.id.et_config_01);
        EditText pay = config.findViewById(R.id.et_config_02);
        // The first field opens prefilled with the stored config 01.
        assertEquals(SharedPreferencesManager.getInstance().getConfig01(), api.getText().toString());

        // the same server under another name: every address built on the base must follow it
        String other = url.replace("127.0.0.1", "localhost");
        // The spaces check trimming: config 01 and the Common fields are expected to equal other
        // without them.
        api.setText(" " + other + " ");
        pay.setText(url + "/pay");
        config.findViewById(R.id.btn_config).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(other, SharedPreferencesManager.getInstance().getConfig01());
        assertEquals(url + "/pay", SharedPreferencesManager.getInstance().getConfig02());
        assertEquals(other, Common.GAGAURL_FRIEND_BASE);
        // With other as the base, GAGAURL_FRIEND is other + "/businessServlet" and
        // GAGAURL_MESSAGES is other + "/api/messages/", so both follow the new base.
        assertEquals(other + "/businessServlet", Common.GAGAURL_FRIEND);
        assertEquals(other + "/api/messages/", Common.GAGAURL_MESSAGES);
        assertEquals(other, SignApiConstant.INSTANCE.getBaseSignApiBase());
        // The callback URL takes the pay field unchanged, with no suffix added.
        assertEquals(url + "/pay", Common.GAGAURL_FRIEND_CALLBACKURL);
        assertFalse(IMManager.INSTANCE.isImLogin());
        assertFalse("the logout clears the signed-in user", BaseManager.INSTANCE.isLogined());
        assertTrue(config.isFinishing());
    }
}
