/*
 * Holds the signed-in account as one mutable bean: profile, contact handles, third-party login
 * data, session token, notification and privacy settings, and VIP and level status. Android can
 * pass it between components because it is a Parcelable. Most accessors read or write a field
 * directly, but the token, gagaId, avatar URL and language getters derive their result.
 * writeToParcel and the Parcel constructor are a pair that must handle every field in the same
 * order and with the same type. CREATOR is what the platform calls to rebuild an instance from a
 * Parcel. Parceling stores the raw fields, not the values the derived getters return.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalvotor.lib.base.utils.StringUtils;

public class UserLoginInfo implements Parcelable {

    private String pid;
    private String gagaId;
    private String genderId;
    private String countryId;
    private String countryName;
    private String birthday;
    private String locationCode;
    private String mobileNumber;
    private String email;
    private String qq;
    private String wechat;
    private String facebook;
    private String twitter;
    private String microblog;
    private String username;
    private boolean enabled;
    private String pushCid;
    private String imUser;
    private String imPassword;
    /**
     * Starts true for objects built with the no-argument constructor, so message notices are on by
     * default, while every other boolean starts false. The Parcel constructor replaces it with the
     * value read back.
     */
    private boolean isMsg = true;
    private boolean isVoice;
    private boolean isVibrate;
    private boolean isDark;
    private String nickName;
    private String avatarUrl;
    private String bgUrl;
    private boolean avatarChecked;
    private boolean isOpenAge;
    private String height;
    private String weight;
    private String langId;
    private String interest;
    private String job;
    private String signature;
    private String integral;
    private boolean isPassword;
    private String password;
    /**
     * The only long field, so it is parceled with writeLong, while the similarly named tokenTime
     * is a String.
     */
    private long logonTime;
    /**
     * Despite the is prefix this is a String, and it is parceled with writeString, not as a byte
     * like the boolean flags.
     */
    private String isThirdUrl;
    private String thirdid;
    //第三方登录类型
    private String thirdtype;
    private int autologin;
    private int loginmethod;
    private int needMobileBind;
    private String tokenTime;
    private boolean isActive;
    /**
     * These flag-like settings are plain ints rather than booleans, and each is parceled with
     * writeInt. Any int value, not only 0 or 1, passes through the setters and a parcel round trip
     * unchanged.
     */
    private int isOpenArchives;
    private int isOnline;
    private int isOpenZoneComment;
    private int isOpenZonelike;
    private int isRepeat;
    private int isOpenAddFriend;
    private String instagram;
    private boolean emailIsAuth;

    private String lastLoginImei;

    private boolean isVIP;

    private int level;

    private String pcId;
    private boolean isAnchor;

    /**
     * Declared last but written first in writeToParcel; the order of field declarations has no
     * bearing on the parcel layout.
     */
    private String token;

    /**
     * Concatenating with an empty string means the result is never null. A null token comes back
     * as the four-letter text null, and a set token comes back as is.
     */
    public String getToken() {
        return "" + token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Unlike most getters, this one passes the field through StringUtils.valueOrEmptyString
     * instead of returning it directly. The raw value, possibly null, is what gets parceled.
     */
    public String getGagaId() {
        return StringUtils.valueOrEmptyString(gagaId);
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isAvatarChecked() {
        return avatarChecked;
    }

    public void setAvatarChecked(boolean avatarChecked) {
        this.avatarChecked = avatarChecked;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Builds a usable image address from whatever was stored, which may be a full URL or a bare
     * path.
     */
    public String getAvatarUrl() {
        // The test is a substring match anywhere in the value, not a prefix check, so any value
        // containing http, https addresses included, is returned untouched.
        if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.contains("http")) {
            return avatarUrl;
        } else if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.contains("http")) {
            return "https://images.ralnevex.live/" + avatarUrl;
        } else if (TextUtils.isEmpty(avatarUrl)) {
            return "";
        } else
            return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPassword() {
        return isPassword;
    }

    /**
     * This overload takes a boolean and sets the isPassword flag, while the String overload below
     * stores the password text. Passing null can only resolve to the String version, because null
     * cannot become a primitive boolean.
     */
    public void setPassword(boolean password) {
        isPassword = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Keeps the password text, which writeToParcel copies into the parcel right after the
     * isPassword byte.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public long getLogonTime() {
        return logonTime;
    }

    public void setLogonTime(long logonTime) {
        this.logonTime = logonTime;
    }

    public String getThirdid() {
        return thirdid;
    }

    public void setThirdid(String thirdid) {
        this.thirdid = thirdid;
    }

    public String getThirdtype() {
        return thirdtype;
    }

    public void setThirdtype(String thirdtype) {
        this.thirdtype = thirdtype;
    }

    public int getAutologin() {
        return autologin;
    }

    public void setAutologin(int autologin) {
        this.autologin = autologin;
    }

    public int getLoginmethod() {
        return loginmethod;
    }

    public void setLoginmethod(int loginmethod) {
        this.loginmethod = loginmethod;
    }

    public int getNeedMobileBind() {
        return needMobileBind;
    }

    public void setNeedMobileBind(int needMobileBind) {
        this.needMobileBind = needMobileBind;
    }

    public String getTokenTime() {
        return tokenTime;
    }

    public void setTokenTime(String tokenTime) {
        this.tokenTime = tokenTime;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getIsOpenArchives() {
        return isOpenArchives;
    }

    public void setIsOpenArchives(int isOpenArchives) {
        this.isOpenArchives = isOpenArchives;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsOpenZoneComment() {
        return isOpenZoneComment;
    }

    public void setIsOpenZoneComment(int isOpenZoneComment) {
        this.isOpenZoneComment = isOpenZoneComment;
    }

    public int getIsOpenZonelike() {
        return isOpenZonelike;
    }

    public void setIsOpenZonelike(int isOpenZonelike) {
        this.isOpenZonelike = isOpenZonelike;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public int getIsOpenAddFriend() {
        return isOpenAddFriend;
    }

    public void setIsOpenAddFriend(int isOpenAddFriend) {
        this.isOpenAddFriend = isOpenAddFriend;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public boolean isMsg() {
        return isMsg;
    }

    public void setMsg(boolean msg) {
        isMsg = msg;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public boolean isDark() {
        return isDark;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }

    public String getIsThirdUrl() {
        return isThirdUrl;
    }

    public void setIsThirdUrl(String isThirdUrl) {
        this.isThirdUrl = isThirdUrl;
    }

    public boolean isEmailIsAuth() {
        return emailIsAuth;
    }

    public void setEmailIsAuth(boolean emailIsAuth) {
        this.emailIsAuth = emailIsAuth;
    }

    public String getMicroblog() {
        return microblog;
    }

    public void setMicroblog(String microblog) {
        this.microblog = microblog;
    }

    public String getLastLoginImei() {
        return lastLoginImei;
    }

    public void setLastLoginImei(String lastLoginImei) {
        this.lastLoginImei = lastLoginImei;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPushCid() {
        return pushCid;
    }

    public void setPushCid(String pushCid) {
        this.pushCid = pushCid;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public boolean isOpenAge() {
        return isOpenAge;
    }

    public void setOpenAge(boolean openAge) {
        isOpenAge = openAge;
    }

    public String getPcId() {
        return pcId;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    /**
     * Falls back to en when no language was stored, whether the field is null or empty, so callers
     * always get a non-empty code. The raw field, possibly null, is what writeToParcel writes.
     */
    public String getLangId() {
        if (TextUtils.isEmpty(langId))
            return "en";
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in one fixed order, and the Parcel constructor reads them back in that
     * same order with matching types. A field added, removed or moved here must change there at
     * the same position, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw token field, not getToken, so a null token stays null across a parcel
        // round trip instead of becoming the text null.
        dest.writeString(this.token);
        dest.writeString(this.pid);
        dest.writeString(this.gagaId);
        dest.writeString(this.genderId);
        dest.writeString(this.countryId);
        dest.writeString(this.countryName);
        dest.writeString(this.birthday);
        dest.writeString(this.locationCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.email);
        dest.writeString(this.qq);
        dest.writeString(this.wechat);
        dest.writeString(this.facebook);
        dest.writeString(this.twitter);
        dest.writeString(this.microblog);
        dest.writeString(this.username);
        // Each boolean goes in as one byte, 1 for true and 0 for false, and the constructor turns
        // it back with readByte() != 0.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.pushCid);
        dest.writeString(this.imUser);
        dest.writeString(this.imPassword);
        dest.writeByte(this.isMsg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVibrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDark ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        // Writes the stored avatar value, so a bare path stays a bare path, and getAvatarUrl adds
        // the host again after unparceling.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.bgUrl);
        dest.writeByte(this.avatarChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenAge ? (byte) 1 : (byte) 0);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.langId);
        dest.writeString(this.interest);
        dest.writeString(this.job);
        dest.writeString(this.signature);
        dest.writeString(this.integral);
        dest.writeByte(this.isPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.password);
        dest.writeLong(this.logonTime);
        dest.writeString(this.isThirdUrl);
        dest.writeString(this.thirdid);
        dest.writeString(this.thirdtype);
        dest.writeInt(this.autologin);
        dest.writeInt(this.loginmethod);
        dest.writeInt(this.needMobileBind);
        dest.writeString(this.tokenTime);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isOpenArchives);
        dest.writeInt(this.isOnline);
        dest.writeInt(this.isOpenZoneComment);
        dest.writeInt(this.isOpenZonelike);
        dest.writeInt(this.isRepeat);
        dest.writeInt(this.isOpenAddFriend);
        dest.writeString(this.instagram);
        dest.writeByte(this.emailIsAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastLoginImei);
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeInt(this.level);
        dest.writeString(this.pcId);
        dest.writeByte(this.isAnchor ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one. Fields
     * keep their initial values: isMsg true, and the rest null, false or 0.
     */
    public UserLoginInfo() {
    }

    /**
     * Mirror of writeToParcel, so it must read every value in exactly that method's order. It sets
     * isMsg from the parcel, overriding its true default.
     */
    public UserLoginInfo(Parcel in) {
        this.token = in.readString();
        this.pid = in.readString();
        this.gagaId = in.readString();
        this.genderId = in.readString();
        this.countryId = in.readString();
        this.countryName = in.readString();
        this.birthday = in.readString();
        this.locationCode = in.readString();
        this.mobileNumber = in.readString();
        this.email = in.readString();
        this.qq = in.readString();
        this.wechat = in.readString();
        this.facebook = in.readString();
        this.twitter = in.readString();
        this.microblog = in.readString();
        this.username = in.readString();
        // Any non-zero byte counts as true, so the 1 written for true reads back as true and the 0
        // as false.
        this.enabled = in.readByte() != 0;
        this.pushCid = in.readString();
        this.imUser = in.readString();
        this.imPassword = in.readString();
        this.isMsg = in.readByte() != 0;
        this.isVoice = in.readByte() != 0;
        this.isVibrate = in.readByte() != 0;
        this.isDark = in.readByte() != 0;
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.bgUrl = in.readString();
        this.avatarChecked = in.readByte() != 0;
        this.isOpenAge = in.readByte() != 0;
        this.height = in.readString();
        this.weight = in.readString();
        this.langId = in.readString();
        this.interest = in.readString();
        this.job = in.readString();
        this.signature = in.readString();
        this.integral = in.readString();
        this.isPassword = in.readByte() != 0;
        this.password = in.readString();
        this.logonTime = in.readLong();
        this.isThirdUrl = in.readString();
        this.thirdid = in.readString();
        this.thirdtype = in.readString();
        this.autologin = in.readInt();
        this.loginmethod = in.readInt();
        this.needMobileBind = in.readInt();
        this.tokenTime = in.readString();
        this.isActive = in.readByte() != 0;
        this.isOpenArchives = in.readInt();
        this.isOnline = in.readInt();
        this.isOpenZoneComment = in.readInt();
        this.isOpenZonelike = in.readInt();
        this.isRepeat = in.readInt();
        this.isOpenAddFriend = in.readInt();
        this.instagram = in.readString();
        this.emailIsAuth = in.readByte() != 0;
        this.lastLoginImei = in.readString();
        this.isVIP = in.readByte() != 0;
        this.level = in.readInt();
        this.pcId = in.readString();
        this.isAnchor = in.readByte() != 0;
    }

    /**
     * Android locates this public static field by the name CREATOR when unparceling, so renaming
     * it breaks rebuilding objects from a Parcel.
     */
    public static final Creator<UserLoginInfo> CREATOR = new Creator<UserLoginInfo>() {
        @Override
        public UserLoginInfo createFromParcel(Parcel source) {
            return new UserLoginInfo(source);
        }

        @Override
        public UserLoginInfo[] newArray(int size) {
            return new UserLoginInfo[size];
        }
    };
}
