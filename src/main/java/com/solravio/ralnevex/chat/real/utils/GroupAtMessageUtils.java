/*
 * Tracks the group members picked for @ mentions while a group message is composed. From the typed
 * text it derives the mentioned IM ids, the text with mentions removed, where to delete a whole
 * mention on backspace, and whether everyone was mentioned. A lazily created singleton holds the
 * shared atMembers list, so insertAtUser must run before getAtMembers, getNoAtContent or
 * getDelIndex can find a member, and clear empties it. A mention is recognized only as "@", the
 * nickname and one trailing space, the same form getAllAtString builds for everyone. Other members
 * check stored and received mention data against the current user and post an event for an @
 * message.
 */
package com.solravio.ralnevex.chat.real.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.GroupMember;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMChatType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 描述：群聊@信息工具类
 */
public class GroupAtMessageUtils {

    /**
     * Shared instance, created lazily by get with double-checked locking on the class.
     */
    public static GroupAtMessageUtils instance;
    /**
     * Members chosen for mention in the message being composed; insertAtUser keeps entries unique
     * by equals.
     */
    public List<GroupMember> atMembers = new ArrayList<>();

    public static GroupAtMessageUtils get() {
        if (instance == null) {
            synchronized (GroupAtMessageUtils.class) {
                if (instance == null) {
                    instance = new GroupAtMessageUtils();
                }
            }
        }
        return instance;
    }

    public List<GroupMember> getAtUserList() {
        // Returns the live list rather than a copy, so changes by callers alter the shared state;
        // a new empty list is returned only if the field is null.
        return atMembers == null ? new ArrayList<GroupMember>() : atMembers;
    }

    public void clear() {
        // Assigns a new list instead of emptying the old one, so a list obtained earlier from
        // getAtUserList keeps its entries.
        atMembers = new ArrayList<>();
    }

    public static String getAllAtString(Context context) {
        // The trailing space ends the label exactly as it ends a member mention, so hasAtTotal,
        // getNoAtContent and getDelIndex match it in the same way.
        return "@" + context.getResources().getString(R.string.chat_all_peoples) + " ";
    }

    public void insertAtUser(GroupMember user) {
        if (atMembers == null) atMembers = new ArrayList<>();
        // Null users are ignored, and contains relies on GroupMember.equals to skip a member
        // already chosen.
        if (user != null) {
            if (!atMembers.contains(user)) {
                atMembers.add(user);
            }
        }
    }

    public JSONArray getAtMembers(String content) {
        List<String> atMembersList = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return new JSONArray(atMembersList);
        }
        Iterator iterator = atMembers.iterator();
        while (iterator.hasNext()) {
            GroupMember member = (GroupMember) iterator.next();
            if (content.contains("@" + member.getNickName() + " ")) {
                atMembersList.add(member.getImUser());
            }
        }
        return new JSONArray(atMembersList);
    }

    /**
     * 获取非@的信息字段
     */
    public String getNoAtContent(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // The at-all label followed by a newline is removed first so no blank line is left behind,
        // then any remaining label; both calls treat the label as a regex.
        String noAtContent = content.replaceAll(getAllAtString(context) + "\n", "");
        noAtContent = noAtContent.replaceAll(getAllAtString(context), "");
        Iterator iterator = atMembers.iterator();
        while (iterator.hasNext()) {
            GroupMember member = (GroupMember) iterator.next();
            String name = "@" + member.getNickName() + " ";
            // Each chosen member's "@nickname " is removed everywhere by literal replace.
            if (noAtContent.contains(name)) {
                noAtContent = noAtContent.replace(name, "");
            }
        }
        return noAtContent;
    }

    public int getDelIndex(Context context, String text) {
        int delIndex = -1;
        if (text.endsWith(getAllAtString(context))) {
            delIndex = text.lastIndexOf(getAllAtString(context));
        } else if (this.atMembers != null && this.atMembers.size() > 0) {
            Iterator iterator = this.atMembers.iterator();
            while (iterator.hasNext()) {
                GroupMember s = (GroupMember) iterator.next();
                String member = "@" + s.getNickName() + " ";
                if (text.endsWith(member)) {
                    delIndex = text.lastIndexOf(member);
                    break;
                }
            }
        }
        return delIndex;
    }

    public boolean hasAtTotal(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // True when the at-all label, including its trailing space, occurs anywhere in content.
        return content.contains(getAllAtString(context));
    }

    public boolean hasAtMeMsg(String gagaId, boolean selected) {
        boolean haveAtTotal = SPUtils.getInstance().getBoolean("atTotal_" + gagaId + "_" + IMManager.INSTANCE.getImId(), false);
        boolean isEmpty = TextUtils.isEmpty(SPUtils.getInstance().getString("atMembers_" + gagaId + "_" + IMManager.INSTANCE.getImId(), ""));
        // Reads the stored flag under "atTotal_<gagaId>_<own im id>" and the list under
        // "atMembers_<gagaId>_<own im id>". The ternary parses as (selected || (!haveAtTotal &&
        // isEmpty)) ? (selected && !isEmpty) : true. When selected is true, the result is true
        // only if the stored member list is non-empty. When it is false, the result is true if the
        // at-all flag is set or the list is non-empty.
        return selected || !haveAtTotal && isEmpty ? selected && !isEmpty : true;
    }

    /**
     * True when the current user's IM user id appears in the array. A null or empty array, an
     * empty own id, or an error while reading gives false; the exception is swallowed.
     */
    public boolean isAtMeMsg(JSONArray atMembers) {
        if (atMembers != null && atMembers.length() != 0) {
            String myImUser = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
            if (!TextUtils.isEmpty(myImUser)) {
                try {
                    for (int i = 0; i < atMembers.length(); ++i) {
                        String atImUser = atMembers.getString(i);
                        if (TextUtils.equals(atImUser, myImUser)) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        return false;
    }

    /**
     * 删除记录的@的id
     */
    public void delelteAtMsgId(IMMessage msg) {
        // Only group messages are handled; any other chat type posts nothing.
        if (msg.getImChatType() != IMChatType.GROUP) {
            return;
        }
        // EventBus subscribers to "update_at_message" receive the message itself as the event
        // object.
        EventBean eventBean = new EventBean();
        eventBean.setEvent("update_at_message");
        eventBean.setObject(msg);
        EventBus.getDefault().post(eventBean);
    }
}
