/*
 * Robolectric tests of an anchor's go-live screen against the stub HTTP server and the stubbed IM
 * client. setUp points the live API at the stub, clears rooms and labels, seeds one label (id 4,
 * "Music") and signs in anchor a1 with camera, audio and media permissions. The main test follows
 * one session in order: title, uploaded cover, ticket, category, going live, and a chat line. A
 * second viewer then joins and pays a ticket and two gifts, and the anchor ends the live. Each
 * later step needs the room or IM state the earlier ones made. A second test feeds a cover whose
 * file does not exist.
 */
package com.ralnevex.live.ui.anchor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.dalvotor.data.api.live.LiveApiConstant;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.ralnevex.live.R;
import com.ralnevex.live.RtcEngineInstance;
import com.ralnevex.live.dialogs.LiveCoverSelectDialog;
import com.ralnevex.live.dialogs.TicketSetDialog;
import com.ralnevex.live.common.widget.TCUserAvatarListAdapter;
import com.ralnevex.live.message.LiveMessageAdapter;
import com.ralnevex.live.message.data.LiveMessage;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.solravio.ralnevex.splash.StartEnv;
import android.app.Dialog;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.AiEndpoints;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.agora.rtc2.Constants;

/** An anchor enters title, cover, ticket and category, goes live (the server opens the room, RTC joins as broadcaster), sees a viewer's ticket and gifts in his counts and ends the live (the server closes it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveCameraAnchorActivityTest {

    @Before
    public void setUp() {
        MeTestEnv.start();
        // Live calls go to the stub's /api/live path instead of the default base.
        LiveApiConstant.INSTANCE.setBaseLiveApiBase(StubServer.url() + "/api/live");
        LiveEndpoints.ROOMS.clear();
        // The label list is static on the stub. After clearing it the popup shows exactly one
        // label, id 4.
        AiEndpoints.LABELS.clear();
        JsonObject music = new JsonObject();
        music.addProperty("labelId", 4);
        music.addProperty("name", "Music");
        music.addProperty("type", "3");
        AiEndpoints.LABELS.add(music);
        JsonObject anchor = new JsonObject();
        anchor.addProperty("gagaId", "a1");
        anchor.addProperty("username", "3001");
        anchor.addProperty("nickName", "Mira");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("a1");
        info.setUsername("3001");
        info.setNickName("Mira");
        info.setLangId("en");
        // The server record and the client's login info name the same anchor, a1 or 3001.
        MeTestEnv.signIn(anchor, "token-a1", info);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The READ_MEDIA permissions are the newer-Android media reads, granted alongside the
        // storage ones.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * Polls up to 100 rounds (100 ms of looper time, then 50 ms of real sleep for HTTP threads),
     * idles once more and returns the condition.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /**
     * Returns null while no room exists, otherwise the first stored room. The tests open at most
     * one, so that is the room this screen opened.
     */
    private static JsonObject onlyRoom() {
        return LiveEndpoints.ROOMS.isEmpty() ? null : LiveEndpoints.ROOMS.values().iterator().next();
    }

    /** Lays out a window's views as a phone screen would. */
    private static View laidOut(View root) {
        // Measures the window exactly at 1080 by 1920 and lays it out, so its views get real sizes
        // and positions before they are tapped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Scans the chat list's adapter data for an entry whose content equals text; messages with no
     * chat entity are skipped.
     */
    private static boolean shows(LiveCameraAnchorActivity screen, String text) {
        for (LiveMessage m : ((LiveMessageAdapter) ((RecyclerView) screen.findViewById(R.id.im_msg_listview)).getAdapter()).getData()) {
            if (m.getChatEntity() != null && text.equals(m.getChatEntity().getContent())) return true;
        }
        return false;
    }

    @Test
    public void anchorGoesLiveWithTitleCoverTicketAndCategoryAndEndsTheLive() throws Exception {
        // The anchor is logged into IM before the screen is built.
        MeTestEnv.imLogin("im_a1");
        LiveCameraAnchorActivity screen = Robolectric.buildActivity(LiveCameraAnchorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        screen.getDataBinding().etRoomName.setText("Evening songs");

        // the cover: the cover dialog's OK opens the album; the picture selector's cropped result is uploaded and becomes the cover URL
        StartEnv.tap(screen.findViewById(R.id.fl_cover_img));
        shadowOf(getMainLooper()).idle();
        // The cover dialog is looked up by the fragment tag "RecommendDialog".
        LiveCoverSelectDialog coverDialog = (LiveCoverSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("RecommendDialog");
        laidOut(coverDialog.getDialog().getWindow().getDecorView());
        StartEnv.tap(coverDialog.getBinding().tvOk);
        shadowOf(getMainLooper()).idle();
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        // Four bytes are written so the cropped file exists and the upload has content.
        Files.write(cover.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        // Only the cropped path is set, so the screen uploads the cropped file.
        media.setCutPath(cover.getAbsolutePath());
        RefreshPictureSelectModel picked = new RefreshPictureSelectModel();
        picked.setType("SEND_SELCET");
        picked.setSelectDatas(Collections.singletonList(media));
        LiveEventBus.get(RefreshPictureSelectModel.class).post(picked);
        // The URL is set only after the stub answers the upload, so the test waits for it.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> screen.getMCoverPicUrl() != null));

        // the ticket: 10 + 1
        StartEnv.tap(screen.getDataBinding().ivTicketSet);
        shadowOf(getMainLooper()).idle();
        // The ticket dialog is found under the same tag the cover dialog used.
        TicketSetDialog ticket = (TicketSetDialog) screen.getSupportFragmentManager().findFragmentByTag("RecommendDialog");
        laidOut(ticket.getDialog().getWindow().getDecorView());
        StartEnv.tap(ticket.getBinding().tvAdd1);
        StartEnv.tap(ticket.getBinding().tvOk);
        shadowOf(getMainLooper()).idle();
        // One tap on add-one, then OK, gives a price of "11".
        assertEquals("11", screen.getTicketPrice());

        // the category, from the server's labels
        screen.getDataBinding().tvLabelTip.performClick();
        // The category list is a popup window, not a dialog, so it is taken from the application's
        // latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView labels = popup.getContentView().findViewById(R.id.recycler_view);
        // Waits both for the stub's one label in the adapter and for its row to be laid out, since
        // the row is what gets clicked.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> labels.getAdapter().getItemCount() == 1 && labels.getChildCount() == 1));
        labels.getChildAt(0).performClick();
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
        // The choice is applied only on OK, after which the screen holds label 4.
        assertEquals(4, screen.getLabelId());

        // go live: the server opens the room; RTC joins its channel as broadcaster
        screen.getDataBinding().tvStart.performClick();
        // Waits until the stub has stored the room and the screen has its reply.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> onlyRoom() != null && screen.getLiveRoomInfoResponse() != null));
        JsonObject room = onlyRoom();
        String chatRoomId = room.get("chatRoomId").getAsString();
        assertEquals("Evening songs", room.get("title").getAsString());
        assertEquals(screen.getMCoverPicUrl(), room.get("coverUrl").getAsString());
        assertEquals(4, room.get("tag").getAsInt());
        assertEquals(11, room.get("ticketPrice").getAsInt());
        // Status 1 is an open room; ending the live sets it to 0 at the end of the test.
        assertEquals(1, room.get("status").getAsInt());
        // The RTC channel name is the room's chat room id, and the join finishes asynchronously.
        assertTrue(idleUntil(() -> chatRoomId.equals(RtcEngineInstance.INSTANCE.getRtcEngine().getChannelId())));
        assertEquals(View.VISIBLE, screen.getDataBinding().anchorRlControllLayer.getVisibility());

        // the anchor writes a line in the room through the reply box
        StartEnv.tap(screen.findViewById(R.id.btn_message_input));
        // The reply box opens as a plain dialog, taken as the latest one shown.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("Welcome all");
        laidOut(input.getWindow().getDecorView());
        StartEnv.tap(input.findViewById(R.id.confrim_btn));
        // The sent line appears once the IM stub echoes it into the room's message list.
        assertTrue(idleUntil(() -> shows(screen, "Welcome all")));

        // a second viewer comes in: his client joins the room as LiveAudienceFragment.joinHXRoom does; the anchor's row shows him, one avatar of many
        EMClient.getInstance().logout(false, null);
        MeTestEnv.imLogin("im_v2");
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, true, "{\"gagaId\":\"v2\",\"audienceId\":\"2002\",\"nickName\":\"Ana\",\"avatarUrl\":\"\"}", new EMValueCallBack<EMChatRoom>() {
            public void onSuccess(EMChatRoom value) {
            }

            public void onError(int error, String errorMsg) {
            }
        });
        RecyclerView viewers = screen.findViewById(R.id.anchor_rv_avatar);
        assertTrue(idleUntil(() -> ((TCUserAvatarListAdapter) viewers.getAdapter()).getData().stream().anyMatch(a -> "Ana".equals(a.getAudienceInfo().getUserName()))));
        // Ana is in the row, and the first avatar is narrower than a quarter of the row's width.
        assertTrue(MeTestEnv.itemAt(viewers, 0).getWidth() < viewers.getWidth() / 4);

        // back on the anchor's phone: the viewer pays the ticket (11) and sends two gifts of 20 as LiveApi's joinRoom and sendGift do; the counts show their gold
        JsonObject ana = new JsonObject();
        ana.addProperty("gagaId", "v2");
        ana.addProperty("username", "2002");
        ana.addProperty("nickName", "Ana");
        ana.addProperty("imUser", "im_v2");
        ana.addProperty("gold", "100");
        // v2 is added to the stub with 100 gold so the ticket and both gifts can be paid.
        StubServer.USERS.put("token-v2", ana);
        // Gift 91 costs 20, so two sends add 40.
        LiveEndpoints.addGift("91", "Rose", 1, 20);
        EMClient.getInstance().logout(false, null);
        // The client is switched back to the anchor, so room events reach the anchor's screen.
        MeTestEnv.imLogin("im_a1");
        // The viewer's join goes straight to the stub with v2's token; it charges the ticket of
        // 11.
        MeTestEnv.post("/api/live/chatroom/join", "token-v2", "{\"chatRoomId\":\"" + chatRoomId + "\"}");
        String gift = "{\"liveSessionId\":" + room.get("id").getAsInt() + ",\"giftId\":\"91\",\"giftNum\":1}";
        MeTestEnv.post("/api/live/live/send/" + room.get("gagaId").getAsString(), "token-v2", gift);
        MeTestEnv.post("/api/live/live/send/" + room.get("gagaId").getAsString(), "token-v2", gift);
        // Two gifts of 20 show as "40.0", and the ticket alone shows as "11.0" in the gold count.
        assertTrue(idleUntil(() -> "40.0".equals(screen.getDataBinding().tvGiftCount.getText().toString())));
        assertEquals("11.0", screen.getDataBinding().tvGoldCount.getText().toString());

        // end the live: confirm, the server closes the room and the screen closes
        screen.getDataBinding().btnClose.performClick();
        shadowOf(getMainLooper()).idle();
        // The confirm dialog is the last BaseNiceDialog among the screen's fragments, or null if
        // none is showing.
        BaseNiceDialog confirm = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) confirm = (BaseNiceDialog) f;
        }
        assertNotNull(confirm);
        confirm.getDialog().findViewById(R.id.tv_positive_button).performClick();
        // Ending needs the stub to close the room (status 0) and the screen to finish.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> room.get("status").getAsInt() == 0 && screen.isFinishing()));
    }

    /** A cover whose upload fails (its cropped file is gone) is not taken as the cover: the anchor is told, and no cover URL is kept. */
    @Test
    public void aFailedCoverUploadLeavesNoCover() throws Exception {
        // This test never logs into IM; only the cover flow is exercised.
        LiveCameraAnchorActivity screen = Robolectric.buildActivity(LiveCameraAnchorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(screen.findViewById(R.id.fl_cover_img));
        shadowOf(getMainLooper()).idle();
        LiveCoverSelectDialog coverDialog = (LiveCoverSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("RecommendDialog");
        laidOut(coverDialog.getDialog().getWindow().getDecorView());
        StartEnv.tap(coverDialog.getBinding().tvOk);
        shadowOf(getMainLooper()).idle();
        LocalMedia media = new LocalMedia();
        // The cropped path names a file that is never written, so the upload has nothing to read.
        media.setCutPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getAbsolutePath());
        RefreshPictureSelectModel picked = new RefreshPictureSelectModel();
        picked.setType("SEND_SELCET");
        picked.setSelectDatas(Collections.singletonList(media));
        LiveEventBus.get(RefreshPictureSelectModel.class).post(picked);
        String failed = screen.getString(R.string.upload_fail);
        // The failure shows as the upload_fail toast, which the test waits for.
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // No cover URL is kept after the failed upload.
        assertNull(screen.getMCoverPicUrl());
    }
}
