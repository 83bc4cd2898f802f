/*
 * String names shared between native and page code: most are handler names registered on the
 * BridgeWebView, some name handlers the native side calls on the page (goBack, cancelRecord), and
 * returnTrue/returnfalse are the "1"/"0" strings sent as yes/no replies. A handler's name is the
 * constant's value, which can differ from the constant's own name.
 */
package com.solravio.ralnevex.base.h5.jsbridge;

public class JsBridgeKey {
    public static final String getCameraPermission = "getCameraPermission";
    public static final String startRecord = "startRecord";
    public static final String endRecord = "endRecord";
    public static final String back = "back";
    /**
     * Same text that onBack posts as its event name, though onBack writes the literal.
     */
    public static final String webBack = "webBack";

    /**
     * These are strings, not booleans, because the bridge passes text, so pages compare against
     * "1".
     */
    public static final String returnTrue = "1";
    public static final String returnfalse = "0";

    public static final String getParameter = "getParameter";
    public static final String isLogin = "isLogin";
    public static final String getLanguage = "getLanguage";

    /**
     * StartRecordPermissionCallback calls the page handler by this literal string, so the two must
     * stay equal.
     */
    public static final String cancelRecord = "cancelRecord";
    public static final String goBack = "goBack";

    public static final String shop = "shop";
    public static final String toPay = "toPay";

    public static final String shortageGold = "shortageGold"; // 点击缺少黄金
    public static final String upgradingForHim = "upgradingForHim";// 点击为ta提升等级
    public static final String giftGiving = "giftGiving"; // 点击去赠送
    public static final String buyTranslate = "buyTranslate"; // 购买翻译
    public static final String myGroupList = "myGroupList"; // 我的分组
    public static final String couponList = "couponList"; // 优惠券
    public static final String exploreList = "exploreList"; // 解锁更多
    public static final String miniVip = "miniVip"; //MINIVIP
    public static final String rechargeGold = "rechargeGold"; // 充值黄金
    public static final String openChristmasGift2019 = "openChristmasGift2019"; // 打开 wap 礼包
    public static final String promoteYourself = "promoteYourself"; // 秀出你自己页面
    /**
     * The value lacks the "live" prefix the constant has; pages call "lotteryBeforeGiveGift".
     */
    public static final String liveLotteryBeforeGiveGift = "lotteryBeforeGiveGift"; // 直播抽奖，H5 通知， 直播间赠送礼物动画
    public static final String liveLotterySuccess = "lotterySuccess"; // 直播抽奖  开始直播间抽奖
    public static final String goToBackPack = "goToBackPack";// 直播抽送奖励送背包
    public static final String loginSuccess = "loginSuccess";// H5 登录成功的时候，调用这个
    public static final String updateUserInfo = "updateUserInfo";// 需要APP 刷新用户信息
    public static final String exitLogin = "exitLogin";// 点击退出登录
    public static final String setStatusBarTextMode = "setStatusBarTextMode";// 设置 状态栏 字体显示模式
    public static final String goBackNative = "goBackNative";// 直接关闭当前H5返回上一页面
    public static final String jumpToNative = "jumpToNative";  // 打开H5关联原生界面
    public static final String getGaGaId = "getGaGaId"; // 获取gagaid
    public static final String getPcId = "getPcId"; //  获取pcId
    public static final String getToken = "getToken"; // 获取 token
    public static final String isGaGaApp = "isGaGaApp"; //  是否是 gaga 原生工具
    public static final String usingVersion = "usingVersion";  //  获取当前 gaga 的使用版本
    public static final String getDeviceType = "getDeviceType";  //  获取当前手机机型
}
