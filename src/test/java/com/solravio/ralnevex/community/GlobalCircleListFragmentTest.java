package com.solravio.ralnevex.community;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.base.init.RouteTableLoader;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.bean.AdData;
import com.solravio.ralnevex.base.service.main.MainService;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.community.ui.fragments.dynamic.GlobalCircleListFragment;
import com.solravio.ralnevex.stub.server.CommunityEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import http.EasyHttp;

/** K1: the moods tab (type 0 square) lists the posts the server holds, newest first, with a like by the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalCircleListFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        RouteTableLoader.INSTANCE.prepare(app);
        ARouter.init(app);
        // The app module's MainService (ads) is not in this build: one that has no ads to place.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/app/MainServiceImpl",
                RouteMeta.build(RouteType.PROVIDER, NoAdsMainService.class, "/app/mainserviceimpl", "app", null, -1, Integer.MIN_VALUE)));
        StubServer.reset();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
        CommunityEndpoints.register();
        CommunityEndpoints.POSTS.clear();
        CommunityEndpoints.LIKES.clear();

        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "v1");
        StubServer.USERS.put("token-v1", user);
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("v1");
        info.setLangId("en");
        BaseManager.INSTANCE.setCurrentgagainfo(info);
        UserManager.INSTANCE.setToken("token-v1");
        LocalDataHelper.INSTANCE.encode("current_login_id", "v1");
        // the base data the start stores (LaunchActivity): the malice-user rule the text views read
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void listsTheServersPostsNewestFirst() throws Exception {
        CommunityEndpoints.addPost("u2", "Mia", "first walk of the year");
        JsonObject second = CommunityEndpoints.addPost("u3", "Leo", "rain again");
        JsonObject liker = new JsonObject();
        liker.addProperty("gagaId", "v1");
        CommunityEndpoints.LIKES.computeIfAbsent(second.get("zoneId").getAsString(), k -> new ArrayList<>()).add(liker);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GlobalCircleListFragment moods = GlobalCircleListFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, moods).commitNow();

        assertTrue(String.valueOf(StubServer.LOG), idleUntil(() -> moods.listHelper.getDataList().size() == 2));
        assertEquals("rain again", moods.listHelper.getDataList().get(0).getContent());
        assertEquals(1, moods.listHelper.getDataList().get(0).getIsLiked());
        assertEquals("first walk of the year", moods.listHelper.getDataList().get(1).getContent());

        RecyclerView list = moods.getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        TextView firstRow = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Leo", firstRow.getText().toString());
    }

    /** MainService of a build without the app module: there are no ads for any slot. */
    public static class NoAdsMainService implements MainService {
        @Override public List<Ads> getAds(Activity activity, int type) { return null; }
        @Override public void init(Context context) { }
        @Override public void initView(AppCompatActivity activity, View container, List<AdData> ens) { }
        @Override public boolean isLaunchActivity() { return false; }
        @Override public boolean isMenuActivity() { return false; }
        @Override public void adsClick(Activity activity, Ads ad, int index) { }
        @Override public void goPay(AppCompatActivity activity, int payType, String orderNumber, String name, String des, String amount) { }
        @Override public void hideTabBar() { }
        @Override public void showTabBar() { }
        @Override public void toHome(Activity activity) { }
        @Override public void beginWalletPay(Activity activity, int from, String inviterId, String money, String plateFormId, String memberId, WalletPayControllerCallBack callBack) { }
    }
}
