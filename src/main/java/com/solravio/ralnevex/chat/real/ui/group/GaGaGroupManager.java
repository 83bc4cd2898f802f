/*
 * Sends the group messages for invites, join requests and red-packet notices, runs the IM group
 * calls for join, leave, add-user and destroy, and stores group system messages through
 * GaGaDBManager. Sender details come from the static loginInfo, which getInstance refreshes, or
 * straight from BaseManager's current account. The two agree flows pass their state to
 * InviteByOwnerCallBack and InviteByMemberCallBack. Those classes call IMRequestHelper once the IM
 * step succeeds, and the matching ApiCallback classes undo the IM step if the server refuses.
 * Every operation runs asynchronously, and its outcome reaches the caller only through the
 * ApiCallback or IMCallBack it was given.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.db.GaGaDBManager;
import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean;
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMGroupManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Has no instance state of its own. Everything a method needs comes from its arguments, from the
 * static loginInfo, or from BaseManager and the library singletons.
 */
public class GaGaGroupManager {


    /**
     * Shared by every instance and written only by getInstance, and only while someone is logged
     * in. If no call has run while logged in, it stays null, and the invite and request senders
     * will fail when they read it.
     */
    public static UserLoginInfo loginInfo;
    /**
     * Each call builds a fresh manager, so a holder of an older instance still sees the latest
     * loginInfo because the field is static. Call this before any invite or request method so the
     * attributes carry the current account's nickname, id and avatar.
     */
    public static GaGaGroupManager getInstance(){
        if (BaseManager.isLogined()){
            loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        }
        return new GaGaGroupManager();
    }


    /**
     * 群系统消息
     */
    public IMConversation getGroupSysMsg() {
        // Builds a new conversation object on every call. The fixed peer name "group_system" with
        // GROUP type is the key under which group system notices are grouped.
        String toChatUsername = "group_system";
        return new IMConversation(toChatUsername , IMChatType.GROUP);
    }

