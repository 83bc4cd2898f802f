/*
 * A comment record that can be passed through an Android Parcel, with its fields reachable through
 * getters and setters or directly where they are public. writeToParcel writes ten strings in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Only getCommentContent and getNickname replace null with an empty string.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {
    /**
     * Several fields are public, so code can assign them directly and skip the setters;
     * commentTime and headImg are private and go through their accessors.
     */
    public String commentContent;
    public String commentId;
    private String commentTime;
    public String commentedGagaId;
    public String commentedNickname;
    public String gagaId;
    public String nickname;
    public String translationConmment;
    public String translationConmmentFinished;
    private String headImg;

    /**
     * Leaves every field null; the null-safe getters are the only guard against that.
     */
    public Comment() {

    }

    /**
     * Reads must follow writeToParcel's order exactly: commentId first, commentTime tenth. If the
     * two orders differ, values land in the wrong fields rather than throwing, because every entry
     * is a string.
     */
    public Comment(Parcel in) {
        commentId = in.readString();
        gagaId = in.readString();
        nickname = in.readString();
        commentedGagaId = in.readString();
        commentedNickname = in.readString();
        commentContent = in.readString();
        translationConmmentFinished = in.readString();
        translationConmment = in.readString();
        headImg = in.readString();
        commentTime = in.readString();
    }

    /**
     * The Parcelable machinery uses this static CREATOR to rebuild Comment objects and arrays from
     * a Parcel.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    public String getCommentContent() {
        // Returns "" instead of null so text display can use the value directly.
        return this.commentContent == null ? "" : this.commentContent;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public String getCommentTime() {
        return this.commentTime;
    }

    public String getCommentedGagaId() {
        return this.commentedGagaId;
    }

    public String getCommentedNickname() {
        return this.commentedNickname;
    }

    public String getGagaId() {
        return this.gagaId;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getNickname() {
        // The nickname also falls back to "", while the commented nickname keeps any null.
        return this.nickname == null ? "" : this.nickname;
    }

    public String getTranslationConmment() {
        return this.translationConmment;
    }

    public String getTranslationConmmentFinished() {
        return this.translationConmmentFinished;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentedGagaId(String commentedGagaId) {
        this.commentedGagaId = commentedGagaId;
    }

    public void setCommentedNickname(String commentedNickname) {
        this.commentedNickname = commentedNickname;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTranslationConmment(String translationConmment) {
        this.translationConmment = translationConmment;
    }

    public void setTranslationConmmentFinished(String translationConmmentFinished) {
        this.translationConmmentFinished = translationConmmentFinished;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it, so null fields survive the
        // round trip unchanged.
        dest.writeString(commentId);
        dest.writeString(gagaId);
        dest.writeString(nickname);
        dest.writeString(commentedGagaId);
        dest.writeString(commentedNickname);
        dest.writeString(commentContent);
        dest.writeString(translationConmmentFinished);
        dest.writeString(translationConmment);
        dest.writeString(headImg);
        dest.writeString(commentTime);
    }
}
