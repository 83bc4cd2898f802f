/*
 * Holds the integer status codes used for results and errors as public constants, and turns a code
 * into a message for the user. getErrorStatusMsg checks a handful of fixed transport codes first,
 * then asks ApiException for a message, and falls back to a generic unknown-error string.
 * getOtherStatusMsg resolves nothing itself and passes everything to the StatusMsgManger
 * singleton. Values are not unique across groups: 111, 112, 113 and 114 each appear under more
 * than one name, so comparing a code against one of those names also matches the others.
 */
package com.solravio.ralnevex.base.sys.api;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.manager.qiniu.StatusMsgManger;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;

/**
 * <p>状态码</p>
 */
public class Status {

    public static final int BUY_DOWNGRADED = 803;               //降级购买
    public static final int GOLD_LESS = 802;                    //金币不足
    /**
     * Same value as the literal 400 in getErrorStatusMsg, so a 400 passed there yields the
     * client-error text, not a recharge-specific one.
     */
    public static final int STATUS_400     = 400;          //充值项
    public static final int STATUS_401     = 401;           //充值失败
    public static final int STATUS_300     = 300;              //vip测试接口
    public static final int STATUS_302     = 302;              //vip已购买
    public static final int STATUS_6000    = 6000;             //不能加微信
    public static final int STATUS_6001    = 6001;             //是自己
    public static final int STATUS_6002    = 6002;             //verify failed
    public static final int STATUS_6003    = 6003;             //加1次
    public static final int STATUS_7000    = 7000;             //已经是好友
    public static final int STATUS_7001    = 7001;             //邀请失败
    public static final int STATUS_7002    = 7002;             //已邀请
    public static final int STATUS_7003    = 7003;             //对方拒绝翻译
    public static final int STATUS_7004    = 7004;             //短视频已加密
    public static final int STATUS_7012    = 7012;             //兑换失败
    public static final int STATUS_6110    = 6110;         //请开启权限管理
    public static final int STATUS_6111    = 6111;         //请开启后台运行
    public static final int STATUS_6112    = 6112;         //请开启自启动
    public static final int STATUS_6113    = 6113;         //请锁定应用
    public static final int STATUS_900     = 900;          //赠送不能
    public static final int STATUS_920     = 920;          //赠送自己不能
    public static final int STATUS_925     = 925;          //翻倍失败
    public static final int COUPONS_NULL   = 221;          //当前项没有优惠券
    public static final int STATUS_223     = 223;          //优惠码已存在
    public static final int STATUS_617     = 617;          //付款金币不足
    public static final int STATUS_620     = 620;          //设置了时间
    public static final int STATUS_704     = 704;         //邮件模板不存在
    public static final int STATUS_804     = 804;         //升级失败
    public static final int STATUS_805     = 805;         //sos已发起过
    public static final int STATUS_831     = 831;         //无法领取奖励：条件不足
    public static final int STATUS_832     = 832;         //无法领取奖励：已领取过奖励
    public static final int STATUS_833     = 833;         //无法领取奖励：条件不足且已领取
    public static final int STATUS_834     = 834;         //无法领取奖励：新用户只能用优惠券
    public static final int STATUS_835     = 835;         //周奖励已领奖励，无法领取排行奖励
    public static final int STATUS_836     = 836;         //周奖励已领奖励，无法领取其他奖励
    public static final int STATUS_837     = 837;         //优惠券已领取
    public static final int STATUS_838     = 838;         //优惠券领取参数错误
    public static final int STATUS_5000001 = 5000001;     //卡号被占用

