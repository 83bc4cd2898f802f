package com.solravio.ralnevex.chat.real;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.graphics.drawable.AnimationDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import androidx.room.Room;

import com.luck.picture.lib.PictureSelectTest;
import com.luck.picture.lib.zoneyet.pictureselector.DalvotorPictureSelectActivity;
import com.luck.picture.lib.zoneyet.pictureselector.ZonePicturePreviewActivity;
import com.qiniu.android.storage.UploadManager;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.qiniu.QiNiuManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.ui.ImagePagerActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoicePlayClickListener;
import com.solravio.ralnevex.chat.real.widget.bottomselect.album.BottomAlbumView;
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopActivity;
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenu;
import com.solravio.ralnevex.chat.real.widget.inputface.ChatInputFace;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabAdapter;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.wallet.activity.RechargeActivity;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in user opens the chat with another user (/message/ChatActivity) and sends a text: it passes the
 * message quota, goes over IM to the addressee, and the server saves it and counts it against the quota. Emoji
 * and animated faces from the face panel, photos from the album tab (also to burn after reading), voice notes (the
 * addressee plays them). Photos sent as originals, whose clear copy the addressee buys. Gifts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {

    @Test
    public void sentTextReachesTheAddresseeAndTheServer() throws Exception {
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        ((EditText) chat.findViewById(R.id.et_input)).setText("hello bob");
        shadowOf(getMainLooper()).idle();
        StartEnv.tap(chat.findViewById(R.id.iv_send));
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.MESSAGES.isEmpty()));

        JsonObject saved = ChatEndpoints.MESSAGES.get(0);
        assertEquals("hello bob", saved.get("message").getAsString());
        assertEquals("alice", saved.get("imUser").getAsString());
        assertEquals("bob", saved.get("targetImUser").getAsString());
        assertEquals("1002", saved.get("targetGagaId").getAsString());
        assertEquals(2, alice.getAsJsonObject("finance").get("msgRemain").getAsInt());
        assertEquals(1, chat.getAdapter().getItemCount());

        // bob signs in and finds the message in his conversation with alice
        bobSignsIn();
        IMMessage received = IMChatManager.getInstance().getLastMessage("alice");
        assertEquals("hello bob", ((IMMessageTextBody) received.getImMessageBody()).getContent());
        assertEquals("191", received.getAttribute("messagetype", ""));
    }

    /** With several messages in the chat each row takes its content's height, not the list's. */
    @Test
    public void eachMessageRowIsShorterThanTheList() throws Exception {
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        for (String text : new String[]{"one", "two", "three"}) {
            ((EditText) chat.findViewById(R.id.et_input)).setText(text);
            shadowOf(getMainLooper()).idle();
            StartEnv.tap(chat.findViewById(R.id.iv_send));
            assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.MESSAGES.isEmpty() && ChatEndpoints.MESSAGES.size() == chat.getAdapter().getItemCount()
                    && text.equals(ChatEndpoints.MESSAGES.get(ChatEndpoints.MESSAGES.size() - 1).get("message").getAsString())));
            Thread.sleep(400); // the chat takes one send in 400 ms
        }
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        for (int i = 0; i < 3; i++) {
            int height = MeTestEnv.itemAt(list, i).getHeight();
            assertTrue(height + " of " + list.getHeight(), height > 0 && height < list.getHeight());
        }
        shown.pause().stop().destroy();
    }

    /**
     * From the face panel an emoji goes into the input as a face (face_en.ini, SmileUtils) and is sent as its
     * text, and a face of a pack the user has (emoticonBagList) is sent at once with its GIF; bob gets both. An empty
     * input sends nothing. The panel's shop button opens the face shop.
     */
    @Test
    public void facePanelSendsEmojiAndAnimatedFace() throws Exception {
        ChatEndpoints.clear();
        StubServer.start();
        ChatEndpoints.addFacePack("f1", "Dogs", true, 0, 0);
        JsonObject owned = new JsonObject();
        owned.addProperty("emoticonId", "f1");
        ChatEndpoints.faces("1001").put("f1", owned);
        ChatActivity chat = openChatWithBob();
        assertFalse(chat.findViewById(R.id.iv_send).isShown()); // nothing to send yet

        StartEnv.tap(chat.findViewById(R.id.iv_face));
        EaseEmojiconMenu menu = (EaseEmojiconMenu) ((ChatInputFace) chat.findViewById(R.id.chat_input)).getEmojiconMenu();
        assertTrue(StubServer.LOG + " " + menu.groups.size() + " " + (menu == ((ChatInputFace) chat.findViewById(R.id.chat_input)).getEmojiconMenu()),
                StartEnv.idleUntil(() -> menu.groups.size() == 2));
        menu.showGroup(0);
        ((GridView) menu.pagerAdapter.pages.get(0)).performItemClick(null, 0, 0);
        EditText input = chat.findViewById(R.id.et_input);
        assertEquals("[smile]", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        View send = chat.findViewById(R.id.iv_send);
        assertTrue(StartEnv.idleForUntil(() -> send.getWidth() > 0)); // shown for the face, laid out
        StartEnv.tap(send);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 1));

        Thread.sleep(400); // the chat takes one send in 400 ms
        menu.showGroup(1);
        ((GridView) menu.pagerAdapter.pages.get(0)).performItemClick(null, 0, 0);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 2));
        // The panel's shop button shows its icon and opens the face shop
        ImageView toShop = menu.findViewById(R.id.btn_toshop);
        assertTrue(toShop.getDrawable() != null);
        StartEnv.tap(toShop);
        started(NewFaceShopActivity.class);

        bobSignsIn();
        List<IMMessage> got = IMChatManager.getInstance().pullMessagesFromCache("alice");
        assertEquals(2, got.size());
        assertEquals("[smile]", ((IMMessageTextBody) got.get(0).getImMessageBody()).getContent());
        assertEquals("37", got.get(1).getAttribute("messagetype", ""));
        assertEquals(StubServer.url() + "/files/faces/f1_1.gif", got.get(1).getAttribute("emoticonImgUrl", ""));
    }

    /**
     * A photo picked through the album tab (its strip's tick, then the picture selector) is uploaded with the server's
     * grant and sent by the server (IMMessageSendImg); marked to burn in the preview, it goes as a burn-after-reading
     * photo. bob's chat shows the photo with its uploaded file; he opens the burn photo once (a long press): it is
     * burnt in his chat and on the server, and a second look shows it destroyed and no longer opens.
     */
    @Test
    public void albumPhotosReachBobAndTheBurnPhotoOpensOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(PictureSelectTest.MediaProvider.class, MediaStore.AUTHORITY);
        PictureSelectTest.putImage(app, "Camera", 11, "a.jpg");
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        BaseManager.INSTANCE.createCacheDir(); // the app's folders, as its start makes them
        tab(chat, ChatTabItemType.ALBUM).performClick();
        BottomAlbumView strip = (BottomAlbumView) ((ViewGroup) chat.findViewById(R.id.album_content)).getChildAt(0);
        assertTrue(StartEnv.idleForUntil(() -> strip.adapter.getItemCount() == 2 && strip.recyclerView.getChildCount() == 2));
        StartEnv.tap(MeTestEnv.itemAt(strip.recyclerView, 0).findViewById(R.id.selectLayout)); // the photo's tick in the strip
        StartEnv.tap(strip.sendButton);
        Robolectric.buildActivity(ZonePicturePreviewActivity.class, started(ZonePicturePreviewActivity.class))
                .setup().get().findViewById(R.id.zone_preview_send).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 1));
        String url = ChatEndpoints.MESSAGES.get(0).get("filepath").getAsString();
        Thread.sleep(400); // the chat takes one send in 400 ms
        sendPickedPhoto(chat, R.id.zone_preview_blur);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.BURN_PHOTOS.size() == 1));

        bobSignsIn();
        ChatActivity bobs = open("alice", "1001", "Alice");
        int[] at = {-1, -1};
        assertTrue(StubServer.LOG + " " + bobs.getAdapter().getData().size(),
                StartEnv.idleForUntil(() -> (at[0] = row(bobs, false)) >= 0 && (at[1] = row(bobs, true)) >= 0));
        IMMessage photo = bobs.getAdapter().getData().get(at[0]).getMessage();
        assertEquals(url, ((IMMessageImageBody) photo.getImMessageBody()).getRemoteUrl());
        assertTrue(new File(UploadManager.storeDir, url.replaceFirst("https://[^/]+/", "")).length() > 0);

        View burnTop = openBurnPhoto(bobs, at[1]);
        burnTop.performLongClick();
        burnTop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        String msgId = bobs.getAdapter().getData().get(at[1]).getMessage().getMsgId();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() ->
                IMChatManager.getInstance().getMessage("alice", msgId, true).getIntAttribute("isBurned", 0) == 1));
        assertTrue(ChatEndpoints.BURN_PHOTOS.get("burn-1").has("isBurned"));

        View again = openBurnPhoto(bobs, at[1]);
        assertFalse(again.performLongClick());
        assertEquals(bobs.getString(R.string.pic_destruction),
                ((TextView) again.getRootView().findViewById(R.id.tv_burn)).getText().toString());
        shown.pause().stop().destroy();
    }

    /**
     * Alice sends bob two photos as originals (the preview's original box): he gets them blurred, and a tap asks
     * the server whether he bought the clear copy (915: its price); paying takes his coins once and opens the clear
     * photo, which a second tap opens without asking again. With too few coins for the second the chat offers to recharge.
     */
    @Test
    public void originalPhotosAreBoughtClearOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(PictureSelectTest.MediaProvider.class, MediaStore.AUTHORITY);
        PictureSelectTest.putImage(app, "Camera", 11, "a.jpg");
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        BaseManager.INSTANCE.createCacheDir();
        tab(chat, ChatTabItemType.ALBUM).performClick();
        sendPickedPhoto(chat, R.id.zone_preview_iv_orginal);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.LOCKED.size() == 1));
        Thread.sleep(400); // the chat takes one send in 400 ms
        sendPickedPhoto(chat, R.id.zone_preview_iv_orginal);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.LOCKED.size() == 2));
        String clear = ChatEndpoints.LOCKED.get("locked-1").get("url").getAsString();

        bobSignsIn();
        JsonObject bob = ChatEndpoints.userByGagaId("1002");
        bob.addProperty("gold", ChatEndpoints.CLEAR_IMAGE_PRICE + 5);
        ChatActivity bobs = open("alice", "1001", "Alice");
        RecyclerView list = bobs.findViewById(R.id.recyclerView);
        int[] at = {-1, -1};
        assertTrue(StartEnv.idleForUntil(() -> (at[0] = lockedRow(bobs, "locked-1")) >= 0 && (at[1] = lockedRow(bobs, "locked-2")) >= 0));
        MeTestEnv.itemAt(list, at[0]).findViewById(R.id.send_image_content).performClick();
        TextView[] pay = {null};
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> (pay[0] = dialogView(bobs, R.id.tv_button1)) != null));
        pay[0].performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> "5".equals(bob.get("gold").getAsString())));
        assertEquals(clear, started(ImagePagerActivity.class).<com.solravio.ralnevex.base.sys.pojo.Photo>getParcelableArrayListExtra("picList").get(0).getOriginalUrl());
        shadowOf(getMainLooper()).idle();
        MeTestEnv.itemAt(list, at[0]).findViewById(R.id.send_image_content).performClick();
        assertEquals(clear, started(ImagePagerActivity.class).<com.solravio.ralnevex.base.sys.pojo.Photo>getParcelableArrayListExtra("picList").get(0).getOriginalUrl());

        MeTestEnv.itemAt(list, at[1]).findViewById(R.id.send_image_content).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> (pay[0] = dialogView(bobs, R.id.tv_button1)) != null && pay[0].isShown()));
        pay[0].performClick();
        started(RechargeActivity.class);
        assertEquals("5", bob.get("gold").getAsString());
        assertFalse(ChatEndpoints.LOCKED.get("locked-2").has("paid"));
        shown.pause().stop().destroy();
    }

    /**
     * A voice note held on the voice tab's button (PressToSpeakListen) is recorded (silence: no microphone here)
     * and sent over IM; its file is uploaded and saved with its length; bob gets a voice message of that length and plays
     * it with a tap on its bubble. A press shorter than a second sends nothing.
     */
    @Test
    public void heldVoiceNoteReachesBobAndAShortPressSendsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatEndpoints.clear();
        ChatActivity chat = openChatWithBob();
        tab(chat, ChatTabItemType.VOICE).performClick();
        View hold = chat.findViewById(R.id.iv_voice);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        StartEnv.settle();
        assertEquals(0, chat.getAdapter().getItemCount());

        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(1100);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.size() == 1));
        JsonObject saved = ChatEndpoints.MESSAGES.get(0);
        assertEquals("audio", saved.get("messageType").getAsString());
        File stored = new File(UploadManager.storeDir, saved.get("filepath").getAsString().replaceFirst("https://[^/]+/", ""));
        assertEquals("#!AMR", new String(Files.readAllBytes(stored.toPath()), 0, 5));

        bobSignsIn();
        IMMessage voice = IMChatManager.getInstance().getLastMessage("alice");
        assertEquals(1, ((IMMessageVoiceBody) voice.getImMessageBody()).getLength());

        // bob taps the note's bubble in his chat: it plays (no sound device here), its icon animates, its unread dot goes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChatActivity bobs = open("alice", "1001", "Alice");
        RecyclerView list = bobs.findViewById(R.id.recyclerView);
        int[] at = {-1};
        assertTrue(StartEnv.idleForUntil(() -> (at[0] = bobs.getAdapter().getData().indexOf(bobs.getAdapter().getData().stream()
                .filter(row -> row.getMessage().getImMessageBody() instanceof IMMessageVoiceBody).findFirst().orElse(null))) >= 0));
        ((View) MeTestEnv.itemAt(list, at[0]).findViewById(R.id.iv_voice).getParent()).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> voice.getMsgId().equals(bobs.playMsgId)));
        View row = MeTestEnv.itemAt(list, at[0]);
        assertTrue(((ImageView) row.findViewById(R.id.iv_voice)).getDrawable() instanceof AnimationDrawable);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_see).getVisibility());
        ((View) row.findViewById(R.id.iv_voice).getParent()).performClick(); // a second tap stops it
        assertFalse(VoicePlayClickListener.isPlaying);
        shown.pause().stop().destroy();
    }

    /**
     * From the chat's gift tab alice sends bob a gift; the server takes its coins and signs its answer with the
     * salt of the key set the app downloaded at its start (the send asks for the check); bob's chat shows the gift. A
     * gift dearer than the coins left answers 802: the chat offers to recharge.
     */
    @Test
    public void giftFromTheChatReachesBobAndTooFewCoinsOffersRecharge() throws Exception {
        ChatEndpoints.clear();
        LiveEndpoints.GIFTS.clear();
        LiveEndpoints.addGift("7", "Rose", 1, 20);
        LiveEndpoints.addGift("8", "Car", 1, 500);
        ChatActivity chat = openChatWithBob();
        alice.addProperty("gold", 30);
        QiNiuManager.INSTANCE.initData(); // the start's IOThreadStartup: the remote config and key set
        assertTrue(StartEnv.idleUntil(() -> Util.getServerSalt() != null));
        StartEnv.tap(tab(chat, ChatTabItemType.GIFT));
        View[] cell = {null};
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> (cell[0] = shownGift(chat)) != null));
        StartEnv.tap(cell[0]); // the cell is picked and shows its send button
        assertTrue(StartEnv.idleForUntil(() -> (cell[0] = shownGift(chat)) != null && cell[0].findViewById(R.id.tv_send_sel).getWidth() > 0));
        StartEnv.tap(cell[0].findViewById(R.id.tv_send_sel));
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> "10".equals(alice.get("gold").getAsString())
                && IMChatManager.getInstance().getLastMessage("bob") != null));

        gift(chat, 1).findViewById(R.id.view_root).performClick();
        gift(chat, 1).findViewById(R.id.tv_send_sel).performClick();
        TextView[] message = {null};
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> (message[0] = dialogView(chat, R.id.tv_dialog_message)) != null));
        assertEquals(chat.getString(R.string.Your_account_balance_is_short_of_gold), message[0].getText().toString());
        assertEquals("10", alice.get("gold").getAsString());

        bobSignsIn();
        ChatActivity bobs = open("alice", "1001", "Alice");
        assertTrue(StubServer.LOG + " " + bobs.getAdapter().getData().size(), StartEnv.idleForUntil(() -> bobs.getAdapter().getData().stream()
                .anyMatch(row -> "30".equals(row.getMessage().getAttribute("messagetype", "")) && "7".equals(row.getMessage().getAttribute("goodsId", "")))));
        shown.pause().stop().destroy();
    }

    /**
     * The chat's coin button asks alice for a tip; a typed amount leaves her coins (BaseApi.reward) and its
     * row shows in her chat and in bob's; an empty amount, or one too large to be a number of coins, is refused and
     * sends nothing.
     */
    @Test
    public void tipOfATypedAmountReachesBobAndAnEmptyOneIsRefused() throws Exception {
        ChatEndpoints.clear();
        openChatWithBob();
        alice.addProperty("gold", 30);
        // the operator's switch for tips in chat arrives with the start's remote config; alice opens the chat again
        BaseCoreEndpoints.FILES.put(QiNiuManager.INSTANCE.getAppSwitchConfigUrl(), "{\"chatReward\":{\"ignore\":0,\"common\":1}}");
        QiNiuManager.INSTANCE.initData();
        assertTrue(StartEnv.idleUntil(() -> SwitchManger.INSTANCE.getSwitchByKey("chatReward", false)));
        shown.pause().stop().destroy();
        ChatActivity chat = open("bob", "1002", "Bob");
        android.app.AlertDialog ask = askTip(chat);
        StartEnv.tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        StartEnv.settle();
        assertEquals(chat.getString(R.string.chat_input_reward_money_not_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.LOG.toString().contains("rewardSend"));

        Thread.sleep(500); // the chat takes one tap in 400 ms
        ask = askTip(chat);
        ((EditText) shadowOf(ask).getView()).setText("5000000000");
        StartEnv.tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        StartEnv.settle();
        assertEquals(String.format(chat.getString(R.string.chat_maximum_520_reward), 520), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.LOG.toString().contains("rewardSend"));

        Thread.sleep(500); // the chat takes one tap in 400 ms
        ask = askTip(chat);
        ((EditText) shadowOf(ask).getView()).setText("12");
        StartEnv.tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> "18".equals(alice.get("gold").getAsString())
                && chat.getAdapter().getData().stream().anyMatch(row -> "31".equals(row.getMessage().getAttribute("messagetype", "")))));

        bobSignsIn();
        ChatActivity bobs = open("alice", "1001", "Alice");
        assertTrue(StubServer.LOG + " " + bobs.getAdapter().getData().size(), StartEnv.idleForUntil(() -> bobs.getAdapter().getData().stream()
                .anyMatch(row -> "31".equals(row.getMessage().getAttribute("messagetype", "")) && "12".equals(row.getMessage().getAttribute("total", "")))));
        shown.pause().stop().destroy();
    }

    /**
     * Bob asked to be alice's friend; in her chat with him she taps "add contact" on the top bar: they become
     * friends on the server, and the relations the chat then asks for (FriendRelation) hide the bar.
     */
    @Test
    public void addContactOnTheTopBarMakesFriendsAndHidesTheBar() throws Exception {
        ChatEndpoints.clear();
        ChatEndpoints.addRequest("1002", "1001");
        ChatActivity chat = openChatWithBob();
        View bar = chat.findViewById(R.id.ll_chat_top_message);
        View add = chat.findViewById(R.id.ll_chat_top_message_right);
        assertTrue(StartEnv.idleForUntil(() -> bar.isShown() && add.getWidth() > 0)); // the bar bound to the chat's model, laid out
        StartEnv.tap(add);
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> bar.getVisibility() == View.GONE));
        assertTrue(ChatEndpoints.FRIENDS.get("1001").contains("1002"));
        shown.pause().stop().destroy();
    }

    /** Taps the chat's coin button and returns the dialog that asks the amount. */
    private static android.app.AlertDialog askTip(ChatActivity chat) throws InterruptedException {
        StartEnv.tap(chat.findViewById(R.id.tvReward));
        StartEnv.settle();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask != null && ask.isShowing());
        return ask;
    }

    /** The first gift of the gift panel as the chat lays it out, when any of it lies on the screen; else null. */
    private static View shownGift(ChatActivity chat) {
        View pager = chat.findViewById(R.id.rcv_gift_pager);
        RecyclerView.ViewHolder page = pager == null ? null : ((RecyclerView) ((ViewGroup) pager).getChildAt(0)).findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder gift = page == null ? null : ((RecyclerView) page.itemView.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0);
        return gift != null && gift.itemView.getGlobalVisibleRect(new android.graphics.Rect()) ? gift.itemView : null;
    }

    /** The gift at position on the gift panel's first page, laid out as on a phone. */
    private static View gift(ChatActivity chat, int position) {
        RecyclerView pages = (RecyclerView) ((ViewGroup) chat.findViewById(R.id.rcv_gift_pager)).getChildAt(0);
        return MeTestEnv.itemAt(MeTestEnv.itemAt(pages, 0).findViewById(R.id.recycler_view), position);
    }

    /** The view of this id in the dialog the chat shows (a dialog fragment), or null. */
    private static TextView dialogView(ChatActivity chat, int id) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                TextView t = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static JsonObject alice;
    private static ActivityController<ChatActivity> shown;

    /** alice (3 messages left to non-friends) signs in as the start does and opens her chat with bob. */
    private static ChatActivity openChatWithBob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeTestEnv.start();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        alice = MeTestEnv.signIn("1001", "alice", "Alice", "en");
        JsonObject finance = new JsonObject();
        finance.addProperty("msgRemain", 3);
        alice.add("finance", finance);

        // what the start does once signed in: the IM SDK, the IM login and the user's quotas
        IMManager.INSTANCE.init(app);
        EMClient.getInstance().logout(false, null); // a previous test's user
        imLogin("alice");
        IMManager.INSTANCE.gagaUserFinanceInfo();
        assertTrue(StartEnv.idleUntil(() -> SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime("1001") > 0));
        return open("bob", "1002", "Bob");
    }

    /** The signed-in user opens his chat with another as the app's callers do (JumpChatUtils -> /message/ChatActivity). */
    private static ChatActivity open(String imUser, String gagaId, String nick) throws Exception {
        JumpChatUtils.INSTANCE.createPostcard(false, imUser, gagaId, null, nick, null, null).navigation(RuntimeEnvironment.getApplication());
        shown = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup();
        assertTrue(StartEnv.idleUntil(() -> ChatApi.get().getChatApiData().getContact() != null));
        return shown.get();
    }

    /** alice leaves her chat and bob signs in on this device, IM included. */
    private static void bobSignsIn() {
        shown.pause().stop().destroy();
        EMClient.getInstance().logout(false, null);
        MeTestEnv.signIn("1002", "bob", "Bob", "en");
        imLogin("bob");
    }

    private static void imLogin(String user) {
        List<Boolean> ok = new ArrayList<>();
        ServiceManagerKt.chatService().imLogin(user, "pwd", new ChatCallBack() {
            @Override
            public void onSuccess(Object... result) {
                ok.add(true);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ok.size());
    }

    /** The next started screen of this class (others started before it are passed over). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = {null};
        StartEnv.idleUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(screen.getName() + " was not started");
        return found[0];
    }

    /** The chat input's tab of this type, in its tab bar laid out as on a phone. */
    private static View tab(ChatActivity chat, ChatTabItemType type) {
        RecyclerView tabs = chat.findViewById(R.id.recycleViewEnlarge);
        List<ChatTabBean> beans = ((ChatTabAdapter) tabs.getAdapter()).getChatTabBeans();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getTabItemType() == type) return MeTestEnv.itemAt(tabs, i).findViewById(R.id.layout);
        }
        throw new AssertionError(type);
    }

    /** From the album panel: the album, the newest photo checked, the preview (these of its boxes ticked), send. */
    private static void sendPickedPhoto(ChatActivity chat, int... ticks) throws Exception {
        BottomAlbumView album = (BottomAlbumView) ((ViewGroup) chat.findViewById(R.id.album_content)).getChildAt(0);
        album.albumText.performClick();
        DalvotorPictureSelectActivity picker = Robolectric.buildActivity(DalvotorPictureSelectActivity.class,
                started(DalvotorPictureSelectActivity.class)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.zone_picture_recycler);
        assertTrue(StartEnv.idleUntil(() -> grid.getAdapter().getItemCount() > 0
                && MeTestEnv.itemAt(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.zone_grid_check) != null));
        MeTestEnv.itemAt(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.zone_grid_check).performClick();
        picker.findViewById(R.id.zone_select_picture_complete).performClick();
        ZonePicturePreviewActivity preview = Robolectric.buildActivity(ZonePicturePreviewActivity.class,
                started(ZonePicturePreviewActivity.class)).setup().get();
        for (int box : ticks) preview.findViewById(box).performClick();
        preview.findViewById(R.id.zone_preview_send).performClick();
    }

    /** The position of alice's first photo in the chat, a burn-after-reading one (messagetype 40) or not; or -1. */
    private static int row(ChatActivity chat, boolean burn) {
        for (int i = 0; i < chat.getAdapter().getData().size(); i++) {
            IMMessage m = chat.getAdapter().getData().get(i).getMessage();
            if ("alice".equals(m.getFrom()) && (burn ? "40".equals(m.getAttribute("messagetype", ""))
                    : m.getImMessageBody() instanceof IMMessageImageBody)) return i;
        }
        return -1;
    }

    /** The position of the photo sold clear under the server's key in the chat, or -1. */
    private static int lockedRow(ChatActivity chat, String key) {
        for (int i = 0; i < chat.getAdapter().getData().size(); i++) {
            if (key.equals(chat.getAdapter().getData().get(i).getMessage().getAttribute("hxMsgId", ""))) return i;
        }
        return -1;
    }

    /** Taps the burn photo at position in the chat and returns the cover of the photo screen it opens. */
    private static View openBurnPhoto(ChatActivity chat, int position) throws InterruptedException {
        MeTestEnv.itemAt(chat.findViewById(R.id.recyclerView), position).findViewById(R.id.image).performClick();
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, started(ImagePagerActivity.class)).setup().get();
        View screen = pager.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();
        return pager.findViewById(R.id.view_top);
    }
}
