package com.solravio.ralnevex.chat.real.ui.group;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.manager.IMGroupManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMServerGroups;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDatabase;
import com.solravio.ralnevex.base.sys.db.GaGaDBManager;
import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.base.sys.pojo.GroupMember;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.activity.AgainstNewActivity;
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupDetailInfoBean;
import com.solravio.ralnevex.chat.real.ui.group.helper.GroupDataHelper;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups: the owner opens a group with two friends (IMRequestHelper.createGroup) and renames it; a member opens
 * the group's chat and sees its members; a friend invited by the owner accepts and joins; a member reports the group;
 * a member the IM group no longer holds is taken out of it on the server. A member translates a group message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCreateTest {

    @Test
    public void createsAGroupWithTwoFriendsAndRenamesIt() throws Exception {
        Group group = aliceOpensGroup("1002,1003", false);
        assertEquals("Hikers", group.getGroupName());
        assertEquals("alice", group.getOwnerHXId());
        assertEquals(List.of("alice", "bob", "carol"), EMServerGroups.members(group.getChannelId()));
        assertEquals(3, ChatEndpoints.GROUPS.get(group.getGroupId()).getAsJsonArray("members").size());

        // bob, a member, sees it in his groups
        signIn("1002", "bob", false);
        GroupDataHelper mine = GroupDataHelper.getInstance();
        mine.initData();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> mine.getMyGroup(group.getGroupId(), null) != null));
        assertEquals("Hikers", mine.getMyGroup(group.getGroupId(), null).getGroupName());
        assertEquals(group.getChannelId(), mine.getMyGroup(null, group.getChannelId()).getChannelId());

        // the owner renames it; bob's list, refreshed, has the new name
        signIn("1001", "alice", false);
        List<Integer> updated = new ArrayList<>();
        IMRequestHelper.INSTANCE.updateGroupInfo(group.getChannelId(), group.getGroupId(), "Hill walkers", null, null, null, null, null,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int status, String answer) {
                        updated.add(status);
                    }
                });
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> updated.equals(List.of(0))));
        assertEquals("Hill walkers", ChatEndpoints.GROUPS.get(group.getGroupId()).get("groupName").getAsString());
        signIn("1002", "bob", false);
        mine.updateData();
        assertTrue(StartEnv.idleUntil(() -> "Hill walkers".equals(mine.getMyGroup(group.getGroupId(), null).getGroupName())));
    }

    /** A member opens the group's chat as its conversation row does: the chat loads the members (groupMemberList) and its title counts them. */
    @Test
    public void groupChatShowsItsMembers() throws Exception {
        Group group = aliceOpensGroup("1002,1003", true);
        signIn("1002", "bob", true);
        ChatActivity chat = openChat(group);
        TextView title = chat.findViewById(R.id.title);
        assertTrue(StubServer.LOG + " " + title.getText(), StartEnv.idleUntil(() -> "Hikers(3)".equals(title.getText().toString())));
        List<String> names = new ArrayList<>();
        for (GroupMember m : ChatApi.get().getChatApiData().getGroupMembers()) names.add(m.getGagaId() + " " + m.getNickName() + " " + m.getImUser());
        assertEquals(List.of("1001 Alice alice", "1002 Bob bob", "1003 Carol carol"), names);
    }

    /** The owner invites a friend (over IM); she finds the invitation among her group notices and accepts: she joins the IM group and the server holds her (groupInviteAgree). */
    @Test
    public void invitedFriendAcceptsAndJoins() throws Exception {
        Group group = aliceOpensGroup("1002", true);
        GaGaGroupManager.getInstance().sendGroupInviteByOwner(group.getChannelId(), group.getGroupId(), group.getGroupNumber(), "", group.getGroupName(), "carol");
        StartEnv.settle();

        signIn("1003", "carol", true);
        assertTrue(StartEnv.idleUntil(() -> !GaGaDBManager.getInstance().getAllGroupMessage("carol").isEmpty()));
        GroupMessage invite = GaGaDBManager.getInstance().getAllGroupMessage("carol").get(0);
        assertEquals("2005", invite.getMessagetype());
        assertEquals("Hikers", invite.getGroupname());
        List<Integer> joined = new ArrayList<>();
        GaGaGroupManager.getInstance().agreeGroupInviteByOwner(RuntimeEnvironment.getApplication(), invite, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String msg) {
                joined.add(code);
            }
        });
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> joined.equals(List.of(0))));
        assertEquals(List.of("alice", "bob", "carol"), EMServerGroups.members(group.getChannelId()));
        assertEquals(List.of("1001", "1002", "1003"), serverMembers(group));
        // joining also tells the group (a 2010 notice), which the app saves to the server 100 ms after it is sent
        // (SendMessageCallBack's timer): wait for the save, so that it does not reach the next test's fresh server
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> ChatEndpoints.MESSAGES.stream().anyMatch(m -> m.has("gagaId") && "1003".equals(m.get("gagaId").getAsString())
                && m.has("targetImUser") && group.getChannelId().equals(m.get("targetImUser").getAsString()))));
    }

    /** A member reports the group from the report screen (type 3, the group's number): he picks a reason the server lists and submits (groupReport). */
    @Test
    public void memberReportsTheGroup() throws Exception {
        Group group = aliceOpensGroup("1002,1003", true);
        signIn("1002", "bob", true);
        ChatActivity chat = openChat(group);
        JumpChatUtils.INSTANCE.report(chat, "3", "", group.getGroupNumber(), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgainstNewActivity report = Robolectric.buildActivity(AgainstNewActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.rv_report);
        // the header, the server's four reasons, the footer with the submit button
        assertTrue(StubServer.LOG + " " + reasons.getAdapter().getItemCount(), StartEnv.idleUntil(() -> reasons.getAdapter().getItemCount() >= 6));
        MeTestEnv.itemAt(reasons, 2).performClick();
        TextView reason = MeTestEnv.itemAt(reasons, 2).findViewById(R.id.tv_report_content);
        assertEquals("Harassment", reason.getText().toString());
        MeTestEnv.itemAt(reasons, 5).findViewById(R.id.tv_report_submit).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> !ChatEndpoints.GROUP_REPORTS.isEmpty()));
        JsonObject sent = ChatEndpoints.GROUP_REPORTS.get(0);
        assertEquals(group.getGroupNumber(), sent.get("groupNo").getAsString());
        assertEquals("[\"2\"]", sent.get("causes").toString());
        assertEquals("1002", sent.get("reporter").getAsString());
    }

    /** The owner took bob out of the IM group; bob's next message in the group's chat is refused, so the app takes him out on the server too (groupUpdateMember) and closes the chat. */
    @Test
    public void memberTheImGroupRefusesLeavesItOnTheServer() throws Exception {
        Group group = aliceOpensGroup("1002,1003", true);
        boolean[] removed = {false};
        IMGroupManager.getInstance().removeUserFromGroup(group.getChannelId(), "bob", new IMCallBack() {
            @Override
            public void onSuccess() {
                removed[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        assertTrue(StartEnv.idleUntil(() -> removed[0]));

        signIn("1002", "bob", true);
        ChatActivity chat = openChat(group);
        ((EditText) chat.findViewById(R.id.et_input)).setText("anyone here?");
        shadowOf(getMainLooper()).idle();
        chat.findViewById(R.id.iv_send).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> serverMembers(group).equals(List.of("1001", "1003"))));
        assertTrue(StartEnv.idleUntil(chat::isFinishing));
    }

    /**
     * Bob (Spanish) translates alice's text in the group's chat: with no translation characters left he is asked to
     * pay in coins; cancelling offers translation packs (a dialog he cancels too); agreeing with no coins offers a
     * recharge; with coins (settingMoneyTran) the server translates it (translationGroupIm) and takes a coin.
     */
    @Test
    public void memberTranslatesAGroupMessageInCoins() throws Exception {
        Group group = aliceOpensGroup("1002,1003", true);
        JumpChatUtils.INSTANCE.createPostcard(true, group.getChannelId(), group.getGroupId(), "", group.getGroupName(), null, null).navigation(RuntimeEnvironment.getApplication());
        ActivityController<ChatActivity> alices = Robolectric.buildActivity(ChatActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((EditText) alices.get().findViewById(R.id.et_input)).setText("Hello my friend");
        shadowOf(getMainLooper()).idle();
        alices.get().findViewById(R.id.iv_send).performClick();
        StartEnv.settle();
        alices.pause().stop().destroy();
        JsonObject bob = StubServer.USERS.get("token-bob");
        JsonObject finance = new JsonObject();
        finance.addProperty("gold", 0);
        bob.add("finance", finance);
        bob.addProperty("gold", 0);
        signIn("1002", "bob", true, "es");
        IMManager.INSTANCE.gagaUserFinanceInfo(); // as the start loads it
        assertTrue(StartEnv.idleUntil(() -> SharedPreferencesManager.getInstance().getGaGaUserFinanceInfoTime("1002") > 0));
        ChatActivity chat = openChat(group);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        int[] at = {-1};
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> (at[0] = chat.getAdapter().getData().indexOf(chat.getAdapter().getData().stream()
                .filter(row -> row.getMessage().getImMessageBody() instanceof IMMessageTextBody
                        && "Hello my friend".equals(((IMMessageTextBody) row.getMessage().getImMessageBody()).getContent())).findFirst().orElse(null))) >= 0));
        MeTestEnv.itemAt(list, at[0]).findViewById(R.id.tv_translate_item_talk).performClick();
        assertTrue(StartEnv.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        View[] offer = {null};
        assertTrue(StartEnv.idleUntil(() -> (offer[0] = niceDialogView(chat, R.id.tv_cancel)) != null));
        assertEquals(chat.getString(R.string.translate_buy), ((TextView) niceDialogView(chat, R.id.tv_buy_translate)).getText().toString());
        StartEnv.tap(offer[0]);
        assertTrue(StartEnv.idleUntil(() -> niceDialogView(chat, R.id.tv_cancel) == null));

        MeTestEnv.itemAt(list, at[0]).findViewById(R.id.tv_translate_item_talk).performClick();
        assertTrue(StartEnv.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> (offer[0] = niceDialogView(chat, R.id.tv_buy_gold)) != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartEnv.tap(offer[0]);
        assertTrue(StartEnv.idleUntil(() -> niceDialogView(chat, R.id.tv_buy_gold) == null));
        assertEquals(com.solravio.ralnevex.wallet.activity.RechargeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // with coins, the same line is translated for one
        finance.addProperty("gold", 10);
        bob.addProperty("gold", 10);
        IMManager.INSTANCE.gagaUserFinanceInfo();
        StartEnv.settle();
        MeTestEnv.itemAt(list, at[0]).findViewById(R.id.tv_translate_item_talk).performClick();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleForUntil(() -> "Hola mi amigo".equals(
                ((TextView) MeTestEnv.itemAt(list, at[0]).findViewById(R.id.tv_transcontent_item_talk)).getText().toString())));
        assertEquals(9, bob.get("gold").getAsLong());
        assertEquals("1", finance.get("useGoldGroupTranslate").getAsString());
    }

    /** The view of this id in the dialog fragment the chat shows (GroupTransHelper's NiceDialog), or null. */
    private static View niceDialogView(ChatActivity chat, int id) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** alice signs in (friends with bob and carol) and opens the group "Hikers" with the friends named (gagaIds); im: logged in to IM too. */
    private static Group aliceOpensGroup(String helpers, boolean im) throws Exception {
        MeTestEnv.start();
        Application app = RuntimeEnvironment.getApplication();
        BaseManager.INSTANCE.setAppDatabase(Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build());
        SharedPreferencesManager.getInstance().setCommonGaGaBaseData("{\"maliceUserRule\":{\"maliceSwitch\":0}}");
        ChatEndpoints.clear();
        ChatEndpoints.addFriends("1001", "1002");
        ChatEndpoints.addFriends("1001", "1003");
        signIn("1001", "alice", im);
        List<Group> created = new ArrayList<>();
        IMRequestHelper.INSTANCE.createGroup("Alice", "Hikers", "We walk on Sundays", helpers, new ApiCallback<GroupDetailInfoBean>() {
            @Override
            public void onSuccess(int status, GroupDetailInfoBean bean) {
                if (status == 0) created.add(bean.getData().getGroup());
            }
        });
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> created.size() == 1));
        return created.get(0);
    }

    /** The user of the three (alice 1001, bob 1002, carol 1003) signs in; im: and logs in to IM, as the start does. */
    private static void signIn(String gagaId, String imUser, boolean im) throws InterruptedException {
        signIn(gagaId, imUser, im, "en");
    }

    private static void signIn(String gagaId, String imUser, boolean im, String langId) throws InterruptedException {
        String nick = Character.toUpperCase(imUser.charAt(0)) + imUser.substring(1);
        for (String[] u : new String[][]{{"1001", "alice"}, {"1002", "bob"}, {"1003", "carol"}}) {
            if (!StubServer.USERS.containsKey("token-" + u[1])) {
                JsonObject user = new JsonObject();
                user.addProperty("gagaId", u[0]);
                user.addProperty("imUser", u[1]);
                user.addProperty("nickName", Character.toUpperCase(u[1].charAt(0)) + u[1].substring(1));
                StubServer.USERS.put("token-" + u[1], user);
            }
        }
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setImUser(imUser);
        info.setNickName(nick);
        info.setGenderId("F");
        info.setLangId(langId);
        MeTestEnv.signIn(StubServer.USERS.get("token-" + imUser), "token-" + imUser, info);
        if (im) {
            EMClient.getInstance().logout(false, null);
            MeTestEnv.imLogin(imUser);
        }
    }

    /** The group's chat, opened as the conversation row opens it (JumpChatUtils). */
    private static ChatActivity openChat(Group group) {
        Application app = RuntimeEnvironment.getApplication();
        JumpChatUtils.INSTANCE.createPostcard(true, group.getChannelId(), group.getGroupId(), "", group.getGroupName(), null, null).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static List<String> serverMembers(Group group) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : ChatEndpoints.GROUPS.get(group.getGroupId()).getAsJsonArray("members")) ids.add(e.getAsString());
        return ids;
    }
}
