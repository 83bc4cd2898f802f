/*
 * Holds one contact's profile, relationship flags and list data, and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel stream the same fields in
 * one fixed order, nested ImagesBean, Ads and ImageRequest lists included, so the two must always
 * be edited together. Identity comes from getGagaId, which falls back to the hidden id and then to
 * an empty string; both equals and hashCode depend on it. Display and sort text are derived on
 * demand from the note name first and the nickname second. getItemType picks a row layout from
 * whether any ads are attached.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.base.sys.util.Util;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * MultiItemEntity lets the adapter library ask getItemType for a layout, and Parcelable lets a
 * whole contact be flattened into a Parcel and rebuilt from it.
 */
public class Contact implements BaseEntity, Parcelable, MultiItemEntity {

    /**
     * Neither written to nor read from the Parcel, so a contact rebuilt from one reports 0 here.
     */
    private int hatType;
    /**
     * Not parceled, so a rebuilt contact has null here; it is set through the chaining setter
     * setPcId.
     */
    private String pcId;
    /**
     * Package-private, so other classes in this package can read or change it without the
     * accessors; it is parceled.
     */
    int cap;
    private int type;
    private String letters;
    /**
     * 相册文件数量
     */
    private int imageCount;
    /**
     * 空间日志文件数量
     */
    private int zoneCount;
    /**
     * 用户地区国家编码
     */
    public String local;

    /**
     * 空间图片
     */
    private List<ImageRequest> zoneImageList;

    /**
     * Public and parceled, so it can be changed directly without going through setFlandId.
     */
    public String flandId;

    /**
     * 用户所有聊天背景图片中的一张(上传了之后返回)
     */
    private String backgroundUrl;
    private String countryName;
    private String country;
    private String langId;
    /**
     * 用户生日
     */
    private String birthday;
    /**
     * 手机号码
     */
    private String mobileNumber;
    private String email;
    private String imUser;
    private String signature;
    private String mark;
    /**
     * 用户所有头像中的一张(上传了之后返回)
     */
    private String avatarUrl;
    private String countryId;
    /**
     * 语言 int
     */
    private int lang;
    /**
     * 体重
     */
    private int weight;
    /**
     * 好友备注
     */
    private String noteName;
    private String genderId;
    /**
     * 地区电话区号
     */
    private String locationcode;
    /**
     * 爱好
     */
    private String interest;
    /**
     * 用户昵称
     */
    private String nickname;
    private boolean isOpenAge;
    /**
     * 用户隐藏 Id
     */
    private String fGagaId;
    private int isimmsg;
    /**
     * 用户id
     */
    private String gagaId;
    /**
     * 用户身高
     */
    private int height;
    /**
     * 用户工作
     */
    private String job;
    /**
     * 用户隐藏
     */
    private int mystery;
    private boolean isshield;
    private String username;
    /**
     * 点赞
     */
    private int isLiked;
    /**
     * 置顶
     */
    private int isTop;
    private int isBlocked;
    private int isOtherBlocked;
    /**
     * 设备类型
     */
    private String friendDevice;
    /**
     * 设备版本
     */
    private String friendVersion;
    /**
     * 礼物数量
     */
    private int giftCount;
    /**
     * 领取红包金额
     */
    private String receiveMoney;
    private int isFriend;
    /**
     * 共同好友
     */
    private int commonFriend;
    private int invited;

    private int isOnChat;
    private int skillType = 0;

    /**
     * Separate from onLine; the two have their own accessors and their own Parcel slots.
     */
    private int isOnline;
    /**
     * 最后一次说说缩略图
     */
    private String lastZoneThumbnailUrl;
    /**
     * 最后一次说说文字简介
     */
    private String lastZoneContent;
    private boolean autotranslate;
    private String news;
    private String album;
    private List<String> gifts;
    private int level;
    private String christmashat;
    private List<ImagesBean> images2;
    /**
     * Only carried through parceling: getSortKey recomputes from the names on every call and never
     * reads this field, though setNickName still stores a value here.
     */
    private String sortKey;
    /**
     * Null or empty means the contact renders as a normal row (item type 0); any element switches
     * it to the ads layout (1).
     */
    private List<Ads> adsList;
    /**
     * 上次访问时间戳
     */
    private int lastVistTime;
    /**
     * 聊天室里面最后一条聊天记录
     */
    private String lastMsgId;
    /**
     * 好友访问时间
     */
    private String vistTime;
    /**
     * A separate field from vistTime; the two are stored and parceled independently.
     */
    private String visitTime;

