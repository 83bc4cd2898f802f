/*
 * Shows a slider-puzzle captcha before a phone code is sent, and reports the result through
 * OnResultsListener. showAfter stores the number and country code, then getLoadCapcha fetches an
 * app security token and, whether or not that works, requestCaptcha asks SignApi for a puzzle
 * after delay milliseconds. The dialog becomes visible only when that call returns status 0; the
 * images, codeToken and secretKey are then stored and the slider is enabled. Each onDrag callback
 * sends the AES-encoded position to BaseApi.checkAsync; a pass hands an encoded check code to the
 * listener and dismisses, while any failure loads a new puzzle.
 */
package com.solravio.ralnevex.sign.utils.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.Status;
import com.solravio.ralnevex.base.sys.verification.model.CaptchaCheckIt;
import com.solravio.ralnevex.base.sys.verification.model.CaptchaGetIt;
import com.solravio.ralnevex.base.sys.verification.model.Point;
import com.solravio.ralnevex.base.sys.verification.utils.AESUtil;
import com.solravio.ralnevex.base.sys.verification.utils.ImageUtil;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.DialogHelper;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.solravio.ralnevex.sign.R;
import com.solravio.ralnevex.sign.api.SignApi;
import com.solravio.ralnevex.sign.api.SignApiConstant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 滑块拼图验证码对话框
 */
public class BlockPuzzleDialog extends Dialog {

    /**
     * Used to resolve the toast strings shown for each server status.
     */
    public final FragmentActivity activity;
    /**
     * Sent to getPhoneCode with each request; the value 3 also selects the bind wording of the
     * status-6001 message.
     */
    public final int type;
    /**
     * Created on the constructing thread, so delayed captcha requests and the post-check callback
     * run on that thread's looper.
     */
    public final Handler handler = new Handler();
    /**
     * Set while a getPhoneCode call is in flight and cleared in both callbacks; a posted request
     * that finds it set is dropped, not queued.
     */
    public boolean loading;
    /**
     * These views are assigned in initViews, which runs from onCreate, so they stay null until the
     * dialog is first shown or created.
     */
    public DragImageView dragView;
    public ImageView deleteButton;
    public ImageView refreshButton;

    public String countryCode;
    public String mobileNumber;

    public Animation rotateAnimation;

    /**
     * Base64 images and token from the last status-0 response; each new puzzle overwrites them.
     */
    public String originalImageBase64;
    public String jigsawImageBase64;
    public String codeToken;

    /**
     * Milliseconds requestCaptcha waits before calling the server: 10 at first and after a refresh
     * tap, 1000 once a puzzle has loaded, so a reload after a failed check waits one second.
     */
    public int delay = 10;
    /**
     * Key returned with each puzzle; it AES-encodes both the submitted point and the final check
     * code, and a reload replaces it together with codeToken.
     */
    public String secretKey;

    /**
     * Set only by a successful token fetch and never cleared, so a later failed fetch keeps the
     * previous token; it is null until the first success.
     */
    public String appSecurityToken;

