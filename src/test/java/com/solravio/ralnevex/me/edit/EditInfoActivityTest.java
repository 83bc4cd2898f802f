package com.solravio.ralnevex.me.edit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.me.ModifyNickNameActivity;
import com.solravio.ralnevex.splash.StartEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** M2: the profile editor shows the server's nickname; changing it on the nickname screen stores it on the server and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditInfoActivityTest {

    @Test
    public void changedNicknameIsStoredAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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

        ARouter.getInstance().build("/app/EditInfoActivity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<EditInfoActivity> editing = Robolectric.buildActivity(EditInfoActivity.class, started).setup();
        EditInfoActivity edit = editing.get();
        TextView nickname = edit.findViewById(R.id.tv_edit_des_nickname);
        assertTrue(StartEnv.idleUntil(() -> "Mira".contentEquals(nickname.getText())));

        edit.findViewById(R.id.ll_edit_nickname).performClick();
        shadowOf(getMainLooper()).idle();
        Intent toNickname = shadowOf(app).getNextStartedActivity();
        assertEquals(ModifyNickNameActivity.class.getName(), toNickname.getComponent().getClassName());
        editing.pause();
        ModifyNickNameActivity modify = Robolectric.buildActivity(ModifyNickNameActivity.class, toNickname).setup().get();
        EditText field = modify.findViewById(R.id.nick_et);
        assertEquals("Mira", field.getText().toString());
        field.setText(" Nova ");
        modify.findViewById(R.id.iv_other).performClick();
        assertTrue(StartEnv.idleUntil(modify::isFinishing));
        assertEquals("Nova", user.get("nickName").getAsString());

        editing.resume();
        StartEnv.settle();
        assertTrue(StartEnv.idleUntil(() -> "Nova".contentEquals(nickname.getText())));
        assertEquals("Nova", BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
    }
}
