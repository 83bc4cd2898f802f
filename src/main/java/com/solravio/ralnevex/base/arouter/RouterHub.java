/*
 * Central table of ARouter path strings that callers such as CreateAiOldFragment pass to build()
 * to open screens without referencing their classes. Most entries join a module prefix (APP, BASE,
 * MESSAGE, LIVE, MINE, SIGN, DISCOVER, HYBIRD) to a screen name by compile-time concatenation.
 * Others, such as the /ai and /community routes, spell out the full path. As interface fields all
 * values are implicitly public static final, and callers receive the constant inlined at compile
 * time.
 */
package com.solravio.ralnevex.base.arouter;

public interface RouterHub {
    String APP = "/app";
    String BASE = "/base";
    String MESSAGE = "/message";
    String LIVE = "/live";
    String MINE = "/mine";
    /**
     * There is no prefix constant for /ai, so every /ai route in this table is written out in
     * full.
     */
    String AiPersonalACTIVITY = "/ai/PersonalActivity";
    String SIGN = "/sign";
    String DISCOVER = "/discover";
    String HYBIRD = "/hybird";


    //启动页
    String APP_LAUNCH_ACTIVITY = APP + "/LaunchActivity";
    String AIBGLISTActivity = "/ai/AIBGLISTActivity";
    String AIBGSETActivity = "/ai/AIBGSETActivity";
    String APP_MENU_ACTIVITY = APP + "/MenuActivity";
    String APP_TASKCENTERACTIVITY = APP + "/TaskCenterActivity";
    String APP_BUYTRANSLATEACTIVITY = APP + "/BuyTranslateActivity";
    String APP_ACTIVEDETIALACTIVITY = APP + "/ActiveDetialActivity";
    String APP_ACTIVEUSERACTIVITY = APP + "/ActiveUserActivity";
    String APP_BUYVIPANDSENIORMEMBERACTIVITY = APP + "/BuyVIPAndSeniormemberActivity";
    String APP_RECHARGEACTIVITY = APP + "/RechargeActivity";
    String APP_SHOPGIFTSPAYACTIVITY = APP + "/ShopGiftsPayActivity";
    String APP_RECHARGEVIDEOACTIVITY = APP + "/RechargeVideoActivity";
    String APP_SurpriseAvtivity = APP + "/SurpriseAvtivity";
    String APP_H5Fragment = APP + "/H5Fragment";
    String AICREATEACTIVITY = "/ai/CreateActivity";
    String AIVOICESELECTACTIVITY = "/ai/VoiceSelectActivity";
    //搜索页
    String SEARCHACTIVITY = APP + "/SearchActivity";
    //设置
    String APP_CONFIG_ACTIVITY = APP + "/ConfigActivity";
    //性别
    String APP_SEXACTIVITY = APP + "/SexActivity";
    //记录
    String APP_RECORDACTIVITY = APP + "/RecordActivity";

    //编辑信息
    String APP_EDITINFOACTIVITY = APP + "/EditInfoActivity";
    String APP_PAYMANAGEHELPCENTERACTIVITY = APP + "/PayManageHelpCenterActivity";
    String APP_VIP_DES = APP + "/VipDesActivity";
    String APP_SECRET_CHAT_SETTING = APP + "/SecretChatActivity";
    String APP_UP_DATE_TIP_ACTIVITY = APP + "/UpdateTipsActivity";

    // 直播相关
    String LIVE_LIVECAMERAANCHORACTIVITY = "/live/LiveCameraAnchorActivity";
    /**
     * The path says Avtivity; ARouter matches paths character for character, so the value must
     * stay as the destination registers it.
     */
    String LIVE_ANCHORAUTHENTIOCATIONACTIVITY = "/live/AnchorAuthenticationAvtivity";
    String LIVE_TRADEUNIONACTIVITY = "/live/TradeUnionSelectActivity";
    String LIVE_WITHDRAWACTIVITY = "/live/WithdrawActivity";
    String LIVE_WITHDRAWRECORDACTIVITY = "/live/WithdrawRecordActivity";
    String LIVE_COMPENSATIONACTIVITY = "/live/CompensationRecordActivity";


    //ai 角色详细人物页面
    String PersonalACTIVITY = "/ai/PeoplePageActivity";
    String AiRelationACTIVITY = "/ai/AiRelationActivity";
    String MyAIACTIVITY = "/ai/MYAIActivity";

