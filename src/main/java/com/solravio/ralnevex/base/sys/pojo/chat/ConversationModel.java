/*
 * One row of a list that can stand for an Ads entry, a ServerMessageResponse or an IMConversation,
 * plus per-row values such as online state and skill fields. getItemType picks the row kind from
 * which nullable payload is set, checking ads first and then messageResponse. A caller that
 * switches a row's kind must clear any payload that outranks the new one, or the old kind keeps
 * winning.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.dalvotor.lib.chat.data.IMConversation;

import org.jetbrains.annotations.Nullable;

/**
 * Implements MultiItemEntity so a multi-type list adapter can ask each row for its view type
 * through getItemType.
 */
public class ConversationModel implements MultiItemEntity {

    //当前条目人的在线状态
    private int onLine;
    @Nullable
    private String halo;
    @Nullable
    private ServerMessageResponse messageResponse;
    @Nullable
    private IMConversation imConversation;
    private String conversationId;
    //备注名
    private String noticeName;
    private int skillType;
    /**
     * Starts at -1, while skillType, serverSkillType and onLine start at 0 until set.
     */
    private int skillState = -1;
    private int serverSkillType = 0;
    @Nullable
    private Ads ads;

    @Nullable
    public Ads getAds() {
        return ads;
    }

    @Nullable
    public String getConversationId() {
        return conversationId;
    }

    @Nullable
    public String getHalo() {
        return halo;
    }

    @Nullable
    public IMConversation getImConversation() {
        return imConversation;
    }

    // 1: ad item, 2: server message item, 0: conversation item
    @Override
    public int getItemType() {
        // Example: a row with both ads and messageResponse set reports 1, a row with only
        // messageResponse reports 2, and a row with neither reports 0 even when imConversation is
        // also null.
        if (ads != null) {
            return 1;
        } else if (messageResponse != null) {
            return 2;
        } else {
            return 0;
        }
    }

    @Nullable
    public ServerMessageResponse getMessageResponse() {
        return messageResponse;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public int getOnLine() {
        return onLine;
    }

    public int getServerSkillType() {
        return serverSkillType;
    }

    public int getSkillState() {
        return skillState;
    }

    public int getSkillType() {
        return skillType;
    }

    public void setAds(@Nullable Ads ads) {
        this.ads = ads;
    }

    public void setConversationId(@Nullable String conversationId) {
        this.conversationId = conversationId;
    }

    public void setHalo(@Nullable String halo) {
        this.halo = halo;
    }

    public void setImConversation(@Nullable IMConversation imConversation) {
        this.imConversation = imConversation;
    }

    public void setMessageResponse(@Nullable ServerMessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }


    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }


    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }


    public void setServerSkillType(int serverSkillType) {
        this.serverSkillType = serverSkillType;
    }


    public void setSkillState(int skillState) {
        this.skillState = skillState;
    }


    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }
}