    private boolean isActive;
    private boolean isVIP;
    private int isOpenArchives;
    private int onLine;

    private int contacttype;

    /**
     * Rebuilds a contact by reading values positionally in exactly the order writeToParcel wrote
     * them; adding, removing or moving a field in only one of the two shifts every later read and
     * corrupts the rest of the object. hatType, pcId and isRecall are not read, so they keep their
     * defaults of 0, null and true.
     */
    public Contact(Parcel in) {
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isOpenAge = in.readByte() != 0;
        gagaId = in.readString();
        fGagaId = in.readString();
        nickname = in.readString();
        noteName = in.readString();
        countryId = in.readString();
        backgroundUrl = in.readString();
        avatarUrl = in.readString();
        christmashat = in.readString();
        genderId = in.readString();
        countryName = in.readString();
        country = in.readString();
        langId = in.readString();
        birthday = in.readString();
        locationcode = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        imUser = in.readString();
        isimmsg = in.readInt();
        job = in.readString();
        height = in.readInt();
        weight = in.readInt();
        mystery = in.readInt();
        lang = in.readInt();
        interest = in.readString();
        signature = in.readString();
        isLiked = in.readInt();
        isTop = in.readInt();
        isBlocked = in.readInt();
        isOtherBlocked = in.readInt();
        friendDevice = in.readString();
        friendVersion = in.readString();
        giftCount = in.readInt();
        lastZoneThumbnailUrl = in.readString();
        lastZoneContent = in.readString();
        // Typed lists are rebuilt through the element class's CREATOR; a list that was written as
        // null comes back as null, not as an empty list.
        images2 = in.createTypedArrayList(ImagesBean.CREATOR);
        isFriend = in.readInt();
        contacttype = in.readInt();
        commonFriend = in.readInt();
        invited = in.readInt();
        autotranslate = in.readByte() != 0;
        isshield = in.readByte() != 0;
        news = in.readString();
        album = in.readString();
        gifts = in.createStringArrayList();
        sortKey = in.readString();
        // unreadMsgCount is declared at the bottom of the class but sits here in the stream,
        // between sortKey and lastMsgId.
        unreadMsgCount = in.readInt();
        lastMsgId = in.readString();
        isOnChat = in.readInt();
        lastVistTime = in.readInt();
        vistTime = in.readString();
        visitTime = in.readString();
        username = in.readString();
        mark = in.readString();
        isActive = in.readByte() != 0;
        isVIP = in.readByte() != 0;
        isOpenArchives = in.readInt();
        receiveMoney = in.readString();
        adsList = in.createTypedArrayList(Ads.CREATOR);
        level = in.readInt();
        flandId = in.readString();
        onLine = in.readInt();
        cap = in.readInt();
        type = in.readInt();
        letters = in.readString();
        imageCount = in.readInt();
        zoneCount = in.readInt();
        local = in.readString();
        zoneImageList = in.createTypedArrayList(ImageRequest.CREATOR);
        skillType = in.readInt();
        // isOnline closes the stream on both sides, matching the last write in writeToParcel.
        isOnline = in.readInt();
    }

    /**
     * Required by the Parcelable contract; Android calls it to recreate a single contact from a
     * Parcel or to allocate a typed array of contacts.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Two contacts are equal when their resolved ids match, with getGagaId falling back from
     * gagaId to fGagaId to "". Example: one with gagaId null and fGagaId "a" equals one with
     * gagaId "a", and two contacts with both ids null are equal because both resolve to "". Any
     * non-Contact argument goes to Object.equals, which compares references.
     */
    @Override
    public boolean equals(Object obj) {
        //按用户ID判断是否为同一联系人
        if (obj instanceof Contact) {
            Contact contact = (Contact) obj;
            return TextUtils.equals(this.getGagaId(),contact.getGagaId());
        }
        return super.equals(obj);
    }

