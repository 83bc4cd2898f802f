/*
 * Runs the group-chat translation flow. A chain of checks decides whether a message may be
 * translated; if so, it requests the translation and reports through the caller's ApiCallback. The
 * chain starts at translationGroupIMCheck_1 and goes through card-user status, remaining group
 * characters, the gold setting, a confirm dialog and remaining gold. Each step reads stored data
 * through AppDataManager callbacks. Passing steps call translationGroupIM, and the others show a
 * dialog and report a negative code. One shared instance holds the activity from the latest
 * getInstance call and the groupImEnabled flag, so dialogs and progress indicators attach to that
 * activity.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMixActivity;
import com.solravio.ralnevex.base.sys.data.AppDataManager;
import com.solravio.ralnevex.base.sys.data.DbCallback;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.HashMap;

import org.json.JSONException;

public class GroupTransHelper {
    // 群聊翻译接口是否可用，失败后改用通用翻译接口
    public boolean groupImEnabled = true;
    /**
     * Replaced on every getInstance call. It must be a BaseMixActivity, since translationGroupIM
     * casts it to show and dismiss progress.
     */
    public AppCompatActivity activity;
    public static GroupTransHelper instance;

    /**
     * Lazily creates the single instance under the class lock and rebinds it to the given activity
     * on each call.
     */
    public static synchronized GroupTransHelper getInstance(AppCompatActivity activity) {
        if (instance == null) {
            instance = new GroupTransHelper();
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * Sends the group gold-translation setting to the server and ignores the response; check 4
     * passes 1 after the user agrees to pay with gold.
     */
    public void settingMoneyTran(final int type) {
        BaseApi.getInstance().settingMoneyTranByGroup(type, new ApiCallback<String>(activity) {

            @Override
            public void onSuccess(int code, String data) {
            }
        });
    }

    /**
     * Offers three choices: buy translation, recharge, or cancel. Each choice closes the dialog.
     * The parameter feeds the buy-translation jump, while the dialog is shown on the fragment
     * manager of the stored activity field.
     */
    public void showGoldShortage(AppCompatActivity activity) {
        NiceDialog.init()
                .setLayoutId(R.layout.group_trans_no_gold)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_buy_translate, v -> {
                            jumpToBuyTranslate(activity, dialog, v);
                        });
                        holder.setOnClickListener(R.id.tv_buy_gold, v -> {
                            // 跳转钱包
                            jumpToRecharge(dialog, v);
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                    /**
                     * 跳转导流器
                     */
                    private void jumpToBuyTranslate(AppCompatActivity activity, BaseNiceDialog dialog, View view) {
                        //导流器购买 single_show = 3
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("single_show", 3);
                        IMJumpUtils.jump(activity, "/app/BuyTranslateActivity", map);
                        dialog.dismiss();
                    }

                    /**
                     * 跳转充值
                     */
                    private void jumpToRecharge(BaseNiceDialog dialog, View view) {
                        // The recharge jump takes no activity and an empty extras map.
                        IMJumpUtils.jump("/app/RechargeActivity", new HashMap<>());
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(this.activity.getSupportFragmentManager());
    }

    /**
     * Shown when the user declines gold in check 4; it offers only buying translation or closing.
     */
    public void showTranslate(AppCompatActivity activity) {
        NiceDialog.init()
                .setLayoutId(R.layout.group_trans_no_chars)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_buy_translate, (v -> jumpToBuyTranslate(activity, dialog, v)));
                        holder.setOnClickListener(R.id.tv_cancel, v -> closeDialog(dialog, v));
                    }

                    /**
                     * 关闭窗口
                     */
                    private void closeDialog(BaseNiceDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    /**
                     * 跳转导流器购买
                     */
                    private void jumpToBuyTranslate(AppCompatActivity activity, BaseNiceDialog dialog, View view) {
                        //导流器购买 single_show = 3
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("single_show", 3);
                        IMJumpUtils.jump(activity, "/app/BuyTranslateActivity", map);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(this.activity.getSupportFragmentManager());
    }

    /**
     * 群聊翻译
     */
    public void translationGroupIM(final String messageId, final String sourceLan, final String sourceContent,
                                   final String toLan, final String id, final ApiCallback<String> resultCallback) {

        // Both ids come from the current account in BaseManager; im_user is sent only to the group
        // endpoint.
        final String gaga_id = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        final String im_user =  BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();

        ((BaseMixActivity)activity).showDialog("");

        // When the flag is false, the group endpoint is skipped and commonTranslation is called
        // directly. Nothing in this class sets the flag back to true once it is false, so the skip
        // lasts for the singleton's lifetime.
        if(!groupImEnabled)
        {
            // Dismisses the progress dialog on either outcome and forwards code and data to the
            // caller unchanged.
            BaseApi.getInstance().commonTranslation(gaga_id, sourceLan, sourceContent,
                    toLan, id, new ApiCallback<String>() {
                        @Override
                        public void onFailure(int retCode, String errMsg) {
                            // Base handling runs first; then the progress dialog closes and the
                            // error is forwarded.
                            super.onFailure(retCode, errMsg);
                            ((BaseMixActivity)activity).dismissDialog();
                            if(resultCallback != null) {
                                resultCallback.onFailure(retCode, errMsg);
                            }
                        }

                        @Override
                        public void onSuccess(int code, String data) throws JSONException {
                            ((BaseMixActivity)activity).dismissDialog();
                            if(resultCallback != null) {
                                resultCallback.onSuccess(code, data);
                            }
                        }
                    });
            return;
        }

        // On success the data is forwarded. On failure the request is retried once with
        // commonTranslation and progress stays open until that retry ends, so the caller sees only
        // the retry's outcome.
        BaseApi.getInstance().TranslationGroupIM(gaga_id, im_user, messageId, sourceLan, sourceContent,
                toLan, id, new ApiCallback<String>() {

                    @Override
                    public void onSuccess(int code, String data) throws JSONException {
                        groupImEnabled = true;

                        ((BaseMixActivity)activity).dismissDialog();
                        if(resultCallback != null) {
                            resultCallback.onSuccess(code, data);
                        }
                    }

                    @Override
                    public void onFailure(int retCode, String errMsg) {
                        // The group failure is not forwarded; only the base callback sees it.
                        super.onFailure(retCode, errMsg);

                        // 群聊翻译失败时改用通用翻译接口
                        BaseApi.getInstance().commonTranslation(gaga_id, sourceLan, sourceContent,
                                toLan, id, new ApiCallback<String>() {
                                    @Override
                                    public void onFailure(int retCode, String errMsg) {
                                        super.onFailure(retCode, errMsg);
                                        ((BaseMixActivity)activity).dismissDialog();
                                        if(resultCallback != null) {
                                            resultCallback.onFailure(retCode, errMsg);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(int code, String data) throws JSONException {
                                        ((BaseMixActivity)activity).dismissDialog();
                                        if(resultCallback != null) {
                                            resultCallback.onSuccess(code, data);
                                        }
                                    }
                                });

                        // Set after the retry starts, so later calls skip the group endpoint.
                        groupImEnabled = false;
                    }
                });
    }

    //第一个验证：
    //判断是否是计次卡用户，计次卡用户直接调用翻译接口
    public void translationGroupIMCheck_1(final String messageId, final String sourceLan, final String sourceContent,
                                          final String toLan, final String id, final ApiCallback<String> resultCallback) {
        // Check 1: card users skip every quota check and go straight to the request.
        AppDataManager.getInstance().isCardUser(new DbCallback<Boolean>() {
            @Override
            public void onSucess(Boolean aBoolean) {
                if(aBoolean) {
                    // onLoading(1, 1) is sent only on paths that go on to request a translation,
                    // just before the request.
                    if(resultCallback != null)
                        resultCallback.onLoading(1, 1);
                    translationGroupIM(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                } else {
                    translationGroupIMCheck_2(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                }
            }
        });
    }

    //第二个验证：
    //判断群聊剩余字符数是否足够，不小于翻译长度直接调用翻译接口translationGroupIM()，如果小于，进入验证3
    public void translationGroupIMCheck_2(final String messageId, final String sourceLan, final String sourceContent,
                                          final String toLan, final String id, final ApiCallback<String> resultCallback) {
        AppDataManager.getInstance().getRemainCharsByGroup(new DbCallback<Integer>() {
            @Override
            public void onSucess(Integer integer) {
                // Inclusive comparison: with 50 characters left, a 50-character text passes, while
                // 49 left goes on to check 3. The stored count is unboxed here, so it must not be
                // null.
                if(integer >= sourceContent.length()) {
                    if(resultCallback != null)
                        resultCallback.onLoading(1, 1);
                    translationGroupIM(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                } else {
                    translationGroupIMCheck_3(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                }
            }
        });
    }

    //第三个验证：
    //判断群聊翻译是否使用金币，是则进入验证5，否则进入验证4
    public void translationGroupIMCheck_3(final String messageId, final String sourceLan, final String sourceContent,
                                          final String toLan, final String id, final ApiCallback<String> resultCallback) {
        AppDataManager.getInstance().useGoldGroupTranslate(new DbCallback<Boolean>() {
            @Override
            public void onSucess(Boolean aBoolean) {
                // True means gold is already chosen, so the confirm dialog of check 4 is skipped.
                if(aBoolean) {
                    translationGroupIMCheck_5(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                } else {
                    translationGroupIMCheck_4(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                }
            }
        });
    }

    //第四个验证：
    //触发弹窗，点击OK后设置为使用金币翻译并进入验证5
    public void translationGroupIMCheck_4(final String messageId, final String sourceLan, final String sourceContent,
                                          final String toLan, final String id, final ApiCallback<String> resultCallback) {
        // Cancel shows the buy-translation dialog. OK saves the gold setting on the server and
        // moves to check 5 without waiting for that save.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.setConfirmText(activity.getResources()
                .getString(R.string.This_translation_requires_the_use_of_gold_coins),
                activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                showTranslate(activity);
            }

            @Override
            public void ok() {
                dialog.dismiss();
                settingMoneyTran(1);
                translationGroupIMCheck_5(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
            }
        });
        // Reported at once with code -2, before the user answers, and without a null check, so
        // resultCallback must be non-null here. If the user then taps OK, check 5 may still report
        // onLoading and a result through the same callback.
        resultCallback.onFailure(-2, "");
    }

    //第五个验证：
    //用金币翻译，正文不少于100字时按长度计算所需金币，确定金币足够，继续发送翻译
    public void translationGroupIMCheck_5(final String messageId, final String sourceLan, final String sourceContent,
                                          final String toLan, final String id, final ApiCallback<String> resultCallback) {
        AppDataManager.getInstance().getRemainGold(new DbCallback<Double>() {
            @Override
            public void onSucess(Double aDouble) {
                // Cost is 1 gold below 100 characters, otherwise 1 plus 0.03 per character past
                // 100. For example, a 100-character text costs 1 and a 200-character text costs 1
                // + 100 × 0.03 = 4.
                double goldNeeded = 1d;
                if(sourceContent.length() >= 100) {
                    goldNeeded = 1.0d + (sourceContent.length() - 100) * 0.03d;
                }
                // An equal balance is enough: 4.0 gold covers the 200-character example.
                if(aDouble >= goldNeeded) {
                    if(resultCallback != null)
                        resultCallback.onLoading(1, 1);
                    translationGroupIM(messageId, sourceLan, sourceContent, toLan, id, resultCallback);
                } else {
                    // -1 marks a gold shortage, apart from the -2 of check 4; resultCallback must
                    // be non-null on this path too.
                    showGoldShortage(activity);
                    resultCallback.onFailure(-1, "");
                }
            }
        });
    }
}