    /**
     * 发送群邀请
     */
    public void sendGroupInviteByMember(String needOwnerAgree , String groupHXId , String groupID, String groupNumber, String groupAvatar , String groupName , String members , String owner){
        // Sends a P2P text from the current IM id to the single id passed as members. That id is
        // also the ChatInfo target in the send below.
        IMMessage imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.P2P ,  IMMessageType.TEXT , IMManager.getInstance().getCurrentImId() ,  members );
        // The body is readable text only. Receivers rely on the attributes that follow, which
        // saveGroupSystemMessage(IMMessage) reads back under the same keys.
        CharSequence groupInvite = loginInfo.getNickName()  + "邀请你加入" + groupName + "群组";
        IMMessageTextBody textBody=new IMMessageTextBody().setContent( groupInvite.toString());
        imMessage.setImMessageBody(textBody);
        imMessage.setAttribute("messagetype" , "2005");
        imMessage.setAttribute("groupno" , groupNumber);
        // Both invite senders use messagetype 2005. The invitetype value, 1 here and 2 in
        // sendGroupInviteByOwner, is the only attribute that tells them apart.
        imMessage.setAttribute("invitetype" , "1");
        imMessage.setAttribute("nickname", loginInfo.getNickName());
        imMessage.setAttribute("gagaid", loginInfo.getGagaId());
        imMessage.setAttribute("groupId" , groupID);
        imMessage.setAttribute("avatar" , loginInfo.getAvatarUrl());
        imMessage.setAttribute("groupavatar" , groupAvatar);
        imMessage.setAttribute("groupname" , groupName);
        imMessage.setAttribute("needOwnerAgree", needOwnerAgree);
        imMessage.setAttribute("owner", owner);
        imMessage.setAttribute("groupHXId", groupHXId);
        // Stored as a Boolean, unlike the other attributes, which are strings. The same flag is
        // set on every P2P message in this class.
        imMessage.setAttribute("need_filter", Boolean.TRUE);
        // setSaveLocal(false) and setSaveServer(false) are passed to SendMessageCallBack. ChatInfo
        // is built from the invitee id plus the sender's own id, avatar and nickname, with false
        // as the second argument. getRedPacketGroup passes true for its GROUP message.
        IMChatManager.getInstance().sendMessage(imMessage , new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false) , new ChatInfo(BaseManager.INSTANCE.getContext(), false , members ,  loginInfo.getGagaId() ,  loginInfo.getAvatarUrl() ,  loginInfo.getNickName())));
    }


    /**
     * Like sendGroupInviteByMember, but addressed to from, with invitetype 2, and without the
     * owner and needOwnerAgree attributes. A receiver reading those keys therefore gets the empty
     * default.
     */
    public void sendGroupInviteByOwner(String groupHXId , String groupId, String groupNumber, String groupAvatar , String groupName , String from){
        // 创建一条文本消息
        IMMessage imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.P2P ,  IMMessageType.TEXT , IMManager.getInstance().getCurrentImId() ,  from );
        // Logs the generated message id at error level, tagged createSendMessage.
        L.e("createSendMessage" , "Message---" + imMessage.getMsgId());
        CharSequence groupInvite = loginInfo.getNickName() + "邀请你加入" + groupName + "群组";
        IMMessageTextBody textBody=new IMMessageTextBody().setContent( groupInvite.toString());
        imMessage.setImMessageBody(textBody);
        imMessage.setAttribute("messagetype" , "2005");
        imMessage.setAttribute("groupno" , groupNumber);
        imMessage.setAttribute("invitetype" , "2");
        imMessage.setAttribute("gagaid", loginInfo.getGagaId());
        imMessage.setAttribute("groupId" , groupId);
        imMessage.setAttribute("groupHXId" , groupHXId);
        imMessage.setAttribute("nickname", loginInfo.getNickName());
        imMessage.setAttribute("avatar" , loginInfo.getAvatarUrl());
        imMessage.setAttribute("groupavatar" , groupAvatar);
        imMessage.setAttribute("groupname" , groupName);
        imMessage.setAttribute("need_filter", Boolean.TRUE);
        IMChatManager.getInstance().sendMessage(imMessage , new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false) , new ChatInfo(BaseManager.INSTANCE.getContext(), false , from ,  loginInfo.getGagaId() ,  loginInfo.getAvatarUrl() ,  loginInfo.getNickName())));
    }


    /**
     * 入群申请
     */
    public void sendGroupRequest(String groupHXId , String groupId , String groupAvatar , String groupName , String owner , String inviter, IMCallBack callback) {
        // 创建一条文本消息
        IMMessage imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.P2P ,  IMMessageType.TEXT , BaseManager.INSTANCE.getCurrentGagaInfo().getImUser() ,  owner );
        // The sender id comes from BaseManager's current account, while the nickname, gagaid and
        // avatar below come from loginInfo. Both must describe the same logged-in user.
        IMMessageTextBody textBody=new IMMessageTextBody().setContent("入群申请");
        imMessage.setImMessageBody(textBody);
        // Join requests use messagetype 2006. inviter holds the id of whoever sent the original
        // invite, or whatever the caller passes.
        imMessage.setAttribute("messagetype" ,  "2006");
        imMessage.setAttribute("groupId" ,  groupId);
        imMessage.setAttribute("inviter" , inviter);
        imMessage.setAttribute("gagaid", loginInfo.getGagaId());
        imMessage.setAttribute("nickname", loginInfo.getNickName());
        imMessage.setAttribute("avatar" , loginInfo.getAvatarUrl());
        imMessage.setAttribute("groupavatar" , groupAvatar);
        imMessage.setAttribute("groupname" , groupName);
        imMessage.setAttribute("groupHXId" , groupHXId);
        imMessage.setAttribute("need_filter", Boolean.TRUE);
        // Sets the receiver again to owner, the same id given to createIMMessage above.
        imMessage.setTo(owner);
        // Unlike the invites, ChatInfo here is built from the group's IM id, id, avatar and name.
        // The anonymous subclass keeps SendMessageCallBack's own handling through super and then
        // notifies the optional callback.
        IMChatManager.getInstance().sendMessage(imMessage , new SendMessageCallBack(new SendHelpBean().setSaveLocal(false).setSaveServer(false) , new ChatInfo(BaseManager.INSTANCE.getContext(), false ,groupHXId,  groupId ,  groupAvatar,  groupName)){
            @Override
            public void onSuccess(String response, IMMessage imMessage) {
                super.onSuccess(response, imMessage);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error, IMMessage imMessage) {
                super.onError(code, error, imMessage);
                if (callback != null) {
                    // The library's error code and text are not passed on. The callback always
                    // gets 0 and an empty string.
                    callback.onError(0, "");
                }
            }
        });
    }



    /**
     * 群成员同意入群邀请
     */
    public void agreeGroupInviteByMember(GroupMessage groupMessage){
        groupMessage.getGroupno();
        // Turns a received invite into a join request sent to the group owner. The invite's gagaid
        // becomes the inviter attribute, and no callback is attached, so the result is not
        // reported.
        String groupID = groupMessage.getGroupId();
        String groupHXId = groupMessage.getGroupHXId();
        String groupName = groupMessage.getGroupname();
        String groupAvatar = groupMessage.getGroupavatar();
        String owner = groupMessage.getOwner();
        String gagaId = groupMessage.getGagaid();
        sendGroupRequest(groupHXId , groupID , groupAvatar , groupName , owner , gagaId , null);
    }


    /**
     * 群主同意入群
     */
    public void agreeGroupInviteByOwner(final Context context , final GroupMessage message , final ApiCallback<String> apiCallback){
        // Owner-invite path: the current user joins the IM group first. InviteByOwnerCallBack then
        // tells the server, and InviteAgreeApiCallBack leaves the group again if the server
        // refuses.
        final String groupId = message.getGroupId();
        final String groupHXId = message.getGroupHXId();
        // The nickname sent to the server is the current user's, because the one joining is the
        // person who accepts the invite.
        final String nickName = BaseManager.INSTANCE.getCurrentGagaInfo().getNickName();
        IMGroupManager.getInstance().joinGroup(groupHXId, new InviteByOwnerCallBack(this, groupId, nickName, groupHXId, message, apiCallback, context));
    }

    /**
     * 同意群申请
     */
    public void agreeGroupRequest(final Context context , GroupMessage message , final ApiCallback<String> apiCallback){
        // Owner-approves-request path: gagaid and nickname come from the request message, so they
        // describe the requester and not the current user.
        final String gagaId = message.getGagaid();
        final String groupId = message.getGroupId();
        final String groupHXId = message.getGroupHXId();
        final String nickName = message.getNickname();
        // Adds the message's sender to the IM group. InviteByMemberCallBack then reports agreement
        // to the server, and InviteByMemberApiCallBack removes that same sender again if the
        // server refuses.
        IMGroupManager.getInstance().addUserToGroup(groupHXId, new String[]{message.getFrom()} ,  new InviteByMemberCallBack(this, gagaId, groupId, nickName, message, groupHXId, apiCallback, context));
    }



    /**
     * 退出群聊
     */
    public void exitGroup(final Context context , final Group group, final ApiCallback<String> apiCallback) {
            // The IM leave runs first and uses the group's channel id. The owner notice and the
            // server membership update happen only after the IM leave succeeds.
            IMGroupManager.getInstance().leaveGroup(group.getChannelId(), new IMCallBack(){
                @Override
                public void onError(int code, String error) {
                    String errorMsg;
                    // Codes 600 and 605 both map to the not-exist string, and 602 maps to
                    // not-joined. Any other code gets the generic operation_faile text. The code
                    // itself is passed through unchanged.
                    if (code == 600) {
                        errorMsg = context.getResources().getString(R.string.chat_hx_group_not_exist);
                    } else if (code == 602) {
                        errorMsg = context.getResources().getString(R.string.chat_hx_group_not_joined);
                    }else if (code == 605) {
                        errorMsg = context.getResources().getString(R.string.chat_hx_group_not_exist);
                    } else {
                        errorMsg = context.getResources().getString(R.string.operation_faile);
                    }
                    apiCallback.onFailure(code , errorMsg);
                }

                @Override
                public void onSuccess() {
                    Map<String, Object> jsonMap = new HashMap<String, Object>();
                    jsonMap.put("groupId", group.getGroupId());
                    jsonMap.put("groupno", group.getGroupNumber());
                    jsonMap.put("groupavatar", group.getGroupAvatar());
                    jsonMap.put("groupname", group.getGroupName());
                    // Sends messagetype 2007 to the owner's IM id, with the group id, number,
                    // avatar and name in the map. The text is the current nickname followed by a
                    // fixed Chinese suffix.
                    IMSendUtils.sendNormalSystemMsg(group.getOwnerHXId(), BaseManager.INSTANCE.getCurrentGagaInfo().getNickName() + "退出群聊", "2007", jsonMap , false,true);
                    // Passes 2 and the current gagaId for this group. The caller's success or
                    // failure comes from this server call, so an IM leave followed by a failed
                    // server update is reported as a failure.
                    IMRequestHelper.INSTANCE.updateGroupMember(group.getGroupId() , null , 2 , BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() , new ApiCallback<String>() {
                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            super.onFailure(errorCode, errorMessage);
                            if (apiCallback != null){
                                apiCallback.onFailure(errorCode, errorMessage);
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) throws JSONException {
                            if (apiCallback != null){
                                apiCallback.onSuccess(code, msg);
                            }
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {

                }

            });
    }

    /**
     * 解散群聊
     */
    public void deleteGroup(final Context context , final String groupHXId , final String groupId , final String groupAvatar , final String groupName , final String groupNumber , final ApiCallback<String> apiCallback) {
        // The 2008 record is written locally before destoryGroup is even called, so it exists
        // whether or not the destroy succeeds. It carries the current time and no sender or
        // message id.
        GroupMessage groupMessage = new GroupMessage();
        groupMessage.setMessagetype("2008");
        groupMessage.setGroupavatar(groupAvatar);
        groupMessage.setGroupId(groupId);
        groupMessage.setGroupname(groupName);
        groupMessage.setGroupno(groupNumber);
        groupMessage.setTime(System.currentTimeMillis());
        saveGroupSystemMessage(groupMessage);
        IMGroupManager.getInstance().destoryGroup(groupHXId, new IMCallBack() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String error) {
                String errorMsg;
                // The same 600/605 not-exist mapping as exitGroup. Every other code, 602 included,
                // gets the generic text.
                if (code == 600 || code == 605) {
                    errorMsg = context.getResources().getString(R.string.chat_hx_group_not_exist);
                } else {
                    errorMsg = context.getResources().getString(R.string.operation_faile);
                }
                apiCallback.onFailure(code , errorMsg);
            }

            @Override
            public void onSuccess() {
                // The caller hears success as soon as the IM destroy succeeds, before the server
                // update below starts. A JSONException thrown by the caller's handler is only
                // printed.
                if (apiCallback != null) {
                    try {
                        apiCallback.onSuccess(0 , "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The server update runs after success has been reported, and its empty handler
                // drops the result. A failure here is therefore never seen by the caller.
                IMRequestHelper.INSTANCE.updateGroupInfo(groupHXId , groupId , null , null , null , null ,"12" , null ,new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int errorCode, String successMessage) {

                    }
                });
            }

        });
    }


    /**
     * 获取未读的系统消息的数量
     */
    public int getUnReadGroupMessageCount() {
        // Scoped to the current account's IM user, so switching accounts changes the count. It
        // needs a logged-in account to read getImUser.
        String imUser = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
        return GaGaDBManager.getInstance().getUnReadGroupMessageCount(imUser);
    }

    /**
     * Copies the message id, sender and date, then maps each attribute onto a GroupMessage, using
     * "" when a key is missing. The result is stored through the GroupMessage overload below.
     */
    public void saveGroupSystemMessage(IMMessage imMessage) {
        // The attributes the invite, request and notice senders above set, under the same names.
        GroupMessage m = new GroupMessage();
        m.setMsgid(imMessage.getMsgId());
        m.setFrom(imMessage.getFrom());
        m.setTime(imMessage.getDate());
        // A message sent by getRedPacketGroup uses the key groupid, so groupId below would come
        // out empty for it.
        m.setMessagetype(imMessage.getAttribute("messagetype", ""));
        m.setNickname(imMessage.getAttribute("nickname", ""));
        m.setInvitetype(imMessage.getAttribute("invitetype", ""));
        m.setAvatar(imMessage.getAttribute("avatar", ""));
        m.setGroupname(imMessage.getAttribute("groupname", ""));
        m.setGroupno(imMessage.getAttribute("groupno", ""));
        m.setGroupavatar(imMessage.getAttribute("groupavatar", ""));
        m.setGagaid(imMessage.getAttribute("gagaid", ""));
        m.setOwner(imMessage.getAttribute("owner", ""));
        m.setInviter(imMessage.getAttribute("inviter", ""));
        m.setGroupId(imMessage.getAttribute("groupId", ""));
        m.setGroupHXId(imMessage.getAttribute("groupHXId", ""));
        m.setNeedOwnerAgree(imMessage.getAttribute("needOwnerAgree", ""));
        saveGroupSystemMessage(m);
    }

    public void saveGroupSystemMessage(GroupMessage groupMessage){
        // The only place this class writes group system messages. Both deleteGroup and the
        // IMMessage overload go through here.
        GaGaDBManager.getInstance().saveGroupSystemMessage(groupMessage);
    }

    public void joinGroup(final Activity activity , final String iMUsername , final String groupHXId , final String groupName , final String groupAvatar , final String groupNumber, final String owner, final String ownerGagaId , final ApiCallback<String> apiCallback){
        // Only groupHXId is passed to the library. The error handler below reads activity and
        // apiCallback.
        IMGroupManager.getInstance().joinGroup(groupHXId, new IMCallBack(){
            @Override
            public void onError(int code, String error) {
                String errorMsg = null;
                switch (code) {
                    // 群不存在
                    case 600:
                    // 600 and 605 share the not-exist text, and 604 gets the members-full text.
                    // For each, the callback is optional.
                    case 605:
                        errorMsg = activity.getResources().getString(R.string.chat_hx_group_not_exist);
                        if (apiCallback != null) {
                            apiCallback.onFailure(code , errorMsg);
                        }
                        break;
                    // 群已经满了
                    case 604:
                        errorMsg = activity.getResources().getString(R.string.chat_hx_group_members_full);
                        if (apiCallback != null) {
                            apiCallback.onFailure(code , errorMsg);
                        }
                        break;
                    // 重复加入
                    case 601:
                        // Code 601 returns before any callback, so the caller receives nothing for
                        // it.
                        return;
                    default:
                        errorMsg = activity.getResources().getString(R.string.operation_faile);
                        if (apiCallback != null) {
                            apiCallback.onFailure(code , errorMsg);
                        }
                        break;
                }
            }

            // A successful join calls nothing on apiCallback, so the caller hears nothing on
            // success either.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress) {
            }

        });
    }

    public void deleteGroupMessage(){
        // Clears the stored group messages for the current IM user only.
        GaGaDBManager.getInstance().deleteGroupMessage(BaseManager.INSTANCE.getCurrentGagaInfo().getImUser());
    }

    public void getRedPacketGroup(
            String groupId , String groupHXId , String groupName , String groupAvatar ,
            String redPacketGaGaHiId , String redPacketId , String gagaIdRedHi , String nickNameRedHi , String avatarHi,
            String content, String totalMoney , String moneyType , String isLast){
        // Unlike the other senders, this sends a GROUP text to the group's IM id with messagetype
        // 2015. All sender attributes are read straight from BaseManager, not from loginInfo.
        IMMessage imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP,  IMMessageType.TEXT , BaseManager.INSTANCE.getCurrentGagaInfo().getImUser() , groupHXId);
        IMMessageTextBody textBody = new IMMessageTextBody().setContent(content);
        imMessage.setAttribute("gagaid" , BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
        imMessage.setAttribute("avatar" , BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
        imMessage.setAttribute("nickname" , BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
        // This key is the lowercase groupid, while the other senders and saveGroupSystemMessage
        // use groupId.
        imMessage.setAttribute("groupid" , groupId);
        imMessage.setAttribute("groupavatar" , groupAvatar);
        imMessage.setAttribute("messagetype" , "2015");
        imMessage.setAttribute("groupname" , groupName);
        // The other* keys describe the person passed as gagaIdRedHi, nickNameRedHi and avatarHi,
        // kept apart from the sender's own gagaid, nickname and avatar above.
        imMessage.setAttribute("otherNickName" , nickNameRedHi);
        imMessage.setAttribute("otherGagaId" , gagaIdRedHi);
        imMessage.setAttribute("otherAvatar" , avatarHi);
        imMessage.setAttribute("redPacketGaGaHiId" , redPacketGaGaHiId);
        imMessage.setAttribute("redPacketId" , redPacketId);
        imMessage.setAttribute("total" , totalMoney);
        imMessage.setAttribute("moneyType" , moneyType);
        imMessage.setAttribute("isLast" , isLast);
        imMessage.setImMessageBody(textBody);
        // The message is sent only when redPacketGaGaHiId differs from the current gagaId. If they
        // are equal, it is built and then discarded. TextUtils.equals treats two nulls as equal,
        // so null against null also skips the send.
        if (!TextUtils.equals(redPacketGaGaHiId ,BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())){
            // Only setSaveServer(false) is set here, so saveLocal keeps SendHelpBean's default.
            // This differs from the P2P sends above, which turn off both.
            IMChatManager.getInstance().sendMessage(imMessage, new SendMessageCallBack(new SendHelpBean().setSaveServer(false) , new ChatInfo(BaseManager.INSTANCE.getContext(), true ,groupHXId,  groupId ,  groupAvatar,  groupName)));
        }
    }
}