    /**
     * Sits in the /app group, not /ai, because ARouter takes the group from the first path segment
     * by default.
     */
    String AIATTENTIONACTIVITY = "/app/AiAttentionActivity";

    //base模块
    String BASE_IMAGEPAGERACTIVITY = BASE + "/ImagePagerActivity";
    /**
     * CreateAiOldFragment opens this route with "title" and "url" string extras.
     */
    String BASE_H5HELPACTIVITY = BASE + "/H5HelpActivity";
    String BASE_JSBRIDER_WEB = BASE + "/JsBridgeWebViewActivity";
    String BASE_COUNTRYLISTACTIVITY = BASE + "/CountryListActivity";

    //聊天模块
    String REAL_CHATACTIVITY = MESSAGE + "/ChatActivity";
    /**
     * Belongs to the /ai group even though its name starts with MESSAGE_.
     */
    String MESSAGE_AICHATACTIVITY = "/ai/ChatAiActivity";
    String MESSAGE_AGAINSTNEWACTIVITY = MESSAGE + "/AgainstNewActivity";
    String MESSAGE_CHATCONFIGACTIVITY = MESSAGE + "/ChatConfigActivity";
    String MESSAGE_CHATSENDREWARDACTIVITY = MESSAGE + "/ChatSendRewardActivity";
    String MESSAGE_FOLLOWACTIVITY = MESSAGE + "/FollowActivity";
    String MESSAGE_EMOTICONRECOMMENDACTIVITY = MESSAGE + "/EmoticonRecommendActivity";
    String MESSAGE_MYEMOTICONACTIVITY = MESSAGE + "/MyEmoticonActivity";
    /**
     * No prefix constant exists for /community, so both community routes give the full path.
     */
    String GLOBAL_CIRCLE_DETAIL_ACTIVITY = "/community/CircleDetailActivity";
    String WRITE_COMMUNITY_ACTIVITY = "/community/WriteMoodActivity";
    String MESSAGE_NEWFACESHOPACTIVITY = MESSAGE + "/NewFaceShopActivity";//表情商店
    String MESSAGE_NEWFACESHOPDETAILACTIVITY = MESSAGE + "/NewFaceShopDetailActivity";//表情商店详情

    String MESSAGE_NOTICEMVPACTIVITY = MESSAGE + "/NoticeMvpActivity";
    String AI_NOTICEMVPACTIVITY =  "/ai/AiNoticeMvpActivity";



    //登录
    String SIGN_SIGNACTIVITY = SIGN + "/SignMixActivity";
    String SIGN_SIGNPERFECTINFOCHINAACTIVITY = SIGN + "/SignPerfectInfoChinaActivity";

    //发现
    String DISCOVER_SHOP_ACTIVITY = DISCOVER + "mall/ShopActivity";
    String DISCOVER_SINGLE_GIFT_ACTIVITY = DISCOVER + "mall/SingleGiftActivity";
    String DISCOVER_REAL_SHOP_ACTIVITY = DISCOVER + "mall/RealShopActivity";
    String DISCOVER_SHOP_ORDER_DETAIL_ACTIVITY = DISCOVER + "order/ShopOrderDetailActivity";
    String DISCOVER_SHOP_ORDER_SUCCESS_ACTIVITY = DISCOVER + "order/ShopOrderSuccessActivity";
    String DISCOVER_ORDER_ACTIVITY = DISCOVER + "order/OrderActivity";
    String DISCOVER_MY_GIFT_LIST_ACTIVITY = DISCOVER + "mall/MyGiftListActivity";
    String DISCOVER_LIKES_DIANZAN_LIST_ACTIVITY = DISCOVER + "/likes/DianZanListActivity";


    //我的
    String MINE_NICK_NAME = MINE + "/ModifyNickNameActivity";
    String MINE_MY_ORDER = MINE + "/MyOrderActivity";
    String MINE_VIPPAYAVTIVITY = MINE + "/VIPPayAvtivity";


    String HYBIRD_CHROME = HYBIRD + "/ChromeActivity";
    //h5 模块
    String HYBIRD_CHROME_FRAGMENT = HYBIRD + "/ChromeFragment";

    //直播观众
    String LIVE_AUDIENCE_FRAGMENT = LIVE + "/LiveAudienceFragment";
    String LIVE_AUDIENCE_ACTIVITY = LIVE + "/LiveAudienceListActivity";
    /**
     * A fragment route in the /ai group, written in full like the other /ai paths.
     */
    String Ai_LIST = "/ai/AiListFragment";

}
