/*
 * Keeps, for the logged-in user, an in-memory list of open chatting-room target ids and a list of
 * closed ones, backed by two SPUtils string sets whose keys are built from the current gaga id.
 * getMineChattingList first merges the cached sets into memory, then asks the server for the list,
 * rebuilds the cached open set from its records and passes closed records to closeChatting.
 * closeChatting drops an id from the open list, tells the server, records the id as closed and,
 * when given enough details, stores a local unread text message and posts a RefreshMessageEvent.
 * All of this state lives on the one shared instance returned by getInstance.
 */
package com.solravio.ralnevex.chat.real.manager.chatting;

import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent;
import com.solravio.ralnevex.chat.real.utils.IMUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ChattingManager {
    /**
     * Target ids of open rooms; modifyChattingList and addMissingIds append an id only when it is
     * absent, but the field is public, so callers can also edit it directly.
     */
    public List<String> chattingList=new ArrayList<>();
    /**
     * Target ids already closed; closeChatting returns early for any id found here, and
     * modifyChattingList with isAdd true takes the id back out.
     */
    public List<String> chattingCloseList=new ArrayList<>();
   public String activeId;
    public static ChattingManager instance;



    /**
     * Creates the instance on the first call and returns that same object afterwards, so both
     * lists and activeId are shared by every caller.
     */
    public static ChattingManager getInstance() {
        if (instance == null) {
            synchronized (ChattingManager.class) {
                //二次判断，防止在获取锁的过程中实例已被创建
                if (instance == null) {
                    instance = new ChattingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless logged in and chattingSwitch is on. The cached sets are merged before
     * the request is sent, so the lists are filled even when the reply is empty or its code is not
     * 0.
     */
    public void getMineChattingList(){
        //判断是否登录和聊天室开关
        if (BaseManager.isLogined()&& IMUtils.chattingSwitch()){
        String key=BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()+"_chatting_sp";
        String keyClose=BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()+"_chattingclose_sp";
        addMissingIds(SPUtils.getInstance().getStringSet(key,new HashSet<String>()));
        chattingCloseList.addAll(SPUtils.getInstance().getStringSet(keyClose,new HashSet<>()));
        BaseApi.getInstance().cmnAtyChattingList(new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String result) throws JSONException {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                if (code == 0) {
                    JSONObject jsonObj = new JSONObject(result);
                    //缓存
                    SPUtils.getInstance().remove(key);
                    if (!jsonObj.has("list")) {
                        return;
                    }
                    List<ChattingRecord> rewardList= GsonUtils.jsonToList(jsonObj.getJSONArray("list").toString(), ChattingRecord.class);

                    for (ChattingRecord record:rewardList){
                        if (record.getState()==0) {//open
                                // Re-reads the stored set, adds this id and writes it back; since
                                // the key was cleared, the cache ends up holding only the state-0
                                // ids. For records a:0, b:1, c:0 it ends as {a, c}, and b goes
                                // through closeChatting.
                                Set<String> mTempSet = new HashSet<>();
                                mTempSet.addAll(SPUtils.getInstance().getStringSet(key, new HashSet<>()));
                                mTempSet.add(record.getTargetGagaId());
                                SPUtils.getInstance().put(key, mTempSet);
                        }else if (record.getState()==1){//close
                            //关闭聊天室
                            closeChatting(record.getTargetGagaId());
                        }
                    }
                    // Merges the rebuilt set into memory; ids are only added here, never removed.
                    addMissingIds(SPUtils.getInstance().getStringSet(key,new HashSet<>()));
                }
            }
        });

       }

    }
    //修改聊天室列表
    public void modifyChattingList(boolean isAdd,String gagaId){
        // isAdd true also removes the id from the closed list, so closeChatting will act on it
        // again later; isAdd false removes it from the open list only and leaves the closed list
        // unchanged.
        if (chattingList ==null){
            chattingList=new ArrayList<>();
        }
        if (isAdd){
            chattingCloseList.remove(gagaId);
            if (!chattingList.contains(gagaId)) {
                chattingList.add(gagaId);
            }
        }else {
            chattingList.remove(gagaId);
        }
    }
    //关闭聊天室
    public void closeChatting(String ...strings){
        //判断是否登录及聊天室是否已关闭过
       if (strings==null){
           return;
       }
        if  (strings.length==0){
            return;
        }
        // strings[0] is the target id. A repeat close of the same id is skipped here, so the
        // server call and the local message happen once until modifyChattingList re-adds the id.
        if (!BaseManager.isLogined()||getChattingCloseList().contains(strings[0])){
            return;
        }
        getInstance().modifyChattingList(false,strings[0]);
        //通知服务器
        BaseApi.getInstance().cmnAtyChattingClose(strings[0], null);
        if (!chattingCloseList.contains(strings[0])) {
            chattingCloseList.add(strings[0]);
            //插入本地关闭提示消息
            if (strings.length>=5) {
                // The message goes from strings[1] to the current IM id, carries an empty text
                // body, is marked unread and is tagged through attributes with messagetype 43 and
                // the closed id's details.
                IMMessage message = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT,
                        strings[1], IMManager.getInstance().getCurrentImId());

                IMMessageTextBody body = new IMMessageTextBody().setContent("");
                message.setFrom(strings[1]);
                message.setImMessageBody(body);
                message.setAttribute("messagetype", "43");
                message.setAttribute("gagaid", strings[0]);
                message.setAttribute("nickname", strings[2]);
                message.setAttribute("avatar", strings[3]);
                message.setAttribute("chattingId", strings[4]);

                message.setUnread(true);
                //保存数据库
                IMChatManager.getInstance().insertMessage(strings[1], message);
                //通知聊天界面
                RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent(message.getTo());
                refreshMessageEvent.setOnCreate(true);
                refreshMessageEvent.setImMessage(message);
                //使用LiveEventBus发送刷新事件
                LiveEventBus.get(RefreshMessageEvent.class).post(refreshMessageEvent);
            }
        }
    }


    /**
     * Appends each id that is not yet present, so the set adds no duplicates; the set's iteration
     * order decides the order of appending.
     */
    private void addMissingIds(Set<String> ids) {
        for (String id : ids) {
            if (!chattingList.contains(id)) {
                chattingList.add(id);
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so edits by a caller change the manager's state; a new
     * empty list is returned only when the field is null.
     */
    public List<String> getChattingList() {
        return chattingList==null?new ArrayList<>():chattingList;
    }

    public List<String> getChattingCloseList() {

        return chattingCloseList==null?new ArrayList<>():chattingCloseList;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveId() {
        return activeId;
    }
}
