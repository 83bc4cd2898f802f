/*
 * Walks the ad flow screen by screen: the balance and recharge on AdvertManageAvtivity, the pack
 * purchase on AdvertPayAvtivity, then an ad built on AdvertReleaseAvtivity through its editors and
 * paid for, and finally AdvertDetailAvtivity. Each editor is built from the intent recorded on the
 * application's shadow and writes back to the release screen, which the assertions read. The coins
 * run: 3 held against a price of 5; then 20, and buying leaves 15 plus 100 ad coins; 7 days at 10
 * each leave 30. The second test takes the picture through the album and crop.
 */
package com.solravio.ralnevex.me.advert;

import com.solravio.ralnevex.splash.StartEnv;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.sign.ui.activity.SignPerfectInfoChinaActivityTest.Album;
import com.solravio.ralnevex.stub.server.ShopEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static com.solravio.ralnevex.splash.StartEnv.idleForUntil;

/** Ad coins are bought from the wallet (too few coins first: recharge), and a new ad (title, link, picture and place, days, hours) is released for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertTest {

    @Test
    public void adCoinsBoughtFromTheWalletPayForANewAdReleased() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        JsonObject user = MeTestEnv.signInWithGold("u8", 3);
        // A pack of 100 ad coins priced at 5 coins; the figures reappear below as 20 minus 5 and
        // as a balance of 100.
        ShopEndpoints.addAdPack("100 ad coins", "5", "100");
        ShopEndpoints.addAdPack("300 ad coins", "12", "300");

        // the ad manager (nothing in the app opens it; see the README)
        ActivityController<AdvertManageAvtivity> manageController = Robolectric.buildActivity(AdvertManageAvtivity.class).setup();
        AdvertManageAvtivity manage = manageController.get();
        assertTrue(idleForUntil(() -> "0.00".equals(manage.balanceText.getText().toString())));
        manage.rechargeButton.performClick();
        AdvertRechargeActivity recharge = Robolectric.buildActivity(AdvertRechargeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The first pack is selected by default.
        assertTrue(idleForUntil(() -> recharge.getSelectedPosition() == 0));
        recharge.tvPay.performClick();
        ActivityController<AdvertPayAvtivity> payController = Robolectric.buildActivity(AdvertPayAvtivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AdvertPayAvtivity pay = payController.get();
        assertTrue(idleForUntil(() -> "3".equals(pay.goldBalance)));

        // 5 coins due, 3 held: the recharge prompt, and nothing bought
        pay.payButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog);
        assertTrue(!user.has("adGold"));

        // back from a recharge, the balance is read again and the pack is bought
        prompt.dismiss();
        // The coins are raised on the server while the screen is away; only the pause and resume
        // make it read the balance again.
        user.addProperty("gold", 20);
        payController.pause().resume();
        assertTrue(idleForUntil(() -> "20".equals(pay.goldBalance)));
        pay.payButton.performClick();
        assertTrue(idleForUntil(pay::isFinishing));
        assertEquals(AdvertPaySuccessfulActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Worked: 20 coins less the pack's price of 5 leave 15.
        assertEquals(15, user.get("gold").getAsInt());
        // back on the manager, its new balance shows and it settles: its queue runs dry, task by task
        manageController.pause().resume();
        // Runs the main looper one task at a time, up to 5000 tasks, with a short sleep so replies
        // can land. It stops once the balance starts with "100" and no task is left scheduled;
        // startsWith allows for decimals like the earlier "0.00".
        for (int i = 0; i < 5000 && !(manage.balanceText.getText().toString().startsWith("100")
                && shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero()); i++) {
            shadowOf(getMainLooper()).runOneTask();
            Thread.sleep(2);
        }
        assertTrue(manage.balanceText.getText().toString().startsWith("100"));
        assertTrue(shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero());
        // a release: the calendar's seven days at 10 ad coins a day
        manage.releaseButton.performClick();
        AdvertReleaseAvtivity release = Robolectric.buildActivity(AdvertReleaseAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Each ad day costs 10 ad coins, and the money shown is the 100 just bought.
        assertTrue(idleForUntil(() -> release.unitPrice == 10));
        assertEquals("100", release.moneyText.getText().toString());
        release.schedulingView.performClick();
        // The scheduling screen is only built; its setup alone gives the ad seven dates.
        Robolectric.buildActivity(AdvertSchedulingAvtivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(idleForUntil(() -> release.advertRequest.getDateCount() == 7));
        // Worked: 7 days at 10 a day make 70.
        assertEquals("Total: 70", release.totalText.getText().toString());
        assertEquals("70", release.advertRequest.getAdGold());
        // the page has no title yet: paying asks for one
        release.payView.performClick();
        // No title has been set, so paying stops with a toast that asks for one.
        assertEquals(release.getString(R.string.ads_please_title), ShadowToast.getTextOfLatestToast());

        // the title and the link, each from its editor
        release.titleView.performClick();
        AdvertTitleOrLinkActivity title = Robolectric.buildActivity(AdvertTitleOrLinkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        title.binding.etEdit.setText("Spring sale");
        // The right-hand title-bar button confirms the edit and closes the editor.
        title.binding.layoutTitle.getRightLayout().performClick();
        assertTrue(title.isFinishing());
        // A second is let pass before the next editor's tap.
        MeTestEnv.afterASecond();
        release.linkView.performClick();
        AdvertTitleOrLinkActivity link = Robolectric.buildActivity(AdvertTitleOrLinkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        link.binding.etEdit.setText("https://shop.example/spring");
        link.binding.layoutTitle.getRightLayout().performClick();
        // The confirmed link appears on the release screen's link item.
        assertEquals("https://shop.example/spring", release.linkItem.getLeftTextView().getText().toString());

        // the picture for the find page: the picture selector's 750x200 crop, uploaded
        release.picView.performClick();
        AdvertShowLocationAvtivity place = Robolectric.buildActivity(AdvertShowLocationAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The find-page place is chosen, which the server later records as adPosition 3.
        StartEnv.tap(place.findViewById(R.id.tv_find));
        AdvertPicSelectAvtivity pic = Robolectric.buildActivity(AdvertPicSelectAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        File file = new File(app.getCacheDir(), "ad.jpg");
        // A four-byte file serves as the picture, and the media reports the 750x200 crop size.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setWidth(750);
        media.setHeight(200);
        RefreshPictureSelectModel picked = new RefreshPictureSelectModel();
        picked.setType("SEND_SELCET");
        picked.setSelectDatas(Collections.singletonList(media));
        picked.setConfig(new ZoneSelectPictureConfig());
        picked.getConfig().tag = AdvertPicSelectAvtivity.TAG;
        // The selection is posted on the bus tagged with AdvertPicSelectAvtivity.TAG, the way the
        // picture selector hands back a choice.
        LiveEventBus.get(RefreshPictureSelectModel.class).post(picked);
        assertTrue(idleForUntil(() -> pic.imgUrl != null && !pic.imgUrl.isEmpty()));
        MeTestEnv.afterASecond();
        pic.titleBar.getRightLayout().performClick();
        // Confirming the picture closes the place screen too.
        assertTrue(place.isFinishing());

        // the hours: the whole day
        release.intervalView.performClick();
        AdvertIntervalAvtivity hours = Robolectric.buildActivity(AdvertIntervalAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the slider's hours count (08:00-18:00 at first) lies on the screen below it
        StartEnv.settle();
        // The starting range is 08:00 to 18:00, which is 10 hours.
        assertEquals("10 hours", hours.timeText.getText().toString());
        int[] at = new int[2];
        hours.timeText.getLocationInWindow(at);
        // The count text must have a height and end inside the window, that is, be visible on
        // screen.
        assertTrue(hours.timeText.getHeight() > 0 && at[1] + hours.timeText.getHeight() <= hours.getWindow().getDecorView().getHeight());
        StartEnv.tap(hours.allTimeLayout);
        MeTestEnv.afterASecond();
        hours.titleBar.getRightLayout().performClick();

        // agreed and paid: 70 of the 100 ad coins, and the ad waits for review on the server
        release.payView.performClick();
        // The agreement box is not ticked yet, so paying stops with a toast.
        assertEquals(release.getString(R.string.advert_please_look_agreement), ShadowToast.getTextOfLatestToast());
        release.agreeCheckBox.setChecked(true);
        release.payView.performClick();
        // The test waits for both the confirm dialog and exactly one ad on the server.
        assertTrue(idleForUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShopEndpoints.ADS.size() == 1));
        JsonObject ad = ShopEndpoints.ADS.values().iterator().next();
        assertEquals("Spring sale", ad.get("adTitle").getAsString());
        assertEquals("https://shop.example/spring", ad.get("clickUrl").getAsString());
        assertEquals(3, ad.get("adPosition").getAsInt());
        // The whole day chosen above starts at 00:00.
        assertEquals("00:00", ad.get("startTime").getAsString());
        assertEquals(7, ad.get("betweenDays").getAsInt());
        // Worked: 100 ad coins less 70 leave 30.
        assertEquals(30, user.get("adGold").getAsInt());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(idleForUntil(release::isFinishing));

        // the ad's detail (its own start; nothing in the app opens it) tells the hours its times span
        AdvertDetailAvtivity.start(ad.get("adId").getAsString(), 3, manage);
        AdvertDetailAvtivity detail = Robolectric.buildActivity(AdvertDetailAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(idleForUntil(() -> detail.adsDetail != null));
        assertEquals("00:00-24:00", detail.tvInterval.getLeftTextView().getText().toString());
        // 00:00 to 24:00 spans 24 hours.
        assertEquals("24 hours", detail.tvInterval.getRightTextView().getText().toString());
    }

    /** The ad's picture picked from the album and cropped as the screen asks is taken and uploaded. */
    @Test
    public void adPictureCroppedFromTheAlbumIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        // No coins are needed, since only the picture path is exercised.
        MeTestEnv.signInWithGold("u12", 0);
        Robolectric.buildActivity(AdvertManageAvtivity.class).setup().get().releaseButton.performClick();
        AdvertReleaseAvtivity release = Robolectric.buildActivity(AdvertReleaseAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        release.picView.performClick();
        AdvertShowLocationAvtivity place = Robolectric.buildActivity(AdvertShowLocationAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartEnv.tap(place.findViewById(R.id.tv_find));
        AdvertPicSelectAvtivity pic = Robolectric.buildActivity(AdvertPicSelectAvtivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // The album holds one 1500x800 photo.
        Album.holdsOnePhoto(1500, 800);
        // Camera permission is granted before the selector opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        StartEnv.tap(pic.tvSelectPic);
        Album.pickAndCrop(shadowOf(app).getNextStartedActivity());
        assertTrue("last toast " + ShadowToast.getTextOfLatestToast(), idleForUntil(() -> pic.imgUrl != null && !pic.imgUrl.isEmpty()));
        // The 1500x800 photo is cropped to the screen's 750x200.
        assertEquals(750, pic.imgWidth);
        assertEquals(200, pic.imgHeight);
    }
}
