/*
 * Holds one user's profile, settings and counters as a Serializable bean. Many String getters
 * replace null with a default so callers can use the result without null checks, while the rest
 * return the raw field. getGenderId and the two list getters write their default back into the
 * field, so reading can change the object's state. Several flags have two accessors with different
 * names that read or write the same field. Counters are stored apart from the lists they sit
 * beside, and no code here keeps them in step.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {
    String avatarUrl;
    String bgUrl;
    String birthday;
    /**
     * charPackageCount, freeCharCount, monthCharCount and rewardPackageCount are private. Most
     * other fields have package access, so code in this package can set them directly without the
     * setters, skipping defaults such as the one in setMonthExpiryTime.
     */
    private int charPackageCount;
    String countryId;
    /**
     * 国家名称
     */
    private String countryName;
    /**
     * 邮箱
     */
    String email;
    /**
     * 邮箱激活状态
     */
    private boolean emailIsAuth;
    String facebook;
    int firendCount;
    private int freeCharCount;
    String gagaId;
    String genderId;
    int giftCount;
    ArrayList<String> gifts;
    String height;
    String imPwd;
    String imUser;
    int imageCount;
    ArrayList<String> images;
    String integral;
    String interest;
    /**
     * isMsg, isVibrate and isVoice are read through isMsg(), isVibrate() and isVoice(), and
     * written through setMsg, setVibrate and setVoice, whose names drop the "is" prefix.
     */
    boolean isMsg;
    boolean isOpenAge;
    /**
     * This flag is read by isPassword() and written only by the boolean overload
     * setPassword(boolean). It is separate from the password String.
     */
    boolean isPassword;
    /**
     * isTradePasswd and isUpload are ints, not booleans, so callers compare them to numbers. This
     * class does not interpret their values.
     */
    private int isTradePasswd;
    private int isUpload;
    /**
     * 是否震动
     */
    boolean isVibrate;
    /**
     * 是否有声音
     */
    boolean isVoice;
    String job;
    String langId;
    String lastZoneContent;
    String lastZoneThumbnailUrl;
    int likeCount;
    boolean enabled;
    String locationCode;
    /**
     * 登录模式
     */
    private int loginMethod;
    private long logonTime;
    String microblog;
    String mobileNumber;
    private int monthCharCount;
    /**
     * 包月到期时间
     */
    private String monthExpiryTime;
    String nickName;
    String password;
    String pid;
    /**
     * 推送id
     */
    String pushCid;
    String qq;
    /**
     * 红包个数
     */
    private int rewardPackageCount;
    String signature;
    String twitter;
    String username;
    boolean avatarChecked;
    String wechat;
    String weight;
    int zoneCount;

    /**
     * getAvatarChecked and isAvatarChecked both return avatarChecked.
     */
    public boolean getAvatarChecked() {
        return this.avatarChecked;
    }

    public String getAvatarUrl() {
        // Returns "" instead of null. The same null-to-"" rule is used by getEmail, getGagaId,
        // getHeight, getLangId, getNickName, getPassword and getWeight.
        return this.avatarUrl == null ? "" : this.avatarUrl;
    }

    public String getBgUrl() {
        return this.bgUrl;
    }

    public String getBirthday() {
        // A null birthday is reported as the literal "18" rather than "", and the field itself
        // stays null.
        return this.birthday == null ? "18" : this.birthday;
    }

    public int getCharPackageCount() {
        return this.charPackageCount;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getEmail() {
        return this.email == null ? "" : this.email;
    }

    /**
     * getEnabled and isEnabled return the same field.
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    public String getFacebook() {
        return this.facebook;
    }

    public int getFirendCount() {
        return this.firendCount;
    }

    public int getFreeCharCount() {
        return this.freeCharCount;
    }

    public String getGagaId() {
        return this.gagaId == null ? "" : this.gagaId;
    }

    public String getGenderId() {
        // Unlike most defaults here, this one is stored. The first call on a null genderId sets
        // the field to "F", so later reads see "F" even though no setter was called. The else
        // branch reassigns the same value and changes nothing.
        String genderId = this.genderId;
        if (genderId == null) {
            this.genderId = "F";
        } else {
            this.genderId = genderId;
        }
        return this.genderId;
    }

    public int getGiftCount() {
        return this.giftCount;
    }

    public ArrayList<String> getGifts() {
        // Lazily creates and stores an empty list, so the result is never null and items the
        // caller adds become part of this User. getImages follows the same pattern.
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
        return this.gifts;
    }

    public String getHeight() {
        return this.height == null ? "" : this.height;
    }

    public String getImPwd() {
        return this.imPwd;
    }

    public String getImUser() {
        return this.imUser;
    }

    public int getImageCount() {
        // imageCount is independent of getImages().size(), and setImages does not update it.
        // giftCount behaves the same way for gifts.
        return this.imageCount;
    }

    public ArrayList<String> getImages() {
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        return this.images;
    }

    public String getIntegral() {
        return this.integral;
    }

    public String getInterest() {
        return this.interest;
    }

    /**
     * Reads the same field as isOpenAge(). setIsOpenAge and setOpenAge likewise both write it.
     */
    public boolean getIsOpenAge() {
        return this.isOpenAge;
    }

    public int getIsTradePasswd() {
        return this.isTradePasswd;
    }

    public int getIsUpload() {
        return this.isUpload;
    }

    public String getJob() {
        return this.job;
    }

    public String getLangId() {
        return this.langId == null ? "" : this.langId;
    }

    public String getLastZoneContent() {
        return this.lastZoneContent;
    }

    public String getLastZoneThumbnailUrl() {
        // Returns "" for both null and empty, so callers cannot tell an unset value from an empty
        // one.
        if (TextUtils.isEmpty(this.lastZoneThumbnailUrl)) {
            return "";
        }
        return this.lastZoneThumbnailUrl;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getLocationCode() {
        return this.locationCode;
    }

    public int getLoginMethod() {
        return this.loginMethod;
    }

    public long getLogonTime() {
        return this.logonTime;
    }

    public String getMicroblog() {
        return this.microblog;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public int getMonthCharCount() {
        return this.monthCharCount;
    }

    public String getMonthExpiryTime() {
        // Can still return null when the field was never assigned through setMonthExpiryTime,
        // since only that setter replaces null with "".
        return this.monthExpiryTime;
    }

    public String getNickName() {
        return this.nickName == null ? "" : this.nickName;
    }

    public String getPassword() {
        return this.password == null ? "" : this.password;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPushCid() {
        return this.pushCid;
    }

    public String getQq() {
        return this.qq;
    }

    public int getRewardPackageCount() {
        return this.rewardPackageCount;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getTwitter() {
        return this.twitter;
    }

    public String getUsername() {
        return this.username;
    }

    public String getWechat() {
        return this.wechat;
    }

    public String getWeight() {
        return this.weight == null ? "" : this.weight;
    }

    public int getZoneCount() {
        return this.zoneCount;
    }

    public boolean isAvatarChecked() {
        return this.avatarChecked;
    }

    public boolean isEmailIsAuth() {
        return this.emailIsAuth;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isMsg() {
        return this.isMsg;
    }

    public boolean isOpenAge() {
        return this.isOpenAge;
    }

    public boolean isPassword() {
        return this.isPassword;
    }

    public boolean isVibrate() {
        return this.isVibrate;
    }

    public boolean isVoice() {
        return this.isVoice;
    }

    public void setAvatarChecked(boolean avatarChecked) {
        this.avatarChecked = avatarChecked;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharPackageCount(int charPackageCount) {
        this.charPackageCount = charPackageCount;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailIsAuth(boolean emailIsAuth) {
        this.emailIsAuth = emailIsAuth;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setFirendCount(int firendCount) {
        this.firendCount = firendCount;
    }

    public void setFreeCharCount(int freeCharCount) {
        this.freeCharCount = freeCharCount;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGifts(ArrayList<String> gifts) {
        this.gifts = gifts;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImPwd(String imPwd) {
        this.imPwd = imPwd;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setIsOpenAge(boolean isOpenAge) {
        this.isOpenAge = isOpenAge;
    }

    public void setIsTradePasswd(int isTradePasswd) {
        this.isTradePasswd = isTradePasswd;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setLastZoneContent(String lastZoneContent) {
        this.lastZoneContent = lastZoneContent;
    }

    public void setLastZoneThumbnailUrl(String lastZoneThumbnailUrl) {
        this.lastZoneThumbnailUrl = lastZoneThumbnailUrl;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setLogonTime(long logonTime) {
        this.logonTime = logonTime;
    }

    public void setMicroblog(String microblog) {
        this.microblog = microblog;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMonthCharCount(int monthCharCount) {
        this.monthCharCount = monthCharCount;
    }

    public void setMonthExpiryTime(String monthExpiryTime) {
        // Null is turned into "" before storing, so after any call to this setter
        // getMonthExpiryTime returns a non-null value.
        if (monthExpiryTime == null) {
            monthExpiryTime = "";
        }
        this.monthExpiryTime = monthExpiryTime;
    }

    public void setMsg(boolean isMsg) {
        this.isMsg = isMsg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenAge(boolean isOpenAge) {
        this.isOpenAge = isOpenAge;
    }

    /**
     * Overloaded with setPassword(boolean). A String argument, including a null literal, selects
     * this overload and sets the password text. A boolean argument selects the other overload and
     * sets the isPassword flag.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPushCid(String pushCid) {
        this.pushCid = pushCid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRewardPackageCount(int rewardPackageCount) {
        this.rewardPackageCount = rewardPackageCount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVibrate(boolean vibrate) {
        this.isVibrate = vibrate;
    }

    public void setVoice(boolean voice) {
        this.isVoice = voice;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setZoneCount(int zoneCount) {
        this.zoneCount = zoneCount;
    }

    /**
     * Writes isPassword, not password; the String overload above shows how Java chooses between
     * the two.
     */
    public void setPassword(boolean password) {
        this.isPassword = password;
    }
}