    /**
     * getGagaId never returns null because its last fallback is "", so this call cannot throw, and
     * contacts that are equal under equals get the same hash.
     */
    @Override
    public int hashCode() {
        //与 equals 一致, 按用户ID计算
        return getGagaId().hashCode();
    }

    /**
     * Returns 1 when at least one ad is attached and 0 otherwise, a null list included; the
     * multi-item adapter maps these two values to row layouts.
     */
    @Override
    public int getItemType() {
        if ( this.getAdsList() != null && this.getAdsList().size() > 0 ) {
            return 1;
        }
        return 0;
    }

    public List<Ads> getAdsList() {
        return adsList;
    }

    public void setAdsList( List<Ads> adsList ) {
        this.adsList = adsList;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine( int onLine ) {
        this.onLine = onLine;
    }

    public int getIsOpenArchives() {
        return isOpenArchives;
    }

    public void setIsOpenArchives( int isOpenArchives ) {
        this.isOpenArchives = isOpenArchives;
    }

    public int getContacttype() {
        return contacttype;
    }

    public void setContacttype( int contacttype ) {
        this.contacttype = contacttype;
    }

    /**
     * Stores the note name only and does not recompute sortKey, unlike setNickName; getSortKey
     * still derives its value from the current names.
     */
    public void setNoteName( String noteName ) {
        this.noteName = noteName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel( int level ) {
        this.level = level;
    }

    public String getChristmashat() {
        return christmashat;
    }

    public void setChristmashat( String christmashat ) {
        this.christmashat = christmashat;
    }

    public int getHatType() {
        return hatType;
    }

    public void setHatType( int hatType ) {
        this.hatType = hatType;
    }

    public int getLastVistTime() {
        return lastVistTime;
    }

    public void setLastVistTime( int lastVistTime ) {
        this.lastVistTime = lastVistTime;
    }

    /**
     * Picks the note name if non-empty, else the nickname if non-empty, else the literal "123".
     * TextUtils.isEmpty treats null and "" alike, so a contact with an empty nickname and no note
     * name also yields "123".
     */
    @Override
    public String getIndexField() {
        String word;
        if ( !TextUtils.isEmpty(this.noteName) ) {
            word = this.noteName;
        } else {
            if ( !TextUtils.isEmpty(this.nickname) ) {
                word = this.nickname;
            } else {
                word = "123";
            }
        }
        return word;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId( String lastMsgId ) {
        this.lastMsgId = lastMsgId;
    }

    public int getIsOnChat() {
        return isOnChat;
    }

    public void setIsOnChat( int isOnChat ) {
        this.isOnChat = isOnChat;
    }

    public String getVistTime() {
        return vistTime;
    }

    public void setVistTime( String vistTime ) {
        this.vistTime = vistTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime( String visitTime ) {
        this.visitTime = visitTime;
    }

    /**
     * Null becomes "", which lets getIvCountry call equals and toLowerCase on the result without
     * its own null check.
     */
    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public void setCountryId( String countryId ) {
        this.countryId = countryId;
    }

    public boolean isOpenAge() {
        return isOpenAge;
    }

    public void setOpenAge( boolean openAge ) {
        isOpenAge = openAge;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature( String signature ) {
        this.signature = signature;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId( String genderId ) {
        this.genderId = genderId;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId( String langId ) {
        this.langId = langId;
    }

    public String getLocationcode() {
        return locationcode;
    }

    public void setLocationcode( String locationcode ) {
        this.locationcode = locationcode;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest( String interest ) {
        this.interest = interest;
    }

    public int getSkillType() {
        return skillType;
    }

    public void setSkillType( int skillType ) {
        this.skillType = skillType;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked( int isLiked ) {
        this.isLiked = isLiked;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked( int isBlocked ) {
        this.isBlocked = isBlocked;
    }

    public int getIsimmsg() {
        return isimmsg;
    }

    public void setIsimmsg( int isimmsg ) {
        this.isimmsg = isimmsg;
    }

    public int getIsOtherBlocked() {
        return isOtherBlocked;
    }

    public void setIsOtherBlocked( int isOtherBlocked ) {
        this.isOtherBlocked = isOtherBlocked;
    }

    public String getFriendDevice() {
        return friendDevice;
    }

    public void setFriendDevice( String friendDevice ) {
        this.friendDevice = friendDevice;
    }

    public String getFriendVersion() {
        return friendVersion;
    }

    public void setFriendVersion( String friendVersion ) {
        this.friendVersion = friendVersion;
    }

    /**
     * Lazily creates and stores an empty list, so callers can add to the result and later calls
     * return that same instance.
     */
    public List<ImagesBean> getImages2() {
        if ( images2 == null ) images2 = new ArrayList<>();
        return images2;
    }

    public void setImages2( List<ImagesBean> images ) {
        images2 = images;
    }

    public String getLastZoneContent() {
        return lastZoneContent;
    }

    public void setLastZoneContent( String lastZoneContent ) {
        this.lastZoneContent = lastZoneContent;
    }

    public String getLastZoneThumbnailUrl() {
        return lastZoneThumbnailUrl;
    }

    public void setLastZoneThumbnailUrl( String lastZoneThumbnailUrl ) {
        this.lastZoneThumbnailUrl = lastZoneThumbnailUrl;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    /**
     * Falls back to getfGagaId, which itself turns null into "", so the result is never null; when
     * both ids are null it is "".
     */
    public String getGagaId() {
        return gagaId == null ? getfGagaId() : gagaId;
    }

    public void setGagaId( String gagaId ) {
        this.gagaId = gagaId;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend( int isFriend ) {
        this.isFriend = isFriend;
    }

    /**
     * Same field as isOpenAge(); setOpenAge and setIsOpenAge both write it too.
     */
    public boolean getIsOpenAge() {
        return isOpenAge;
    }

    public void setIsOpenAge( boolean isOpenAge ) {
        this.isOpenAge = isOpenAge;
    }

    public String getfGagaId() {
        return fGagaId == null ? "" : fGagaId;
    }

    public void setfGagaId( String fGagaId ) {
        this.fGagaId = fGagaId;
    }

    /**
     * Reads the same field as getMobileNumber but maps null to "", while getMobileNumber returns
     * null unchanged.
     */
    public String getMobilenumber() {
        return mobileNumber == null ? "" : mobileNumber;
    }

    public void setMobilenumber( String mobilenumber ) {
        this.mobileNumber = mobilenumber;
    }

    /**
     * When nickname is null it returns the note name, which maps null to "", so a contact with
     * neither name yields ""; an empty nickname is returned as "" with no fallback.
     */
    public String getNickName() {
        return nickname == null ? this.getNoteName() : nickname;
    }

    /**
     * Updates sortKey before storing the new nickname: with no note name the key comes from the
     * incoming argument, not the old field; when a note name is set it wins and the nickname
     * change leaves the key alone.
     */
    public void setNickName( String nickname ) {
        if ( !TextUtils.isEmpty(this.noteName) ) {
            this.setSortKey(Util.getSortKey(noteName));
        } else {
            this.setSortKey(Util.getSortKey(nickname));
        }
        this.nickname = nickname;
    }

    public void setAutotranslate( boolean autotranslate ) {
        this.autotranslate = autotranslate;
    }

    public boolean isAutotranslate() {
        return autotranslate;
    }

    public String getNoteName() {
        return noteName == null ? "" : noteName;
    }

    /**
     * Returns this so calls can be chained, as setMystery and setPcId also allow.
     */
    public Contact setIsOnline( int isOnline ) {
        this.isOnline = isOnline;
        return this;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName( String countryName ) {
        this.countryName = countryName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry( String country ) {
        this.country = country;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop( int isTop ) {
        this.isTop = isTop;
    }

    public int getMystery() {
        return mystery;
    }

    public Contact setMystery( int mystery ) {
        this.mystery = mystery;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight( int height ) {
        this.height = height;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public void setAvatarUrl( String avatarUrl ) {
        this.avatarUrl = avatarUrl;
    }

    public String getImUser() {
        return imUser == null ? "" : imUser;
    }

    public void setImUser( String imUser ) {
        this.imUser = imUser;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber( String mobileNumber ) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Derived on each call: the key of the note name when it is non-empty, otherwise the key of
     * the nickname; whatever setSortKey stored is not consulted here.
     */
    public String getSortKey() {
        if ( !TextUtils.isEmpty(this.noteName) ) {
            return Util.getSortKey(this.noteName);
        }
        return Util.getSortKey(this.nickname);
    }

    public void setSortKey( String sortKey ) {
        this.sortKey = sortKey;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl( String backgroundUrl ) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum( String album ) {
        this.album = album;
    }

    public String getNews() {
        return news;
    }

    public void setNews( String news ) {
        this.news = news;
    }

    public int getLang() {
        return lang;
    }

    public void setLang( int lang ) {
        this.lang = lang;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight( int weight ) {
        this.weight = weight;
    }

    public String getJob() {
        return job;
    }

    public void setJob( String job ) {
        this.job = job;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount( int giftCount ) {
        this.giftCount = giftCount;
    }

    /**
     * Like getImages2, creates and keeps an empty list on first access, so callers never receive
     * null.
     */
    public List<String> getGifts() {
        if ( gifts == null ) {
            gifts = new ArrayList<>();
        }
        return gifts;
    }

    public void setGifts( List<String> gifts ) {
        this.gifts = gifts;
    }

    public boolean isIsshield() {
        return isshield;
    }

    public void setIsshield( boolean isshield ) {
        this.isshield = isshield;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername( String username ) {
        this.username = username;
    }

    public String getMark() {
        return mark == null ? "" : mark;
    }

    public void setMark( String mark ) {
        this.mark = mark;
    }

    public int getInvited() {
        return invited;
    }

    public void setInvited( int invited ) {
        this.invited = invited;
    }

    public int getCommonFriend() {
        return commonFriend;
    }

    public void setCommonFriend( int commonFriend ) {
        this.commonFriend = commonFriend;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP( boolean VIP ) {
        isVIP = VIP;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney( String receiveMoney ) {
        this.receiveMoney = receiveMoney;
    }

    public String getFlandId() {
        return flandId;
    }

    public void setFlandId( String flandId ) {
        this.flandId = flandId;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount( int unreadMsgCount ) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public int getType() {
        return type;
    }

    public void setType( int type ) {
        this.type = type;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters( String letters ) {
        this.letters = letters;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive( boolean active ) {
        isActive = active;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount( int imageCount ) {
        this.imageCount = imageCount;
    }

    public int getZoneCount() {
        return zoneCount;
    }

    public void setZoneCount( int zoneCount ) {
        this.zoneCount = zoneCount;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal( String local ) {
        this.local = local;
    }

    /**
     * Unlike getImages2 and getGifts, returns null when no list was set or the parceled list was
     * null.
     */
    public List<ImageRequest> getZoneImageList() {
        return zoneImageList;
    }

    public void setZoneImageList( List<ImageRequest> zoneImageList ) {
        this.zoneImageList = zoneImageList;
    }

    public int getCap() {
        return cap;
    }

    public void setCap( int cap ) {
        this.cap = cap;
    }

    public String getPcId() {
        return pcId;
    }

    public Contact setPcId( String pcId ) {
        this.pcId = pcId;
        return this;
    }

    /**
     * 按国家编码查找同名的国旗图片资源, 未知国家返回 0
     */
    public int getIvCountry() {
        // "-" is treated as no country and returns 0 before any resource lookup.
        if ( this.getCountryId().equals("-") ) return 0;
        // Locale.ROOT keeps the lowercasing independent of the device language, so "IT" becomes
        // "it" and not a Turkish dotless-i variant.
        String flagName = getCountryId().toLowerCase(Locale.ROOT);
        // Looks up a drawable named after the lowercased id in this app's own package; for example
        // "US" searches for "us". Resources.getIdentifier returns 0 when no such drawable exists,
        // so unknown ids also give 0.
        return BaseManager.INSTANCE.getContext().getResources().getIdentifier(flagName, "drawable", BaseManager.INSTANCE.getContext().getPackageName());
    }

    /**
     * Defaults to true and is not parceled, so a contact rebuilt from a Parcel is true here
     * whatever the sender held.
     */
    private boolean isRecall = true;

    public boolean isRecall() {
        return isRecall;
    }

    public void setRecall( boolean recall ) {
        isRecall = recall;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday( long birthday ) {
    }

    public void setBirthday( String birthday ) {
        this.birthday = birthday;
    }

    /**
     * Leaves every field at its Java default except skillType, explicitly 0, and isRecall, which
     * starts as true.
     */
    public Contact() {
    }

    /**
     * 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them back. Null strings and
     * lists are written as null markers, and the reader turns a null typed list or string list
     * back into null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeByte((byte) (isOpenAge ? 1 : 0));
        dest.writeString(gagaId);
        dest.writeString(fGagaId);
        dest.writeString(nickname);
        dest.writeString(noteName);
        dest.writeString(countryId);
        dest.writeString(backgroundUrl);
        dest.writeString(avatarUrl);
        dest.writeString(christmashat);
        dest.writeString(genderId);
        dest.writeString(countryName);
        dest.writeString(country);
        dest.writeString(langId);
        dest.writeString(birthday);
        dest.writeString(locationcode);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeString(imUser);
        dest.writeInt(isimmsg);
        dest.writeString(job);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeInt(mystery);
        dest.writeInt(lang);
        dest.writeString(interest);
        dest.writeString(signature);
        dest.writeInt(isLiked);
        dest.writeInt(isTop);
        dest.writeInt(isBlocked);
        dest.writeInt(isOtherBlocked);
        dest.writeString(friendDevice);
        dest.writeString(friendVersion);
        dest.writeInt(giftCount);
        dest.writeString(lastZoneThumbnailUrl);
        dest.writeString(lastZoneContent);
        // writeTypedList calls each ImagesBean's own writeToParcel, so changes to that nested
        // order must match ImagesBean(Parcel).
        dest.writeTypedList(images2);
        dest.writeInt(isFriend);
        dest.writeInt(contacttype);
        dest.writeInt(commonFriend);
        dest.writeInt(invited);
        dest.writeByte((byte) (autotranslate ? 1 : 0));
        dest.writeByte((byte) (isshield ? 1 : 0));
        dest.writeString(news);
        dest.writeString(album);
        dest.writeStringList(gifts);
        // The stored field is written here, not the value getSortKey would compute from the names.
        dest.writeString(sortKey);
        dest.writeInt(unreadMsgCount);
        dest.writeString(lastMsgId);
        dest.writeInt(isOnChat);
        dest.writeInt(lastVistTime);
        dest.writeString(vistTime);
        dest.writeString(visitTime);
        dest.writeString(username);
        dest.writeString(mark);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (isVIP ? 1 : 0));
        dest.writeInt(isOpenArchives);
        dest.writeString(receiveMoney);
        dest.writeTypedList(adsList);
        dest.writeInt(level);
        dest.writeString(flandId);
        dest.writeInt(onLine);
        dest.writeInt(cap);
        dest.writeInt(type);
        dest.writeString(letters);
        dest.writeInt(imageCount);
        dest.writeInt(zoneCount);
        dest.writeString(local);
        dest.writeTypedList(zoneImageList);
        dest.writeInt(skillType);
        dest.writeInt(isOnline);
    }

    /**
     * One image entry attached to a contact, parceled as four values (imageId, zoneId,
     * thumbnailUrl and type) in the same order on both sides.
     */
    public static class ImagesBean implements Parcelable {
        private String imageId;
        private String zoneId;
        private String thumbnailUrl;
        private int type;

        public String getImageId() {
            return imageId;
        }

        public void setImageId( String imageId ) {
            this.imageId = imageId;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId( String zoneId ) {
            this.zoneId = zoneId;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl( String thumbnailUrl ) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public int getType() {
            return type;
        }

        public void setType( int type ) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order must match ImagesBean(Parcel): three strings followed by the int.
         */
        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeString(this.imageId);
            dest.writeString(this.zoneId);
            dest.writeString(this.thumbnailUrl);
            dest.writeInt(this.type);
        }

        public ImagesBean() {
        }

        public ImagesBean( Parcel in ) {
            this.imageId = in.readString();
            this.zoneId = in.readString();
            this.thumbnailUrl = in.readString();
            this.type = in.readInt();
        }

        /**
         * Passed to createTypedArrayList when the outer contact is rebuilt, so each list element
         * is recreated through ImagesBean(Parcel).
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel( Parcel source ) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray( int size ) {
                return new ImagesBean[size];
            }
        };
    }

    /**
     * Its place at the bottom of the class does not matter for parceling; the stream position is
     * fixed by the read and write calls, right after sortKey.
     */
    private int unreadMsgCount;


}
