package com.solravio.ralnevex.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.stub.server.PayEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** M1 / S2: the me tab shows the signed-in user's name and ID, and the coins the server holds for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFragmentTest {

    @Test
    public void showsTheSignedInUserAndTheirCoins() throws Exception {
        MeTestEnv.start();
        PayEndpoints.register();

        // the server's user, and the login info the sign-in stored for them
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u7");
        user.addProperty("gold", 250);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u7");
        info.setUsername("100007");
        info.setNickName("Mira");
        info.setLangId("en");
        MeTestEnv.signIn(user, "token-u7", info);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView coins = fragment.findViewById(R.id.tv_mycoin);
        for (int i = 0; i < 100 && !"250".contentEquals(coins.getText()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Mira", ((TextView) fragment.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("ID: 100007", ((TextView) fragment.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("250", coins.getText().toString());
        assertTrue(StubServer.LOG.stream().anyMatch(l -> l.contains("walletMyGold")));
    }
}
