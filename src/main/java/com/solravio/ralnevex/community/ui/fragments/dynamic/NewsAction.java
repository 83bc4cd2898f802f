/*
 * Wraps the network and cache calls behind the community feed: loading zone lists and single
 * zones, posting replies and requesting translations of zones and comments. Results reach the
 * caller through GetDataListener as an android.os.Message whose what value gives the outcome and
 * whose obj carries any data. The what values differ between methods, so a listener must know
 * which call it made. The translation methods and the reply flow started by addReply first ask the
 * server whether the zone still exists, and only then send the real request. Server result codes
 * are turned into toasts, confirm dialogs or routed screens, using the Activity given to the
 * constructor as mContext.
 */
package com.solravio.ralnevex.community.ui.fragments.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.CacheManager;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.Comment;
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse;
import com.solravio.ralnevex.base.sys.pojo.NewsObj;
import com.solravio.ralnevex.base.sys.pojo.TransCountResult;
import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.community.R;
import com.solravio.ralnevex.community.dialogs.CommentDialog;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.emptyview.EmptyRefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsAction extends BaseAction {

    public   EmptyRefreshLayout refreshLayout;
    /**
     * Fixed for the life of the instance; onrefresh forwards it to CacheManager to choose which
     * cached zone list is read.
     */
    public final int zoneType;
    /**
     * Callback fired by the four-argument translateZone when the server accepts a zone translation
     * with code 0, just before the success toast.
     */
    public interface translationSuccess{
        void onTranslationSuccess();
    }
    public translationSuccess translationListener;

    /**
     * The Activity is kept as mContext and used later for resources, preferences, dialogs and
     * ARouter navigation, so it must outlive the pending callbacks that use it.
     */
    public NewsAction(Activity context, int zoneType){
        super(context);
        this.zoneType = zoneType;
        mContext = context;
    }

    /**
     * Fetches one zone's detail for the current user. Code 0 sends what=1 with the NewsObj in obj,
     * and code 105 sends what=2 with no obj. Any other code, or a transport failure, calls onFail.
     * A null listener makes every outcome silent.
     */
    public void refreshOneZone(String zoneId, final GetDataListener listener) {
        BaseApi.getInstance().ZoneDetail(zoneId, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<NewsObj>() {
            @Override
            public void onSuccess(int code, NewsObj data) {
                if (code == 0) {
                    if (null != listener) {
                        // The Message comes from the pool and is passed to the listener directly;
                        // no Handler delivers it, so the listener runs on whatever thread
                        // ApiCallback calls back on.
                        Message msg = Message.obtain();
                        msg.obj = data;
                        msg.what = 1;
                        listener.onSucess(msg);
                    }
                } else if (code == 105) {
                    if (null != listener) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        listener.onSucess(msg);
                    }
                } else {
                    if (null != listener) {
                        listener.onFail();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The ApiCallback default handling runs before the listener is told, so the
                // listener sees the failure after it.
                super.onFailure(code, msg);
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Makes no BaseApi call itself; CacheManager answers the listener directly for this instance's
     * zoneType.
     */
    public void onrefresh(GetDataListener listener){
        CacheManager.getInstance().getNewsObjs(zoneType, listener);
    }

    /**
     * Requests the next batch of the label's list, passing currentcount + 1 where refresh passes
     * 1, with the same size 20; for example currentcount 3 asks for position 4. Unlike refresh,
     * every outcome arrives through onSucess: what=3 with the List<NewsObj> on code 0, what=5 on
     * code 105, and what=6 for any other code or a transport failure. onFail is never called from
     * here.
     */
    public void LoadMore(final GetDataListener listener, int currentcount, String labelName){
        BaseApi.getInstance().ZoneMeList(labelName, currentcount + 1, 20, new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse data) {
                if (code == 0) {
                    List<NewsObj> infos = data.getZones();
                    Message msg = Message.obtain();
                    msg.obj = infos;
                    msg.what = 3;
                    if (null != listener) {
                        listener.onSucess(msg);
                    }
                } else if (code == 105) {
                    Message msg = Message.obtain();
                    msg.what = 5;
                    if (null != listener) {
                        listener.onSucess(msg);
                    }
                } else {
                    Message msg = Message.obtain();
                    msg.what = 6;
                    if (null != listener) {
                        listener.onSucess(msg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A transport failure is reported as what=6, the same as an unexpected server
                // code, so the listener cannot tell the two apart.
                Message message = Message.obtain();
                message.what = 6;
                if (listener != null) {
                    listener.onSucess(message);
                }
            }
        });
    }

    /**
     * Returns the string stored under the user's id in the private "queryTime" preferences file
     * (mode 0), or "" when nothing is stored. Logged-out users all share the
     * Common.UNLOGINUSERTOKEN key, which keeps their value apart from any logged-in account's.
     */
    public final String getQueryTime(){
        String userId = Common.UNLOGINUSERTOKEN;
        if (BaseManager.isLogined()){
            userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        }

        SharedPreferences preferences = mContext.getSharedPreferences("queryTime", 0);
        String string = preferences.getString(userId, "");

        return string;
    }

    /**
     * Loads the first batch (position 1, size 20) of the label's list. Code 0 sends what=2 with
     * the List<NewsObj>, and code 105 sends what=4 without data. Other codes and transport
     * failures call onFail. Here what=2 carries a list, while in refreshOneZone it carries
     * nothing.
     */
    public void refresh(final GetDataListener listener, String labelName){
        BaseApi.getInstance().ZoneMeList(labelName, 1, 20, new ApiCallback<NewsListResponse>() {
            @Override
            public void onSuccess(int code, NewsListResponse data) {
                if (code == 0) {
                    List<NewsObj> infos = data.getZones();
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = infos;
                    if (null != listener) {
                        listener.onSucess(msg);
                    }
                } else if (code == 105) {
                    Message msg = Message.obtain();
                    msg.what = 4;
                    if (null != listener) {
                        listener.onSucess(msg);
                    }
                } else {
                    if (null != listener) {
                        listener.onFail();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (null != listener){
                    listener.onFail();
                }
            }
        });
    }

    public void setTranslationSuccess(translationSuccess listener){
        translationListener = listener;
    }

    // 翻译评论
    public void translateComment(final String commentId, final String zoneId, final String uTrans, final String cnContent){
        final String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        // A null or empty commentId ends the call before any request, and no toast is shown.
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // 先判断动态是否还存在
        BaseApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
            // A transport failure of the existence check shows the server's error text as a toast
            // and stops; no translation request is sent.
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int code, final String response) throws JSONException {
                // Only code 0 from the existence check goes on to the translation request; any
                // other code is shown as a deleted zone.
                if (code == 0){
                    // 提交评论动态翻译
                    BaseApi.getInstance().TranslationComment(gagaId, commentId, uTrans, cnContent, new ApiCallback<TransCountResult>() {

                        @Override
                        @SuppressLint("StringFormatInvalid")
                        public void onSuccess(int code, TransCountResult data) {
                            // Maps the translation result code to UI. Code 0 shows nothing here,
                            // whereas translateZone toasts success. Codes 106, 901, 902 and 802
                            // lead to a dialog or a routed screen, and any other code toasts a
                            // generic translation error.
                            switch (code) {
                                case 0:
                                    break;
                                case 106:
                                    final ConfirmDialog dialog = new ConfirmDialog(mContext);
                                    dialog.show();
                                    long residueAmount = data.getResidueAmount(); //剩余额度
                                    long usableAmount = data.getUsableAmount(); //总可提交值
                                    // Picks the format by comparing the two amounts. With residue
                                    // 5 and usable 5, the one-argument string gets 5; with residue
                                    // 2 and usable 5, the two-argument string gets 2 and 5.
                                    String word = residueAmount == usableAmount ? String.format(mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(usableAmount)) :
                                            String.format(mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(residueAmount), StringUtils.stringValue(usableAmount));
                                    dialog.setConfirmText(word, mContext.getResources().getString(R.string.buy), mContext.getResources().getString(R.string.cancel));
                                    // Confirm opens the translation purchase route without
                                    // dismissing the dialog; cancel only dismisses it.
                                    dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            ARouter.getInstance().build("/app/BuyTranslateActivity").navigation(mContext);
                                        }
                                    });
                                    break;
                                // For 901, confirm dismisses first and then routes to the VIP
                                // purchase screen.
                                case 901:
                                    final ConfirmDialog dialog5 = new ConfirmDialog(mContext);
                                    dialog5.show();
                                    dialog5.setConfirmText(mContext.getResources().getString(R.string.Your_free_message_has_been_used_today), mContext.getResources().getString(R.string.VIP_Upgrade),mContext.getResources().getString(R.string.cancel));
                                    dialog5.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                        @Override
                                        public void cancel() {
                                            dialog5.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog5.dismiss();
                                            ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(mContext);
                                        }
                                    });
                                    break;
                                // Both buttons dismiss and then report the choice to the server:
                                // confirm sends settingMoneyTran(1) and cancel sends
                                // settingMoneyTran(2). Cancelling therefore still makes a request.
                                case 902:
                                    final ConfirmDialog dialog6 = new ConfirmDialog(mContext);
                                    dialog6.show();
                                    dialog6.setConfirmText(mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), mContext.getResources().getString(R.string.ok),mContext.getResources().getString(R.string.cancel));
                                    dialog6.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                        @Override
                                        public void cancel() {
                                            dialog6.dismiss();
                                            settingMoneyTran(2);
                                        }

                                        @Override
                                        public void ok() {
                                            dialog6.dismiss();
                                            settingMoneyTran(1);
                                        }
                                    });

                                    break;
                                // Code 802 routes straight to the recharge screen with no dialog,
                                // unlike the three-argument translateZone, which asks first.
                                case 802:
                                    ARouter.getInstance().build("/app/RechargeActivity").navigation(mContext);
                                    break;
                                default:
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.trans_error));
                                    break;
                            }
                        }
                    });
                }else{
                    CustomToast.showMessage(mContext.getResources().getString(R.string.Dynamic_has_been_deleted));
                }
            }
        });
    }

    /**
     * 提交评论. On code 0 the listener gets what=1 with the new Comment in obj; a null listener
     * makes the call fire-and-forget.
     */
    public void submitReply(String zoneId,final String commentedGagaId,final String commentedNickname, final String content, final GetDataListener listener){
        // Content whose Util.getLength exceeds 500 is refused with a toast before any request;
        // exactly 500 is allowed.
        if (Util.getLength(content) > 500){
            CustomToast.showMessage(mContext.getResources().getString(R.string.content_not_more));
            return;
        }

        final String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        BaseApi.getInstance().commentPublish(gagaId, zoneId, commentedGagaId, content, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String response) {
                if (code == 0) {
                    // The success toast shows before the response is parsed, so it appears even if
                    // parsing then fails.
                    CustomToast.showMessage(mContext.getResources().getString(R.string.talk_success));
                    try {
                        // Only commentId is read from the response. The Comment passed on is built
                        // locally from the current user's info and the arguments, and only these
                        // six fields are set on it.
                        JSONObject object = new JSONObject(response);
                        String commentId = object.getString("commentId");
                        Comment comment = new Comment();
                        comment.setGagaId(gagaId);
                        comment.setCommentId(commentId);
                        comment.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                        comment.setCommentedGagaId(commentedGagaId);
                        comment.setCommentedNickname(commentedNickname);
                        comment.setCommentContent(content);
                        if (null != listener) {
                            Message msg = Message.obtain();
                            msg.obj = comment;
                            msg.what = 1;
                            listener.onSucess(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-zero code shows the generic failure toast and never reaches the
                    // listener.
                    CustomToast.showMessage(mContext.getResources().getString(R.string.operate_fail));
                }
            }
        });
    }

    /**
     * Appends the translating drawable to the TextView's current text as an inline image. The
     * ImageSpan covers both placeholder characters (0 to 2), so "tr" is drawn as the icon rather
     * than as letters. Each call decodes the bitmap again and appends another icon; nothing here
     * removes it.
     */
    public void setCommentTranslating(TextView t) {
        SpannableString builder = new SpannableString("tr");
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.translating);
        ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
        builder.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        t.append(builder);
    }

    /**
     * 获得评论内容对应的语种
     */
    public String getSourceLangId(String content){
        String sourceLangId = "";
        // Faces are removed through SmileUtils first, so only the remaining text is inspected; if
        // nothing remains, the result is "".
        content = SmileUtils.removeFace(content);
        if (TextUtils.isEmpty(content)) {
            return sourceLangId;
        }
        // Only the first character decides: "你好 hi" maps to languages_server[2], and "hi 你好" maps
        // to languages_server[0]. A first character for which both checks fail leaves "". The
        // English check runs second, so it wins if both were true.
        char first = content.charAt(0);
        if (Util.isChinese(first)) {
            sourceLangId = Common.languages_server[2];
        }
        if (Util.isEnglish(first)) {
            sourceLangId = Common.languages_server[0];
        }
        return sourceLangId;
    }

    @SuppressLint("NewApi")
    public void addReply(String zoneId,String commentedGagaId, String commentedNickname, GetDataListener listener){
        try {
            CommentDialog commentDialog = new CommentDialog(mContext, commentedNickname);
            commentDialog.setOnReplyListener(new ReplyListener(this, zoneId, commentedGagaId,commentedNickname, listener));
            commentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same existence check and code handling as translateComment, with three differences: code 0
     * toasts submit success, code 901 routes straight to the VIP screen without a dialog, and code
     * 802 asks through a dialog first.
     */
    public void translateZone(String zoneId,final String uTrans, final String cnContent){
           // 先判断动态是否还存在
           BaseApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
               @Override
               public void onFailure(int code, String errorMsg) {
                   super.onFailure(code, errorMsg);
                   CustomToast.showMessage(errorMsg);
               }

               @Override
               public void onSuccess(int code, final String response) throws JSONException {
                   if (code == 0){
                       // 存在则提交动态翻译
                       BaseApi.getInstance().TranslationZone(-1, zoneId, uTrans, cnContent, new ApiCallback<TransCountResult>() {
                           @SuppressLint("StringFormatInvalid")
                           @Override
                           public void onSuccess(int code, TransCountResult result) {

                               switch (code) {
                                   case 0:
                                       CustomToast.showMessage(mContext.getResources().getString(R.string.submit_trans_success));
                                       break;
                                   case 106:
                                       final ConfirmDialog dialog = new ConfirmDialog(mContext);
                                       dialog.show();
                                       long residueAmount = result.getResidueAmount(); //剩余额度
                                       long usableAmount = result.getUsableAmount(); //总可提交值
                                       // Same amount comparison as in translateComment: equal
                                       // amounts use the one-argument string, otherwise both
                                       // amounts are shown.
                                       String word = residueAmount == usableAmount ? String.format(mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(usableAmount)) :
                                               String.format(mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(residueAmount), StringUtils.stringValue(usableAmount));
                                       dialog.setConfirmText(word, mContext.getResources().getString(R.string.buy), mContext.getResources().getString(R.string.cancel));
                                       dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                           @Override
                                           public void cancel() {
                                               dialog.dismiss();
                                           }

                                           @Override
                                           public void ok() {
                                               ARouter.getInstance().build("/app/BuyTranslateActivity").navigation(mContext);
                                           }
                                       });
                                       break;
                                   case 901:
                                       ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(mContext);
                                       break;
                                   case 902:
                                       final ConfirmDialog dialog6 = new ConfirmDialog(mContext);
                                       dialog6.show();
                                       dialog6.setConfirmText(mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), mContext.getResources().getString(R.string.ok),mContext.getResources().getString(R.string.cancel));
                                       dialog6.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                           @Override
                                           public void cancel() {
                                               dialog6.dismiss();
                                               settingMoneyTran(2);
                                           }

                                           @Override
                                           public void ok() {
                                               dialog6.dismiss();
                                               settingMoneyTran(1);
                                           }
                                       });

                                       break;
                                   case 802:
                                       final ConfirmDialog dialog1 = new ConfirmDialog(mContext);
                                       dialog1.show();
                                       dialog1.setConfirmText(mContext.getResources().getString(R.string.Your_account_balance_is_short_of_gold), mContext.getResources().getString(R.string.buy),mContext.getResources().getString(R.string.cancel));
                                       // Confirm dismisses and then opens the recharge screen;
                                       // cancel only dismisses.
                                       dialog1.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                           @Override
                                           public void cancel() {
                                               dialog1.dismiss();
                                           }

                                           @Override
                                           public void ok() {
                                               dialog1.dismiss();
                                               ARouter.getInstance().build("/app/RechargeActivity").navigation(mContext);
                                           }
                                       });


                                       break;
                                   default:
                                       CustomToast.showMessage(mContext.getResources().getString(R.string.trans_error));
                                       break;
                               }
                           }
                       });
                   }else{
                       CustomToast.showMessage(mContext.getResources().getString(R.string.Dynamic_has_been_deleted));
                   }
               }
           });
       }


    /**
     * Variant that also notifies a translationSuccess listener: on code 0 it calls
     * onTranslationSuccess before the success toast, and a null listener just skips that call. The
     * other codes follow the three-argument version, except that 802 routes to recharge directly
     * with no dialog.
     */
    public void translateZone(String zoneId,final String uTrans,final String cnContent, final translationSuccess listener){
            // 先判断动态是否还存在
           BaseApi.getInstance().ZoneIsExist(zoneId, new ApiCallback<String>(mContext) {
               @Override
               public void onFailure(int code, String errorMsg) {
                   super.onFailure(code, errorMsg);
                   // As in the other overloads, a failed existence check ends here and the
                   // listener is never called.
                   CustomToast.showMessage(errorMsg);
               }

               @Override
               public void onSuccess(int code, final String response) throws JSONException {
                   if (code == 0){
                       // 存在则提交动态翻译
                       BaseApi.getInstance().TranslationZone(-1, zoneId, uTrans, cnContent, new ApiCallback<TransCountResult>() {
                           @SuppressLint("StringFormatInvalid")
                           @Override
                           public void onSuccess(int code, TransCountResult result) {
                               if (code == 0) {
                                   if (listener != null) {
                                       listener.onTranslationSuccess();
                                   }
                                   CustomToast.showMessage(mContext.getResources().getString(R.string.submit_trans_success));
                               } else if (code == 106) {
                                   final ConfirmDialog dialog = new ConfirmDialog(mContext);
                                   dialog.show();
                                   long residueAmount = result.getResidueAmount(); //剩余额度
                                   long usableAmount = result.getUsableAmount(); //总可提交值
                                   String word = residueAmount == usableAmount ? String.format(mContext.getResources().getString(R.string.trans_not_enough_one), StringUtils.stringValue(usableAmount)) :
                                           String.format(mContext.getResources().getString(R.string.trans_not_enough_two), StringUtils.stringValue(residueAmount), StringUtils.stringValue(usableAmount));
                                   dialog.setConfirmText(word, mContext.getResources().getString(R.string.buy), mContext.getResources().getString(R.string.cancel));
                                   dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                       @Override
                                       public void cancel() {
                                           dialog.dismiss();
                                       }

                                       @Override
                                       public void ok() {
                                           ARouter.getInstance().build("/app/BuyTranslateActivity").navigation(mContext);
                                       }
                                   });
                               } else if (code == 901) {
                                   ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(mContext);
                               } else if (code == 902) {
                                   final ConfirmDialog dialog6 = new ConfirmDialog(mContext);
                                   dialog6.show();
                                   dialog6.setConfirmText(mContext.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins), mContext.getResources().getString(R.string.ok), mContext.getResources().getString(R.string.cancel));
                                   dialog6.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                                       @Override
                                       public void cancel() {
                                           dialog6.dismiss();
                                           settingMoneyTran(2);
                                       }

                                       @Override
                                       public void ok() {
                                           dialog6.dismiss();
                                           settingMoneyTran(1);
                                       }
                                   });

                               } else if (code == 802) {
                                   ARouter.getInstance().build("/app/RechargeActivity").navigation(mContext);
                               } else {
                                   CustomToast.showMessage(mContext.getResources().getString(R.string.trans_error));
                               }
                           }
                       });
                   }else{
                       CustomToast.showMessage(mContext.getResources().getString(R.string.Dynamic_has_been_deleted));
                   }
               }
           });
       }



    /**
     * Sends the choice made in the 902 dialogs, 1 for confirm and 2 for cancel. The success
     * callback is empty, so the reply, whatever its code, changes nothing in the UI here.
     */
    public void settingMoneyTran(int status){
        BaseApi.getInstance().settingMoneyTran(status, new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String response) throws JSONException {

            }
        });
    }

}
