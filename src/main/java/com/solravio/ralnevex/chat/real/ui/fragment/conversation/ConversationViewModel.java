/*
 * Holds three LiveData streams for the conversation UI: two carry a friend's online status and one
 * carries recent message history. Each request method starts an asynchronous call and publishes
 * its result with postValue, so results may come from any thread and observers receive them on the
 * main thread.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.chat.ai.bean.FriendsIfOnlineBean;
import com.solravio.ralnevex.chat.real.ui.manager.MessageFromServerControl;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.chat.data.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConversationViewModel extends BaseMvvmViewModel {

    // 获取历史消息
    public MutableLiveData<List<IMMessage>> remoteLiveData = new MutableLiveData<>();

    // 好友在线状态
    public MutableLiveData<FriendsIfOnlineBean> getOnlineLiveData = new MutableLiveData<>();

    // 好友部分在线状态
    public MutableLiveData<FriendsIfOnlineBean> getPartOnlineLiveData = new MutableLiveData<>();

    public ConversationViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * 获取好友在线状态
     */
    public void getOnLine(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        BaseApi.getInstance().FriendIsOnLine(userId, new ApiCallback<FriendsIfOnlineBean>() {
            @Override
            public void onSuccess(int code, FriendsIfOnlineBean response) {
                getOnlineLiveData.postValue(response);
            }
        });
    }

    /**
     * 获取好友部分在线状态
     */
    public void getPartOnLine(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        BaseApi.getInstance().FriendIsOnLine(userId, new ApiCallback<FriendsIfOnlineBean>() {
            @Override
            public void onSuccess(int code, FriendsIfOnlineBean response) {
                getPartOnlineLiveData.postValue(response);
            }
        });
    }


    /**
     * time is passed unchanged to friendRecentList, which decides its meaning.
     */
    public void getRemote(String friendId, int time) {
        MessageFromServerControl.getInstance().friendRecentList(friendId, time, new MessageFromServerControl.IMHistoryCallback() {
            @Override
            public void fail(String reason) {
                // A failure posts an empty list instead of nothing, so an observer waiting for
                // history still gets a value.
                remoteLiveData.postValue(new ArrayList<>());
            }

            @Override
            public void sucess(List<IMMessage> msgList) {
                remoteLiveData.postValue(msgList);
            }
        });
    }

}
