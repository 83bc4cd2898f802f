package com.solravio.ralnevex.chat.real.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerGroups;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupDetailInfoBean;
import com.solravio.ralnevex.chat.real.ui.group.helper.GroupDataHelper;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.ChatEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * C11: the owner opens a group with two friends (IMRequestHelper.createGroup): the server and the IM server both
 * hold it with the three members; a member's group list (GroupDataHelper) shows it; the owner renames it
 * (updateGroupInfo) and the member's list shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCreateTest {

    @Test
    public void createsAGroupWithTwoFriendsAndRenamesIt() throws Exception {
        MeTestEnv.start();
        ChatEndpoints.clear();
        JsonObject alice = user("1001", "alice");
        JsonObject bob = user("1002", "bob");
        StubServer.USERS.put("token-bob", bob);
        StubServer.USERS.put("token-carol", user("1003", "carol"));
        ChatEndpoints.addFriends("1001", "1002");
        ChatEndpoints.addFriends("1001", "1003");
        MeTestEnv.signIn(alice, "token-alice", info("1001", "alice"));

        List<Group> created = new ArrayList<>();
        IMRequestHelper.INSTANCE.createGroup("Alice", "Hikers", "We walk on Sundays", "1002,1003", new ApiCallback<GroupDetailInfoBean>() {
            @Override
            public void onSuccess(int status, GroupDetailInfoBean bean) {
                if (status == 0) created.add(bean.getData().getGroup());
            }
        });
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> created.size() == 1));
        Group group = created.get(0);
        assertEquals("Hikers", group.getGroupName());
        assertEquals("alice", group.getOwnerHXId());
        assertEquals(List.of("alice", "bob", "carol"), EMServerGroups.members(group.getChannelId()));
        assertEquals(3, ChatEndpoints.GROUPS.get(group.getGroupId()).getAsJsonArray("members").size());

        // bob, a member, sees it in his groups
        MeTestEnv.signIn(bob, "token-bob", info("1002", "bob"));
        GroupDataHelper mine = GroupDataHelper.getInstance();
        mine.initData();
        assertTrue(String.valueOf(StubServer.LOG), StartEnv.idleUntil(() -> mine.getMyGroup(group.getGroupId(), null) != null));
        assertEquals("Hikers", mine.getMyGroup(group.getGroupId(), null).getGroupName());
        assertEquals(group.getChannelId(), mine.getMyGroup(null, group.getChannelId()).getChannelId());

        // the owner renames it; bob's list, refreshed, has the new name
        MeTestEnv.signIn(alice, "token-alice", info("1001", "alice"));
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
        MeTestEnv.signIn(bob, "token-bob", info("1002", "bob"));
        mine.updateData();
        assertTrue(StartEnv.idleUntil(() -> "Hill walkers".equals(mine.getMyGroup(group.getGroupId(), null).getGroupName())));
    }

    private static JsonObject user(String gagaId, String imUser) {
        JsonObject u = new JsonObject();
        u.addProperty("gagaId", gagaId);
        u.addProperty("imUser", imUser);
        return u;
    }

    private static UserLoginInfo info(String gagaId, String imUser) {
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId(gagaId);
        info.setImUser(imUser);
        info.setLangId("en");
        return info;
    }
}