    public BlockPuzzleDialog(@NonNull FragmentActivity activity, int type) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.type = type;
        setContentView(R.layout.dialog_block_puzzle);
        getWindow().setGravity(Gravity.CENTER);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2);//宽高可设置具体大小
        //设置dialog的显示宽度
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Overrides the MATCH_PARENT width set above with four fifths of the display width, e.g.
        // 1080 px gives 1080 * 4 / 5 = 864 px; the product is taken before the integer division.
        p.width = (d.getWidth() * 4 / 5);
        getWindow().setAttributes(p);
        // Outside taps are ignored; the delete button dismisses the dialog explicitly.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be looked up before the listeners below are attached to them.
        initViews();
        deleteButton.setOnClickListener(this::onCancelClick);
        refreshButton.setOnClickListener(this::onRefreshClick);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onRefreshClick(View view) {
        // A manual refresh drops the wait back to 10 ms instead of the 1000 ms used for reloads
        // once a puzzle has loaded.
        delay = 10;
        getLoadCapcha();
    }

    public final void initViews() {
        deleteButton = findViewById(R.id.iv_delete);
        refreshButton = findViewById(R.id.tv_refresh);
        dragView = findViewById(R.id.dragView);
        // The same default bitmap fills both layers, and the slider stays in this state until a
        // real puzzle arrives in onSuccess.
        Bitmap defaultBitmap = ImageUtil.getBitmap(getContext(), R.drawable.bg_default);
        dragView.setUp(defaultBitmap, defaultBitmap);
        dragView.setSBUnMove(false);

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the refresh icon spinning at a constant speed while a
        // request runs.
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!isShowing()) {
            return;
        }
        delay = 10;
    }

    /**
     * Every load, including retries after a failed check, fetches a security token first;
     * requestCaptcha is reached from fetchSecurityToken's callbacks.
     */
    public void getLoadCapcha() {
        fetchSecurityToken();
    }


    public final void requestCaptcha() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returning here while loading keeps a quick second refresh from starting a
                // parallel request.
                if (loading) {
                    return;
                }
                loading = true;
                if (refreshButton != null) {
                    refreshButton.startAnimation(rotateAnimation);
                }
                SignApi.getInstance().getPhoneCode(mobileNumber, countryCode, type, appSecurityToken, new ApiCallback<NewBasePojo<CaptchaGetIt>>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Analytics action codes in this class: 1 and 2 for a code fetch that
                        // succeeded or failed, 3 and 4 for a puzzle check that passed or failed.
                        ArrayMap<String, Object> eventParams = new ArrayMap<>();
                        eventParams.put("action", 2);
                        eventParams.put("code", code);
                        if (msg != null) {
                            eventParams.put("msg", msg);
                        }
                        NewDataCollectorManager.creatModel(
                                "ralnevexAppEventStatistics",
                                "click_getCode",
                                "获取验证码失败",
                                DataCollectorUtils.getTime(),
                                BaseManager.activeId,
                                eventParams
                        );
                        // Undo the loading state: clear the flag and the spin, and put the slider
                        // back to the state it has with the default image.
                        DialogHelper.getInstance().cancelWaitDialog();
                        loading = false;
                        if (refreshButton != null) {
                            refreshButton.clearAnimation();
                        }
                        if (dragView != null) {
                            dragView.setSBUnMove(false);
                        }
                        CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.INSTANCE.getGetMobileCode(), msg, code));
                    }

                    @Override
                    public void onSuccess(int status, NewBasePojo<CaptchaGetIt> result) {
                        DialogHelper.getInstance().cancelWaitDialog();

                        if (refreshButton != null) {
                            refreshButton.clearAnimation();
                        }
                        loading = false;
                        // Status 6000 counts as a success for analytics even though no puzzle is
                        // shown.
                        if (result.getStatus() == 0 || result.getStatus() == 6000) {
                            ArrayMap<String, Object> eventParams = new ArrayMap<>();
                            eventParams.put("action", 1);
                            eventParams.put("code", 200);
                            eventParams.put("status", result.getStatus());
                            NewDataCollectorManager.creatModel(
                                    "ralnevexAppEventStatistics",
                                    "click_getCode",
                                    "获取验证码成功",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    eventParams
                            );
                        } else {
                            ArrayMap<String, Object> eventParams = new ArrayMap<>();
                            eventParams.put("action", 2);
                            eventParams.put("code", 200);
                            eventParams.put("status", result.getStatus());
                            NewDataCollectorManager.creatModel(
                                    "ralnevexAppEventStatistics",
                                    "click_getCode",
                                    "获取验证码失败",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    eventParams
                            );
                        }

                        // Only status 0 delivers a puzzle; every other branch dismisses the
                        // dialog, and all but 6000 show a toast.
                        if (result.getStatus() == 0) {
                            // From now on reloads, such as after a failed check, wait 1000 ms.
                            delay = 1000;
                            if (!isShowing()) {
                                // show() runs onCreate on first display, which assigns dragView,
                                // so it must come before dragView.setUp below.
                                show();
                            }
                            originalImageBase64 = result.getData().getOriginalImageBase64();
                            jigsawImageBase64 = result.getData().getJigsawImageBase64();
                            codeToken = result.getData().getToken();
                            secretKey = result.getData().getSecretKey();
                            dragView.setUp(ImageUtil.base64ToBitmap(originalImageBase64), ImageUtil.base64ToBitmap(jigsawImageBase64));
                            dragView.setSBUnMove(true);
                            bindDragListener();

                        } else if (result.getStatus() == 108) {
                            CustomToast.showMessage(activity.getString(R.string.checkcode_max));
                            dismiss();
                        } else if (result.getStatus() == 6000) {
                            // Status 6000 lets the caller skip the puzzle; resultsListener is
                            // called here without a null check, so it has to be set before
                            // loading.
                            resultsListener.onIgnoreCheck();
                            dismiss();
                        } else if (result.getStatus() == 6001) {
                            // type 3 picks the bind wording of the same warning.
                            if (type == 3) {
                                CustomToast.showMessage(activity.getString(R.string.sign_malice_attack_bind));
                            } else {
                                CustomToast.showMessage(activity.getString(R.string.sign_malice_attack));
                            }
                            dismiss();
                        } else if (result.getStatus() == 6002 || result.getStatus() == 110) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.sign_the_account_broke_the_GagaHi_rule_and_was_prohibited));
                        } else if (result.getStatus() == 6003) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.msg_send_frequently));
                        } else if (result.getStatus() == 6112) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.fail_again));
                        } else if (result.getStatus() == 6113) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.fail_again));
                        } else if (result.getStatus() == 5000001) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.get_code_phone_area_donot_match));
                        } else if (result.getStatus() == 1403) {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.user_logout));
                        } else {
                            dismiss();
                            CustomToast.showMessage(activity.getString(R.string.fail_again));
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * 绑定拖动事件
     */
    public final void bindDragListener() {
        dragView.setDragListenner(new DragListenner() {
            @Override
            public void onDrag(double position) {
                submitPuzzlePosition(position);
            }
        });
    }

    /**
     * 提交滑块位置进行校验
     */
    public final void submitPuzzlePosition(double position) {
        // Y is fixed at 5.0, so only the horizontal drag position varies; the plain JSON is kept
        // for the final check code and sent here encrypted with secretKey.
        Point point = new Point();
        point.setY(5.0);
        point.setX(position);
        String pointJson = new Gson().toJson(point);
        Map<String, Object> data = new HashMap<>();
        data.put("captchaType", "blockPuzzle");
        data.put("codeToken", codeToken);
        // mobileNumber must be non-null here; spaces are stripped, e.g. "123 456 789" becomes
        // "123456789".
        data.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
        data.put("locationCode", countryCode);
        data.put("pointJson", AESUtil.encode(pointJson, secretKey));
        BaseApi.getInstance().checkAsync(data, new ApiCallback<NewBasePojo<CaptchaCheckIt>>() {

            @Override
            public void onFailure(int code, String msg) {
                ArrayMap<String, Object> eventParams = new ArrayMap<>();
                eventParams.put("action", 4);
                eventParams.put("code", code);
                if (msg != null) {
                    eventParams.put("msg", msg);
                }
                NewDataCollectorManager.creatModel(
                        "ralnevexAppEventStatistics",
                        "click_getCode",
                        "人机验证失败",
                        DataCollectorUtils.getTime(),
                        BaseManager.activeId,
                        eventParams
                );
                // A transport failure marks the attempt failed and loads a new puzzle, which
                // fetches a new token and replaces codeToken and secretKey once status 0 returns.
                dragView.fail();
                getLoadCapcha();
                CustomToast.showMessage(activity.getString(R.string.http_network_instability_error));
            }

            @Override
            public void onSuccess(int status, NewBasePojo<CaptchaCheckIt> result) throws JSONException {
                if (result.getStatus() == 0) {
                    ArrayMap<String, Object> eventParams = new ArrayMap<>();
                    eventParams.put("action", 3);
                    eventParams.put("code", 200);
                    eventParams.put("status", result.getStatus());
                    NewDataCollectorManager.creatModel(
                            "ralnevexAppEventStatistics",
                            "click_getCode",
                            "人机验证成功",
                            DataCollectorUtils.getTime(),
                            BaseManager.activeId,
                            eventParams
                    );
                } else {
                    ArrayMap<String, Object> eventParams = new ArrayMap<>();
                    eventParams.put("action", 4);
                    eventParams.put("code", 200);
                    eventParams.put("status", result.getStatus());
                    NewDataCollectorManager.creatModel(
                            "ralnevexAppEventStatistics",
                            "click_getCode",
                            "人机验证失败",
                            DataCollectorUtils.getTime(),
                            BaseManager.activeId,
                            eventParams
                    );
                }

                // Status 0 shows the success state on the slider, then reports through handler one
                // second later.
                if (result.getStatus() == 0) {
                    dragView.ok();
                    handler.postDelayed(() -> onCheckSuccess(pointJson), 1000L);
                } else if (result.getStatus() == 6110) {
                    dragView.fail(activity.getString(R.string.check_invalid));
                    getLoadCapcha();
                } else if (result.getStatus() == 6111) {
                    dragView.fail();
                    getLoadCapcha();
                } else {
                    dragView.fail();
                    getLoadCapcha();
                }
            }

            // The check code is codeToken, the literal "---", then the plain point JSON, all
            // AES-encoded with secretKey; e.g. token "t1" gives "t1---" followed by the JSON
            // before encoding. With no listener the dialog still closes.
            private void onCheckSuccess(String pointJson) {
                if (resultsListener != null) {
                    resultsListener.onResultsClick(AESUtil.encode(codeToken + "---" + pointJson, secretKey));//返回checkcode
                }
                dismiss();
            }
        });
    }

    /**
     * Receives the check code or the ignore-check signal; onResultsClick is guarded against null,
     * onIgnoreCheck is not.
     */
    public OnResultsListener resultsListener;

    /**
     * Both callbacks go on to requestCaptcha, so a failed token fetch still requests a puzzle
     * using whatever token is stored.
     */
    public final void fetchSecurityToken() {
        SignApi.getInstance().getAppSecurityToken(new ApiCallback<NewBasePojo<String>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                onTokenResult(code, 0, msg);
                requestCaptcha();
            }

            @Override
            public void onSuccess(int status, NewBasePojo<String> result) throws JSONException {
                // A non-zero status or empty data leaves appSecurityToken unchanged.
                if (status == 0) {
                    if (result != null && result.getData() != null) {
                        appSecurityToken = result.getData();
                    }
                } else {
                    onTokenResult(200, status, "");
                }
                requestCaptcha();
            }
        });
    }

    public final void onTokenResult(int result, int status, String token) {

    }

    public void setOnResultsListener(OnResultsListener resultsListener) {
        this.resultsListener = resultsListener;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reloads a puzzle for the number and country code already stored.
     */
    public void showAfter() {
        getLoadCapcha();
    }

    /**
     * Stores the target number and code, then loads; the dialog appears only once a puzzle
     * arrives, not on this call.
     */
    public void showAfter(String number, String countryCode) {
        setMobileNumber(number);
        setCountryCode(countryCode);
        getLoadCapcha();
    }

    /**
     * onResultsClick receives the encoded check code after a passed check; onIgnoreCheck fires
     * when the server answers 6000 and no puzzle is needed.
     */
    public interface OnResultsListener {
        void onResultsClick(String map);

        void onIgnoreCheck();
    }


}