    /**
     * 服务8开头
     */
    public static final int STATUS_800001 = 800001;         //接入监控失败
    /**
     * Sits under the 8xx group heading, like the 80x and 83x codes above.
     */
    public static final int STATUS_822    = 822;            //签到过
    /**
     * 服务9开头
     */
    public static final int STATUS_919    = 919;           //兑换失败
    public static final int STATUS_918    = 918;          //退款失败
    public static final int STATUS_10100  = 10100;          //rtm异常
    public static final int STATUS_2008   = 2008;          //不能领取翻译次数
    /**
     * SQL_ERROR (5) and DB_ERROR (4) have the same description but are distinct values, so a check
     * against one does not match the other.
     */
    public static final int SQL_ERROR     = 5;          //数据操作异常
    /**
     * getErrorStatusMsg maps -1 to the network-error string before any other lookup.
     */
    public static final int NO_ERROR      = -1;           //手机网络问题
    public static final int USER_LOGOUT   = 1403;         //没有登录
    /**
     * Both 100001 and 100000 are matched as literals in getErrorStatusMsg and turned into the
     * signature-error and JSON-error texts.
     */
    public static final int SIGN_ERROR    = 100001;       //网络请求验证签名错误
    public static final int JSON_ERROR    = 100000;       //网络请求参数错误
    public static final int DB_ERROR      = 4;            //数据操作异常
    public static final int SERVER_ERROR  = 3;            //服务器异常
    public static final int UNKOWN_ERROR  = 1;            //未定义的错误
    public static final int SUCESS        = 0;            //成功
    public static final int PARAMS_ERROR  = 2;            //参数错误
    public static final int TOKEN_ERROR   = 6;            //token错误
    public static final int CHECKCODE_ERROR = 101;        //验证码错误
    public static final int PASSWORD_ERROR = 102;         //密码错误
    public static final int PASSWORD_OR_ACCOUNT_ERROR = 103;    //账号或密码错误错误
    public static final int ACCOUNT_EXIST = 104;          //账号已存在
    public static final int DATA_NOT_EXIST = 105;         //数据不存在
    public static final int TRANS_CHAR_ERROR = 106;       //字符不支持
    public static final int APPSTORE_ERROR = 107;         //硅谷支付失败
    public static final int CHECKCODE_MAX_ERROR = 108;    //验证码获取过于频繁
    public static final int LANGUAGE_ERROR = 109;         //语言不支持
    public static final int EXIT_STATE = 110;             //语音/视频通话中
    public static final int LOGIN_MAX_ERROR_STATE = 111;  //当日密码错误次数超出
    public static final int PASSWORD_OR_ACCOUNT_ERROR_MAX = 1101;    //账号或密码错误错误第二次
    public static final int NICKNAME_SENSITIVE = 112;     //昵称包含敏感词
    public static final int VIOCE_TRANS_ERROR = 113;    //语音翻译失败
    public static final int VIOCE_UPLOAD_ERROR = 114;   //语音上传失败
    /**
     * Shares 111 with LOGIN_MAX_ERROR_STATE and GOOGLE_PAY_111, so a switch cannot list these as
     * separate cases, and an equality test against any one of them matches all three.
     */
    public static final int TRANS_ERROR = 111;          //文字翻译失败
    /**
     * Google购买异常
     */
    public static final int GOOGLE_PAY_111 = 111;  //购买异常
//    113 未完成订单 并且无商品可以回传
    public static final int GOOGLE_PAY_113 = 113;  //未完成订单
    /**
     * 112 and 114 here repeat NICKNAME_SENSITIVE and VIOCE_UPLOAD_ERROR, just as 113 above repeats
     * VIOCE_TRANS_ERROR; the code value alone cannot tell them apart.
     */
    public static final int GOOGLE_PAY_112 = 112;  //异常，本地订单回传未绑定邮箱地址qd
    public static final int GOOGLE_PAY_114 = 114;  //购买有异常，请取消订单后重新购买
    public static final int STATUS_115     = 115;  //当前状态是正常退出 才会有免费时长
    public static final int STATUS_117     = 117;  //请到意见反馈输入账号名称
    //账号存在异常，请联系客服
    public static final int ACCOUNT_IS_UNUSUAL = 120;
    //账号异地登录，需要重新绑定
    public static final int ACCOUNT_NEED_BINDING = 121;
    /**
     * 异常 140开头
     */
    //imei不一致
    public static final int IMEI_ERROR = 140;
    /**
     * 异常 201开头
     */
    //imei已存在
    public static final int IMEI_EXIST = 201;

    /**
     * Resolution order matters: the fixed literals 500, 400, -1, 100000 and 100001 are tested
     * before ApiException, so those codes never reach its table. For example, code 500 returns the
     * server-error string with "500" appended, while code 400 returns the client-error string
     * without the number.
     */
    public static String getErrorStatusMsg(String tag, String message, int code) {
        if (code == 500) {
            return Utils.getApp().getString(R.string.http_server_error) + code;
        } else if (code == 400) {
            return Utils.getApp().getString(R.string.http_client_error);
        } else if (code == -1) {
            return Utils.getApp().getString(R.string.net_error);
        } else if (code == 100000) {
            return Utils.getApp().getString(R.string.http_json_error);
        } else if (code == 100001) {
            return Utils.getApp().getString(R.string.net_data_sign_error);
        } else if (!StringUtils.isEmpty(ApiException.handleException(code))) {
            return ApiException.handleException(code);
        } else {
            return Utils.getApp().getString(R.string.http_unknown_error);
        }
    }

    /**
     * Passes the tag, message, status and code unchanged to StatusMsgManger's shared instance and
     * returns whatever text it produces.
     */
    public static String getOtherStatusMsg(String tag, String message, int status, int code) {
        return StatusMsgManger.getInstance().getMsgByStatus(tag, message, status, code);

    }

}
