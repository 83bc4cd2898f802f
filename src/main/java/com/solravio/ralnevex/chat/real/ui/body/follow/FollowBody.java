/*
 * Serializable carrier pairing an emoji group entity with a user face id, so it can travel in a
 * Bundle or Intent.
 */
package com.solravio.ralnevex.chat.real.ui.body.follow;

import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;

import java.io.Serializable;

public class FollowBody implements Serializable {
    private EaseEmojiconGroupEntity giveFaceEntity;
    private String userFaceId;//用户脸蛋ID

    public EaseEmojiconGroupEntity getGiveFaceEntity() {
        return giveFaceEntity;
    }

    public String getUserFaceId() {
        return userFaceId;
    }

    /**
     * Both setters return this, so the two values can be chained, as in new
     * FollowBody().setGiveFaceEntity(e).setUserFaceId(id).
     */
    public FollowBody setGiveFaceEntity(EaseEmojiconGroupEntity entity) {
        this.giveFaceEntity = entity;
        return this;
    }

    public FollowBody setUserFaceId(String userFaceId) {
        this.userFaceId = userFaceId;
        return this;
    }
}
