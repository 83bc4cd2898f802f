/*
 * Models one feed post for a multi-type list adapter: author details, text and translation fields,
 * images, likes, comments, rewards, ads, video and share data, plus display flags. getItemType
 * turns showType, the ads list and the image count into the view type the adapter chooses a layout
 * by. Posts move between Android components as Parcelables, so writeToParcel and the Parcel
 * constructor must visit fields in the same order and with the same types. Several list and text
 * getters return an empty value for null so callers can use them without checks.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsObj implements MultiItemEntity, Parcelable {

    /**
     * Stays -1 until setItemPos is called, and is written to and restored from parcels like the
     * other ints.
     */
    private int itemPos = -1;
    private int showNumber;

    private String countryId;
    private String zoneId;
    private String avatarUrl;
    private String nickname;
    private String gagaId;
    private String content;
    private String time;
    private String translationContentFinished;
    private String translationContent;
    /**
     * May be null; getImages hides that behind a fresh empty list, while getItemType reads this
     * field directly.
     */
    private List<ImageRequest> images;
    private String location;
    private List<Contact> likes;
    private int isLiked;

    private int isFuzzy;
    private int isSeeFuzzy;

    private String isAuthorityId;
    private boolean isUploading;
    private boolean isNickNameRed;
    private boolean isActive;
    private boolean isVIP;

    private int level;
    private int zoneType;

    private String videoId;
    private String videoimgUrl;
    private String videoTitle;
    private String videoContent;
    private String videoUrl;

    /**
     * Any non-null value, even an empty list, makes getItemType return 10 unless showType is 2, 3
     * or 4; set it to null to fall back to the image-count layouts.
     */
    private List<Ads> adsList;

    private int rewardCount;
    private List<Contact> rewardList;

    private int type;//0-原创，1-官方

    private List<Comment> comments;
    private String shareContent;
    private int showType;//0 -正常，1-热门帖明星帖，2-公告，3-置顶活动,4-热门帖
    private int hatType;// 1.太阳红   2.圣诞红   3.新春红

    private int commentCount;
    private int likeCount;

    private int jumpFrom;  // 1.红包记录跳转  0.正常内容点击
    private ExploreDataBean exploreData;

    /**
     * Unlike the other setters in this class, returns this so it can be chained right after
     * construction.
     */
    public NewsObj setHatType(int hatType) {
        this.hatType = hatType;
        return this;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }

    public int getJumpFrom() {
        return jumpFrom;
    }

    public void setJumpFrom(int jumpFrom) {
        this.jumpFrom = jumpFrom;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Returns the raw field, possibly null, which is what getItemType tests to choose the ads
     * layout.
     */
    public List<Ads> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<Ads> adsList) {
        this.adsList = adsList;
    }

    /**
     * Returns a new empty list for null without storing it, so adding to that list leaves this
     * post unchanged; call setImages to attach images.
     */
    public List<ImageRequest> getImages() {
        return images == null ? new ArrayList<>() : images;
    }

    public void setImages(List<ImageRequest> images) {
        this.images = images;
    }

    public int getIsFuzzy() {
        return isFuzzy;
    }

    /**
     * Picks the view type in a fixed order: showType 2, 3 or 4 gives 0 whatever the images or ads;
     * otherwise a non-null ads list gives 10; otherwise a null image list gives 0, and any other
     * list gives its size capped at 9. For example, showType 0 with no ads and 12 images yields 9,
     * with 4 images yields 4, and showType 3 with 5 images yields 0.
     */
    @Override
    public int getItemType() {
        if (showType == 2 || showType == 3 ||showType==4) {
            return 0;
        }
        // Reached only when showType is not 2, 3 or 4, so those posts keep type 0 even when ads
        // are set.
        if (getAdsList() != null) {
            return 10;
        } else {
            // A non-null empty list skips this branch and still yields 0 through its size.
            if (images == null) {
                return 0;
            }

            // at most nine images are laid out
            int len = images.size();
            if (len > 9) {
                return 9;
            }
            return len;
        }
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Same rule as getImages: the empty list returned for null is not attached to this post.
     */
    public List<Comment> getComments() {
        return comments == null ? new ArrayList<>() : comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    /**
     * Returns "" for null so callers can measure or display it directly; the field itself stays
     * null.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<Contact> getLikes() {
        return likes == null ? new ArrayList<>() : likes;
    }

    public void setLikes(List<Contact> likes) {
        this.likes = likes;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public String getIsAuthorityId() {
        return isAuthorityId;
    }

    public void setIsAuthorityId(String isAuthorityId) {
        this.isAuthorityId = isAuthorityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isNickNameRed() {
        return isNickNameRed;
    }

    public void setNickNameRed(boolean nickNameRed) {
        isNickNameRed = nickNameRed;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public String getTranslationContentFinished() {
        return translationContentFinished;
    }

    public void setTranslationContentFinished(String translationContentFinished) {
        this.translationContentFinished = translationContentFinished;
    }

    public String getTranslationContent() {
        return translationContent;
    }

    public void setTranslationContent(String translationContent) {
        this.translationContent = translationContent;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Maps countryId to a drawable resource id by name. A null, empty or "-" id returns -1 with no
     * lookup; otherwise "US", for example, becomes a lookup of drawable "us" in the app package.
     * Android's getIdentifier returns 0 when no such drawable exists, so callers see -1 for no
     * country and 0 for an unknown one.
     */
    public int getIvCountry() {
        int res = -1;
        if (TextUtils.isEmpty(getCountryId()) || "-".equals(getCountryId())) {
            return res;
        }

        // Locale.ROOT keeps the lowercasing independent of the device language; under a Turkish
        // locale, for example, "I" would become a dotless i and the resource name would not match.
        String source = getCountryId().toLowerCase(Locale.ROOT);
        res = BaseManager.INSTANCE.getContext().getResources().getIdentifier(source, "drawable", BaseManager.INSTANCE.getContext().getPackageName());

        return res;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZoneType() {
        return zoneType;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoimgUrl() {
        return videoimgUrl;
    }

    public void setVideoimgUrl(String videoimgUrl) {
        this.videoimgUrl = videoimgUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    /**
     * Returns the field as it is, so callers must handle null here, unlike with getLikes.
     */
    public List<Contact> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<Contact> rewardList) {
        this.rewardList = rewardList;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getShowType() {
        return showType;
    }

    public int getHatType() {
        return hatType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public ExploreDataBean getExploreData() {
        return exploreData;
    }

    public void setExploreData(ExploreDataBean exploreData) {
        this.exploreData = exploreData;
    }

    /**
     * Holds six share-related strings and parcels them in the order share_cont_code, share_url,
     * cont_subtitle, share_data_id, cont_title, content_img_url, which differs from the order the
     * fields are declared in; writeToParcel and the Parcel constructor must keep that same order.
     */
    public static class ExploreDataBean implements Parcelable {

        private String cont_subtitle;
        private String cont_title;
        private String content_img_url;
        private String share_cont_code;
        private String share_data_id;
        private String share_url;

        public ExploreDataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; changing one side alone moves every
         * value into the wrong field.
         */
        public ExploreDataBean(Parcel in) {
            share_cont_code = in.readString();
            share_url = in.readString();
            cont_subtitle = in.readString();
            share_data_id = in.readString();
            cont_title = in.readString();
            content_img_url = in.readString();
        }

        /**
         * Android looks this field up by the name CREATOR when rebuilding the object, so it must
         * stay public, static and named this way.
         */
        public static final Creator<ExploreDataBean> CREATOR = new Creator<ExploreDataBean>() {
            @Override
            public ExploreDataBean createFromParcel(Parcel in) {
                return new ExploreDataBean(in);
            }

            @Override
            public ExploreDataBean[] newArray(int size) {
                return new ExploreDataBean[size];
            }
        };

        public String getCont_subtitle() {
            return cont_subtitle;
        }

        public void setCont_subtitle(String cont_subtitle) {
            this.cont_subtitle = cont_subtitle;
        }

        public String getCont_title() {
            return cont_title;
        }

        public void setCont_title(String cont_title) {
            this.cont_title = cont_title;
        }

        public String getContent_img_url() {
            return content_img_url;
        }

        public void setContent_img_url(String content_img_url) {
            this.content_img_url = content_img_url;
        }

        public String getShare_cont_code() {
            return share_cont_code;
        }

        public void setShare_cont_code(String share_cont_code) {
            this.share_cont_code = share_cont_code;
        }

        public String getShare_data_id() {
            return share_data_id;
        }

        public void setShare_data_id(String share_data_id) {
            this.share_data_id = share_data_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(share_cont_code);
            dest.writeString(share_url);
            dest.writeString(cont_subtitle);
            dest.writeString(share_data_id);
            dest.writeString(cont_title);
            dest.writeString(content_img_url);
        }
    }

    /**
     * Leaves every list null and itemPos at -1; the null-safe getters and getItemType's null
     * checks handle that state.
     */
    public NewsObj() {
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the sequence NewsObj(Parcel) reads back one for one: ints with writeInt,
     * strings with writeString, lists with writeTypedList and each boolean as one byte, 1 for true
     * and 0 for false. A new field must be written and read at the same position on both sides, or
     * every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemPos);
        dest.writeInt(showNumber);
        dest.writeString(countryId);
        dest.writeString(zoneId);
        dest.writeString(avatarUrl);
        dest.writeString(nickname);
        dest.writeString(gagaId);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(translationContentFinished);
        dest.writeString(translationContent);
        // writeTypedList records a null list as length -1, and createTypedArrayList turns that
        // back into null, so a null list stays null after parceling and getItemType sees the same
        // state.
        dest.writeTypedList(images);
        dest.writeString(location);
        dest.writeTypedList(likes);
        dest.writeInt(isLiked);
        dest.writeString(isAuthorityId);
        dest.writeByte((byte) (isUploading ? 1 : 0));
        dest.writeByte((byte) (isNickNameRed ? 1 : 0));
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (isVIP ? 1 : 0));
        dest.writeInt(level);
        dest.writeInt(zoneType);
        dest.writeString(videoId);
        dest.writeString(videoimgUrl);
        dest.writeString(videoTitle);
        dest.writeString(videoContent);
        dest.writeString(videoUrl);
        dest.writeTypedList(adsList);
        dest.writeInt(rewardCount);
        dest.writeTypedList(rewardList);
        dest.writeInt(type);
        dest.writeString(shareContent);
        dest.writeInt(showType);
        dest.writeInt(hatType);
        dest.writeInt(commentCount);
        dest.writeInt(likeCount);
    }

    /**
     * Field initializers run before this body, so itemPos first takes -1 and is then overwritten
     * by the value from the parcel.
     */
    public NewsObj(Parcel in) {
        itemPos = in.readInt();
        showNumber = in.readInt();
        countryId = in.readString();
        zoneId = in.readString();
        avatarUrl = in.readString();
        nickname = in.readString();
        gagaId = in.readString();
        content = in.readString();
        time = in.readString();
        translationContentFinished = in.readString();
        translationContent = in.readString();
        images = in.createTypedArrayList(ImageRequest.CREATOR);
        location = in.readString();
        likes = in.createTypedArrayList(Contact.CREATOR);
        isLiked = in.readInt();
        isAuthorityId = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        isUploading = in.readByte() != 0;
        isNickNameRed = in.readByte() != 0;
        isActive = in.readByte() != 0;
        isVIP = in.readByte() != 0;
        level = in.readInt();
        zoneType = in.readInt();
        videoId = in.readString();
        videoimgUrl = in.readString();
        videoTitle = in.readString();
        videoContent = in.readString();
        videoUrl = in.readString();
        adsList = in.createTypedArrayList(Ads.CREATOR);
        rewardCount = in.readInt();
        rewardList = in.createTypedArrayList(Contact.CREATOR);
        type = in.readInt();
        shareContent = in.readString();
        showType = in.readInt();
        hatType = in.readInt();
        commentCount = in.readInt();
        likeCount = in.readInt();
    }

    /**
     * newArray returns an array of nulls of the requested size, used when a parcel holds an array
     * of posts.
     */
    public static final Creator<NewsObj> CREATOR = new Creator<NewsObj>() {
        @Override
        public NewsObj createFromParcel(Parcel in) {
            return new NewsObj(in);
        }

        @Override
        public NewsObj[] newArray(int size) {
            return new NewsObj[size];
        }
    };
}
