/*
 * Sends translation requests for comments and zone posts through BaseApi, then turns the server's
 * result code into either the caller's callback or a follow-up prompt. translateComment and
 * translateZone pick a source and target language id, send the request, and pass each response to
 * handleResult. That method opens a purchase, gold-coin setting, VIP or error prompt for any code
 * other than 0. The purchase prompts route to buy screens with ARouter and report when they are
 * shown, bought from or cancelled through trackTranslateClick, which reports nothing when the page
 * name is empty.
 */
package com.solravio.ralnevex.base.sys.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.TransCountResult;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.TranslateDialog;
import com.dalvotor.lib.base.utils.StringUtils;

import org.json.JSONException;

public class TranslateUtils {

    public TranslateCallback successCallback;

    /**
     * Shows a buy/cancel prompt for a short gold balance. The from value names the calling page:
     * "page_circle" and "page_home" get their own analytics labels, and any other value gets an
     * empty label. from must not be null, because each branch calls equals on it.
     */
    public void showInsufficientGoldCoinsDialog(final Activity mActivity, final String from) {

        final ConfirmDialog translateDialog = new ConfirmDialog(mActivity);
        translateDialog.show();
        translateDialog.setConfirmText(mActivity.getResources().getString(R.string.Your_account_balance_is_short_of_gold),
                mActivity.getResources().getString(R.string.buy),
                mActivity.getResources().getString(R.string.cancel));
        translateDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {

                String label = from.equals("page_circle") ? "国际圈翻译余额不足购买点击" :
                        from.equals("page_home") ? "个人主页翻译余额不足购买点击" : "";
                // Reports action 3, then dismisses the prompt and routes to the recharge screen,
                // using the activity as the navigation context.
                trackTranslateClick(3, label, from);
                translateDialog.dismiss();
                ARouter.getInstance().build("/app/RechargeActivity").navigation(mActivity);
            }

            @Override
            public void cancel() {

                String label = from.equals("page_circle") ? "国际圈翻译余额不足取消点击" :
                        from.equals("page_home") ? "个人主页翻译余额不足取消点击" : "";
                trackTranslateClick(5, label, from);
                translateDialog.dismiss();
            }
        });

        String label = from.equals("page_circle") ? "国际圈翻译余额不足弹出弹窗" :
                from.equals("page_home") ? "个人主页翻译余额不足弹出弹窗" : "";
        // The shown event, action 1, is reported once per call, after the listener is attached.
        trackTranslateClick(1, label, from);
    }

    /**
     * Asks whether gold coins may be used for translation and stores the answer on the server: 1
     * when accepted, 2 when declined. No translation is sent again here, and no analytics event is
     * reported.
     */
    public void showSetGoldCoinTranlateDialog(final Activity mActivity) {
        final ConfirmDialog translateDialog = new ConfirmDialog(mActivity);
        translateDialog.show();
        translateDialog.setConfirmText(mActivity.getResources().getString(R.string.This_translation_requires_the_use_of_gold_coins),
                mActivity.getResources().getString(R.string.ok),
                mActivity.getResources().getString(R.string.cancel));
        translateDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {
                translateDialog.dismiss();
                settingMoneyTran(1);
            }

            @Override
            public void cancel() {
                translateDialog.dismiss();
                settingMoneyTran(2);
            }
        });
    }

    /**
     * Shows no dialog despite its name. It routes straight to the VIP purchase screen.
     */
    public void showBuyTranslateVipDialog(final Activity mActivity) {
        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation(mActivity);
    }

    /**
     * Builds the message from the quota result. A null result gives a generic buy text. Equal
     * residue and usable amounts use the one-number format; otherwise both numbers are shown,
     * residue first. For example, residue 200 and usable 500 fill trans_not_enough_two with "200"
     * then "500".
     */
    public void showCofirmDialog(TransCountResult transCountResult, final Activity mActivity, final String from) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(mActivity);
        confirmDialog.show();

        String content;
        if (transCountResult == null) {
            content = mActivity.getResources().getString(R.string.buy_transe);
        } else if (transCountResult.getResidueAmount() == transCountResult.getUsableAmount()) {
            content = String.format(
                    mActivity.getResources().getString(R.string.trans_not_enough_one),
                    StringUtils.stringValue(transCountResult.getUsableAmount()));
        } else {
            content = String.format(
                    mActivity.getResources().getString(R.string.trans_not_enough_two),
                    StringUtils.stringValue(transCountResult.getResidueAmount()),
                    StringUtils.stringValue(transCountResult.getUsableAmount()));
        }
        confirmDialog.setConfirmText(content, mActivity.getString(R.string.buy),
                mActivity.getString(R.string.cancel));
        confirmDialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void ok() {

                String label = from.equals("page_circle") ? "国际圈翻译字符不足购买点击" :
                        from.equals("page_home") ? "个人主页翻译字符不足购买点击" : "";
                trackTranslateClick(2, label, from);
                confirmDialog.dismiss();
                // Buying here opens the translation purchase screen, not the recharge screen used
                // by the gold prompt.
                ARouter.getInstance().build("/app/BuyTranslateActivity").navigation(mActivity);
            }

            @Override
            public void cancel() {

                String label = from.equals("page_circle") ? "国际圈翻译字符不足取消点击" :
                        from.equals("page_home") ? "个人主页翻译字符不足取消点击" : "";
                trackTranslateClick(4, label, from);
                confirmDialog.dismiss();
            }
        });

        String label = from.equals("page_circle") ? "国际圈翻译字符不足弹出弹窗" :
                from.equals("page_home") ? "个人主页翻译字符不足弹出弹窗" : "";
        trackTranslateClick(0, label, from);
    }

    /**
     * Translates the comment identified by upSysId for the current user. An empty upSysId returns
     * before any request, callback or prompt. The target language comes from
     * Util.getTransLanguage_Server when that is non-empty, and otherwise from the user's own
     * language id.
     */
    public void translateComment(final Activity mActivity, String translateStr, String upSysId, TranslateCallback successCallback) {

        BaseManager manager = BaseManager.INSTANCE;
        String loginUserId = manager.getCurrentGagaInfo().getGagaId();

        if (TextUtils.isEmpty(upSysId)) {
            return;
        }

        // The result may be an empty string when the first character is neither Chinese nor
        // English, and it is sent as given.
        String sourceLangId = getSourceLangId(translateStr);

        String targetLangId =
                TextUtils.isEmpty(Util.getTransLanguage_Server(mActivity)) ?
                        manager.getCurrentGagaInfo().getLangId() : Util.getTransLanguage_Server(mActivity);

        BaseApi.getInstance().TranslationComment(
                loginUserId, upSysId, sourceLangId, targetLangId, new ApiCallback<TransCountResult>() {
                    @Override
                    public void onSuccess(int code, TransCountResult transCountResult) {

                        // Each response code, success or not, goes through handleResult.
                        handleResult(code, transCountResult, mActivity, successCallback);
                    }
                });
    }

    /**
     * When isForAll is "1", the user chooses both languages in a TranslateDialog before anything
     * is sent. Any other value, including null, detects the source from translateStr the same way
     * translateComment does. An empty logSysId returns without a request.
     */
    public void translateZone(final Activity mActivity, int sourceType, String isForAll, String logSysId,
                              final String translateStr, TranslateCallback successCallback) {

        if (TextUtils.isEmpty(logSysId)) {
            return;
        }

        if (TextUtils.equals("1", isForAll)) {  //选择语言

            final TranslateDialog translateDialog = new TranslateDialog(mActivity);
            translateDialog.show();
            translateDialog.setDialogClickListener(new TranslateDialog.DialogClickListener() {
                @Override
                public void ok(String sourceLangId, String targetLangId) {

                    // The request is sent only from ok. Cancelling the dialog sends nothing and
                    // calls no callback.
                    BaseApi.getInstance().TranslationZone(
                            sourceType, logSysId, sourceLangId, targetLangId, new ApiCallback<TransCountResult>() {
                                @Override
                                public void onSuccess(int code, TransCountResult transCountResult) {

                                    handleResult(code, transCountResult, mActivity, successCallback);
                                }
                            });
                }

                @Override
                public void cancel() {
                }
            });

        } else {  //自动识别

            String sourceLangId = getSourceLangId(translateStr);

            String targetLangId =
                    TextUtils.isEmpty(Util.getTransLanguage_Server(mActivity)) ?
                            BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() :
                            Util.getTransLanguage_Server(mActivity);

            BaseApi.getInstance().TranslationZone(
                    sourceType, logSysId, sourceLangId, targetLangId,
                    new ApiCallback<TransCountResult>() {
                        @Override
                        public void onSuccess(int code, TransCountResult transCountResult) {

                            handleResult(code, transCountResult, mActivity, successCallback);
                        }
                    });
        }
    }

    /**
     * Looks only at the first character left after SmileUtils.removeFace removes face markup and
     * every "(" is stripped. A Chinese character gives languages_server[1], an English one gives
     * languages_server[0], and digits, symbols or other scripts give "". English is tested last,
     * so it wins if a character passes both tests. For example, "(hello" becomes "hello", its
     * first char is 'h', and the result is languages_server[0].
     */
    public String getSourceLangId(String translateStr) {

        String textWithoutFaces = SmileUtils.removeFace(translateStr);

        if (TextUtils.isEmpty(textWithoutFaces)) {
            return "";
        }

        String sourceLangId = "";

        // Removing "(" keeps a leading parenthesis from deciding the language. The second empty
        // check covers text made only of "(" characters, which charAt(0) could not read.
        String stripped = textWithoutFaces.replace("(", "");
        if (stripped.isEmpty()) {
            return sourceLangId;
        }
        char firstWord = stripped.charAt(0);   //某些情况为唯一字符，不足以判断是什么语言

        //过滤中文
        if (Util.isChinese(firstWord)) {
            sourceLangId = Common.languages_server[1];
        }

        //过滤英文
        if (Util.isEnglish(firstWord)) {
            sourceLangId = Common.languages_server[0];
        }

        return sourceLangId;
    }

    /**
     * Maps the server code to exactly one outcome. Only code 0 reaches the caller, and only when
     * successCallback is non-null. Codes 106 and 802 open their prompts with an empty page name,
     * so trackTranslateClick records nothing for them. Unlisted codes show the generic translation
     * error toast.
     */
    private void handleResult(int code, TransCountResult transCountResult, final Activity mActivity, TranslateCallback successCallback) {

        if (code == 0) {//请求成功
            if (successCallback != null) {
                successCallback.onSuccess();
            }
        } else if (code == 106) {//字数上限
            showCofirmDialog(transCountResult, mActivity,"");
        } else if (code == 901) {//buy vip
            showBuyTranslateVipDialog(mActivity);
        } else if (code == 902) {
            showSetGoldCoinTranlateDialog(mActivity); //gold
        } else if (code == 802) {
            showInsufficientGoldCoinsDialog(mActivity,"");
        } else {
            showError(mActivity);
        }
    }

    public void showError(Activity mActivity) {
        CustomToast.showMessage(mActivity.getResources().getString(R.string.trans_error));
    }

    /**
     * Sends the gold-coin choice to the server: 1 or 2, as chosen in
     * showSetGoldCoinTranlateDialog. The response code and body are not read.
     */
    public void settingMoneyTran(final int moneyTran) {
        BaseApi.getInstance().settingMoneyTran(moneyTran, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String response) throws JSONException {

            }
        });
    }

    /**
     * Implemented by callers to react when a translation request returns code 0. It receives no
     * translated text or result object.
     */
    public interface TranslateCallback {
        void onSuccess();
    }

    // ========== 埋点 ==========

    //翻译弹窗统计：0字符不足弹窗  1余额不足弹窗  2字符不足购买  3余额不足购买  4字符不足取消  5余额不足取消
    private void trackTranslateClick(int action, String label, String from) {

        // A null or empty from skips reporting entirely, so only named pages produce events.
        if (from != null && !from.equals("")) {

            // The extra map carries the action number and page name, with businessType fixed to
            // "pay".
            ArrayMap<String, Object> extra = new ArrayMap<>();
            extra.put("action", action);
            extra.put("businessType", "pay");
            extra.put("pageName", from);

            // Every event uses the same event name. The label, action and page tell the cases
            // apart. Each event is stamped with DataCollectorUtils.getTime() and
            // BaseManager.activeId at the moment the prompt is shown or clicked.
            NewDataCollectorManager.creatModel(
                    "ralnevexAppEventStatistics",
                    "click_insufficientTranslationCoins", label,
                    DataCollectorUtils.getTime(),
                    BaseManager.activeId, extra);
        }
    }

}
