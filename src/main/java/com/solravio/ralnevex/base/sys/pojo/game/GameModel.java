/*
 * Holds one game entry as string fields plus an int type, so it can serve both as a row in a
 * multi-type list adapter and as an Android Parcelable. getItemType returns gameType, so the
 * adapter picks the row layout from that value. writeToParcel and the Parcel constructor must
 * visit the same fields in the same order and with the same types, and CREATOR links them for the
 * framework.
 */
package com.solravio.ralnevex.base.sys.pojo.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GameModel implements MultiItemEntity, Parcelable {

    String title;

    String imageLogo;

    String jianJie;

    String content;

    String clickUrl;

    String imageBig;

    String imageHorizontal;

    String imageFaXian;

    String isEggGame;

    /**
     * Read back by getItemType as the list view type, so it is 0 when never set.
     */
    int gameType;


    public String getClickUrl() {
        return clickUrl;
    }

    public String getContent() {
        return content;
    }

    public int getGameType() {
        return gameType;
    }

    public String getImageBig() {
        return imageBig;
    }

    public String getImageFaXian() {
        return imageFaXian;
    }

    public String getImageHorizontal() {
        return imageHorizontal;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public String getIsEggGame() {
        return isEggGame;
    }

    @Override
    public int getItemType() {
        return getGameType();
    }

    public String getJianJie() {
        return jianJie;
    }

    public String getTitle() {
        return title;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public void setImageFaXian(String imageFaXian) {
        this.imageFaXian = imageFaXian;
    }

    public void setImageHorizontal(String imageHorizontal) {
        this.imageHorizontal = imageHorizontal;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public void setIsEggGame(String isEggGame) {
        this.isEggGame = isEggGame;
    }

    public void setJianJie(String jianJie) {
        this.jianJie = jianJie;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because only strings and an int are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, imageBig, imageHorizontal, imageLogo, jianJie, content, clickUrl,
        // imageFaXian, isEggGame, gameType. This differs from the field declaration order, and
        // since a Parcel stores no names, the Parcel constructor must read in exactly this
        // sequence.
        dest.writeString(this.title);
        dest.writeString(this.imageBig);
        dest.writeString(this.imageHorizontal);
        dest.writeString(this.imageLogo);
        dest.writeString(this.jianJie);
        dest.writeString(this.content);
        dest.writeString(this.clickUrl);
        dest.writeString(this.imageFaXian);
        dest.writeString(this.isEggGame);
        // gameType goes last as an int; moving it or writing it as a string would shift every
        // later read in the constructor.
        dest.writeInt(this.gameType);
    }

    /**
     * Leaves every string null and gameType 0.
     */
    public GameModel() {
    }

    /**
     * Reads the values back in write order; a null string written by writeString comes back as
     * null.
     */
    public GameModel(Parcel in) {
        this.title = in.readString();
        this.imageBig = in.readString();
        this.imageHorizontal = in.readString();
        this.imageLogo = in.readString();
        this.jianJie = in.readString();
        this.content = in.readString();
        this.clickUrl = in.readString();
        this.imageFaXian = in.readString();
        this.isEggGame = in.readString();
        this.gameType = in.readInt();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<GameModel> CREATOR = new Parcelable.Creator<GameModel>() {
        @Override
        public GameModel createFromParcel(Parcel source) {
            return new GameModel(source);
        }

        @Override
        public GameModel[] newArray(int size) {
            return new GameModel[size];
        }
    };
}
