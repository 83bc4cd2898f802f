/*
 * Runs a form where a live-stream anchor enters identity details (name, ID number, phone with area
 * code and contact channel, bank info, guild and three photos) and submits them for review. On
 * start it loads any earlier record, fills the form, and uses the returned audit status to lock
 * fields or the submit button. Each picked photo is uploaded with a storage token cached in
 * qiNiuToken, and the resulting URL goes into one of three URL fields chosen by selectNo.
 * Picture-picker and country-code results come back as LiveEventBus events, while the guild choice
 * comes back through onActivityResult. The submit tap runs validateForm and then
 * saveIdentityInformation.
 */
package com.ralnevex.live.ui.anchor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.h5.H5Utils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.live.LiveApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.qiniu.QiNiuTokenResponse;
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.UploadPicDialog;
import com.solravio.ralnevex.base.utils.GaGaRegexUtils;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.LocationCodeEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.ralnevex.live.R;
import com.ralnevex.live.beans.AnchorCertificationBean;
import com.ralnevex.live.beans.UnionBean;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;
import java.util.UUID;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path instead
 * of by class.
 */
@Route(path = "/live/AnchorAuthenticationAvtivity")
public class AnchorAuthenticationAvtivity extends BaseMenuActivity {

    /**
     * The picker dialog is tagged with this name, and onPictureSelected matches the tag so that it
     * handles only selections this screen started.
     */
    private static final String CLASS_TAG = AnchorAuthenticationAvtivity.class.getCanonicalName();

    private TitleBar layout_title;
    private RelativeLayout rl_pic_01;
    private RelativeLayout rl_pic_02;
    private ImageView iv_pic_01;
    private ImageView iv_pic_02;
    private ImageView iv_pic_03;
    private EditText et_full_name;
    private EditText et_id_number;
    private EditText et_bank;
    private EditText et_bank_remark;
    private EditText et_id_phone;
    private TextView btn_save;
    private CheckBox cb_auth;
    private TextView code;
    private TextView live_auth_sc_upload_tip;
    /**
     * Set either by a guild returned from the selection screen or by the loaded record;
     * validateForm refuses to submit while it is null.
     */
    private UnionBean selectUnion = null;
    private TextView tv_guild_selection;
    /**
     * The three photo URLs come either from the loaded record, with any query string removed, or
     * from a finished upload; all three must be non-empty to submit.
     */
    private String frontImgUrl = null; //证件照地址
    private String backImgUrl = null; //证件照地址
    private String handImgUrl = null; //手持地址
    /**
     * Tells which photo slot the next picked image fills: 0 front, 1 back, 2 hand-held. It is read
     * when the picker event arrives, not when the slot was tapped.
     */
    private int selectNo = 0;
    /**
     * One-based, so spinner position 0, 1, 2 gives 1, 2, 3, and this value is sent to the server
     * as is.
     */
    private int contactType = 1;
    /**
     * Stays null until loadAnchorInfo succeeds; only the value "2" lets refreshSubmitButton
     * re-enable submitting.
     */
    private String auditStatus;
    private View rl_pic_03;
    private View btn_save_layout;
    private View tv_agreement;
    private View code_layout;
    private UploadPicDialog uploadPicDialog;
    private Spinner spinner_contact;
    private String[] contacts;
    /**
     * Cached after the first successful token request, so later uploads on this screen skip the
     * request.
     */
    private QiNiuTokenResponse qiNiuToken;

    /**
     * btn_save_layout and code_layout point at the same views as btn_save and code; the click
     * listeners are attached through these View-typed fields.
     */
    private void bindView() {
        layout_title = findViewById(R.id.layout_title);
        rl_pic_01 = findViewById(R.id.rl_pic_01);
        rl_pic_02 = findViewById(R.id.rl_pic_02);
        iv_pic_01 = findViewById(R.id.iv_pic_01);
        spinner_contact = findViewById(R.id.spinner_contact);
        iv_pic_02 = findViewById(R.id.iv_pic_02);
        iv_pic_03 = findViewById(R.id.iv_pic_03);
        et_full_name = findViewById(R.id.et_full_name);
        et_id_number = findViewById(R.id.et_id_number);
        et_bank = findViewById(R.id.et_bank);
        et_bank_remark = findViewById(R.id.et_bank_remark);
        et_id_phone = findViewById(R.id.et_id_phone);
        btn_save = findViewById(R.id.btn_save);
        cb_auth = findViewById(R.id.cb_auth);
        code = findViewById(R.id.code);
        live_auth_sc_upload_tip = findViewById(R.id.live_auth_sc_upload_tip);
        tv_guild_selection = findViewById(R.id.tv_guild_selection);
        rl_pic_01 = findViewById(R.id.rl_pic_01);
        rl_pic_02 = findViewById(R.id.rl_pic_02);
        rl_pic_03 = findViewById(R.id.rl_pic_03);
        btn_save_layout = findViewById(R.id.btn_save);
        tv_agreement = findViewById(R.id.tv_agreement);
        code_layout = findViewById(R.id.code);

        // The guild row opens its own picker; every other tap goes through onViewClicked, which
        // dispatches by view id.
        tv_guild_selection.setOnClickListener(this::onGuildClick);
        rl_pic_01.setOnClickListener(this::onPicClick1);
        rl_pic_02.setOnClickListener(this::onPicClick2);
        rl_pic_03.setOnClickListener(this::onPicClick3);
        btn_save_layout.setOnClickListener(this::onSubmitClick);
        tv_agreement.setOnClickListener(this::onAgreementClick);
        code_layout.setOnClickListener(this::onCountryCodeClick);
    }

    private void onGuildClick(View v) {
        // Request code 100 must match the check in onActivityResult, or the chosen guild is never
        // read back.
        ARouter.getInstance().build("/live/TradeUnionSelectActivity")
                .withTransition(R.anim.bottom_enter_anim, 0)//入场动画
                .navigation(activity, 100);
        // Runs right after navigation starts, before any guild is chosen, so a failed review has
        // its button re-enabled as soon as the user starts editing.
        refreshSubmitButton();
    }

    private void onPicClick1(View v) {
        onViewClicked(v);
    }

    private void onPicClick2(View v) {
        onViewClicked(v);
    }

    private void onPicClick3(View v) {
        onViewClicked(v);
    }

    private void onCountryCodeClick(View v) {
        onViewClicked(v);
    }

    private void onAgreementClick(View v) {
        onViewClicked(v);
    }

    private void onSubmitClick(View v) {
        onViewClicked(v);
    }



    /**
     * Opens the screen with a plain Intent and no extras; every value shown is loaded from the
     * server in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorAuthenticationAvtivity.class);
        context.startActivity(intent);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.code) {
            //区域选择
            KeyboardUtils.hideSoftInput(activity);
            JumpUtils.navigation(JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false));
            refreshSubmitButton();
        } else if (view.getId() == R.id.rl_pic_01) {
            // Each photo slot stores its index before opening the picker, because the later picker
            // event carries no slot information.
            selectNo = 0;
            getPic();
        } else if (view.getId() == R.id.rl_pic_02) {
            selectNo = 1;
            getPic();
        } else if (view.getId() == R.id.rl_pic_03) {
            selectNo = 2;
            getPic();
        } else if (view.getId() == R.id.tv_agreement) {
            ARouter.getInstance().build("/base/H5HelpActivity")
                    .withString("title", getString(R.string.live_agreement).substring(1, getString(R.string.live_agreement).length() - 1))
                    .withString("url", H5Utils.getAnchorAgreement(activity))
                    .navigation();
        } else if (view.getId() == R.id.btn_save) {
            // Validation stops at the first failing field with a toast, so nothing is sent until
            // every check passes.
            if (!validateForm()) {
                return;
            }
            saveIdentityInformation();
        }
    }

    @Override
    public void initData() {
        // Loading starts here; the request is asynchronous, so the form first shows the defaults
        // set in initView.
        loadAnchorInfo();

    }

    @Override
    public int initLayout() {
        return R.layout.activity_liveshow_identity_authentication;
    }

    @Override
    public void initView() {
        bindView();
        layout_title.setLeftLayoutClickListener(this::onBackClick);
        // A touch on the scroll view hides the keyboard but returns false, so scrolling still gets
        // the event.
        findView(R.id.scrollview).setOnTouchListener(this::onScrollTouch);
        observable();

        // Entry order must match contactType: index 0 the phone label, 1 WhatsApp, 2 Telegram,
        // which are sent as 1, 2 and 3.
        contacts = new String[]{getString(R.string.live_auth_phone), "WhatsApp", "Telegram"};
        ArrayAdapter<String> contactAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, contacts);
        spinner_contact.setAdapter(contactAdapter);
        spinner_contact.setPrompt(getString(R.string.live_auth_phone));
        spinner_contact.setSelection(0);
        spinner_contact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                contactType = position + 1;
                refreshSubmitButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Picks a default area code from the stored IP flag; a loaded record or a country pick
        // later replaces it.
        if (SharedPreferencesManager.getInstance().getIsChinaIp()) {
            code.setText("+86");
        } else {
            code.setText("+1");
        }
        // The tip string holds HTML markup, so it is parsed before display rather than shown as
        // raw text.
        live_auth_sc_upload_tip.setText(Html.fromHtml(getResources().getString(R.string.live_auth_sc_upload_tip)));
    }

    /**
     * 注册事件监听
     */
    private void observable() {
        // 监听图片选择结果
        LiveEventBus
                .get(RefreshPictureSelectModel.class)
                .observe(AnchorAuthenticationAvtivity.this, this::onPictureSelected);

        // 监听国家区号选择结果
        LiveEventBus
                .get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent.class)
                .observe(AnchorAuthenticationAvtivity.this, this::onLocationCodeChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 100 is read; a cancelled picker leaves the current
        // guild unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            selectUnion = data.getParcelableExtra("union");
            tv_guild_selection.setText(selectUnion.getUnionName());
        }
    }

    private boolean onScrollTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    private void onPictureSelected(RefreshPictureSelectModel entity) {
        // Both conditions are needed because the event bus is shared: the type marks a finished
        // selection, and the tag limits handling to this screen's dialog.
        if (entity.getType() == "SEND_SELCET" && entity.getConfig().tag.equals(CLASS_TAG)) {
            List<LocalMedia> selectList = entity.getSelectDatas();
            if (selectList != null && selectList.size() > 0) {
                // Only the first selected item is used. It takes the compressed path if present,
                // else the real path, else the plain path, and passes the current selectNo along
                // with it.
                uploadImage(!TextUtils.isEmpty(selectList.get(0).getCompressPath()) ? selectList.get(0).getCompressPath() : (!TextUtils.isEmpty(selectList.get(0).getRealPath()) ? selectList.get(0).getRealPath() : selectList.get(0).getPath()), selectNo);
            }
        }
    }

    private void onLocationCodeChanged(LocationCodeEvent locationCodeEvent) {
        code.setText("+" + locationCodeEvent.getLocationCode());
    }

    public void getPic() {
        // The dialog is built once after camera permission is granted and reused, with cropping
        // turned off so photos are uploaded uncropped.
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                if (uploadPicDialog == null) {
                    uploadPicDialog = new UploadPicDialog(activity, null, CLASS_TAG);
                    uploadPicDialog.setCutXY(0, 0);
                    uploadPicDialog.enableCrop(false);
                }
                uploadPicDialog.show();
            }
        });
    }

    /**
     * selectNo is passed as a parameter so the upload callback writes to the slot that was active
     * when the upload began.
     */
    private void uploadImage(String filePath, int selectNo) {

        // Picking a new photo counts as an edit, so a rejected application gets its submit button
        // back here.
        refreshSubmitButton();

        CustomToast.showMessage(getString(R.string.skill_upload_start));
        // Uses the cached token when it has text; otherwise it fetches one first and uploads from
        // the success callback.
        if (qiNiuToken != null && !TextUtils.isEmpty(qiNiuToken.getToken())) {
            uploaPic(filePath, qiNiuToken, selectNo);
        } else {
            BaseApi.getInstance().fileUploadPrivate(new ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(getString(R.string.upload_fail));
                }

                @Override
                public void onSuccess(int code, NewBasePojo<QiNiuTokenResponse> nonReturnBasePojo) {
                    cancelWaitDialog();
                    // A non-zero code ends the upload with a failure message. qiNiuToken stays unset,
                    // so the next picked image requests a token again.
                    if (code == 0) {
                        qiNiuToken = nonReturnBasePojo.getData();
                        uploaPic(filePath, qiNiuToken, selectNo);
                    } else {
                        CustomToast.showMessage(getString(R.string.upload_fail));
                    }
                }
            });
        }
    }

    //审核失败后重新启用提交按钮
    private void refreshSubmitButton() {
        // Only a record in status "2" can be re-enabled; statuses "0" and "1" keep the button
        // disabled, and while auditStatus is still null nothing changes.
        if (auditStatus != null && auditStatus.equals("2")) {
            if (!btn_save.isEnabled()) {
                btn_save.setEnabled(true);
                btn_save.setText(getString(R.string.live_auth_submit));
            }
        }
    }

    /**
     * 进行上传
     */
    public void uploaPic(String filePath, QiNiuTokenResponse qiNiuTokenResponse, int selectNo) {

        // The object key is the server-given prefix plus a random UUID with its hyphens removed,
        // for example prefix "p/" followed by 32 hex characters, so uploads do not overwrite each
        // other.
        String token = qiNiuTokenResponse.getToken();
        String key = qiNiuTokenResponse.getKeyPrefix() + UUID.randomUUID().toString().replaceAll("-", "");
        UploadPic.getInstance().startUpload(filePath, key, token, (k, info, res) -> {
            // On success the stored URL is built from the key returned by the uploader, while the
            // preview loads the local file so no download is needed.
            if (info.isOK()) {
                CustomToast.showMessage(getString(R.string.uplaod_success));
                if (selectNo == 0) {
                    frontImgUrl = "https://private.example/" + k;
                    // The callback can arrive after the screen closes, so the preview is skipped
                    // once the activity is destroyed; the URL field is still set.
                    if (!AnchorAuthenticationAvtivity.this.isDestroyed()) {
                        ImageLoader.getInstance().loadImage(iv_pic_01, filePath);
                    }
                } else if (selectNo == 1) {
                    backImgUrl = "https://private.example/" + k;
                    if (!AnchorAuthenticationAvtivity.this.isDestroyed()) {
                        ImageLoader.getInstance().loadImage(iv_pic_02, filePath);
                    }

                } else if (selectNo == 2) {
                    handImgUrl = "https://private.example/" + k;
                    if (!AnchorAuthenticationAvtivity.this.isDestroyed()) {
                        ImageLoader.getInstance().loadImage(iv_pic_03, filePath);
                    }
                }

            } else {
                CustomToast.showMessage(getString(R.string.upload_fail));
            }

        });
    }

    public void saveIdentityInformation() {
        // The wait dialog is closed in every callback branch, whatever the server returns.
        showWaitDialog();
        hideKeyboard();
        BaseApi.getInstance().commonIdentityInfoAdd(
                et_full_name.getText().toString(),
                et_id_number.getText().toString(),
                code.getText().toString().substring(1),
                et_id_phone.getText().toString(),
                frontImgUrl,
                backImgUrl,
                handImgUrl,
                et_bank.getText().toString(),
                et_bank_remark.getText().toString(),
                selectUnion.getUnionId(),
                contactType,
                new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int code, String msg) {
                        cancelWaitDialog();
                        CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        // A transport failure is logged as action 2; any server reply, accepted or
                        // not, is logged as action 1 below.
                        recordAuditEvent(2);
                    }

                    @Override
                    public void onSuccess(int code, String model) {
                        if (code == 0) {
                            cancelWaitDialog();
                            CustomToast.showMessage(getResources().getString(R.string.live_auth_submit_wait));
                            // Only a reply with code 0 closes the screen; other codes leave the
                            // form open for another try.
                            AnchorAuthenticationAvtivity.this.back();
                        } else {
                            cancelWaitDialog();
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }
                        recordAuditEvent(1);
                    }
                });
    }

    /**
     * 认证事件统计
     */
    public void recordAuditEvent(int action) {
        // The remark says first certification, or re-certification when the loaded record had
        // status "2", and it is sent both as the event text and inside extendedField.
        String remarks = "第一次认证";
        if (this.auditStatus != null && this.auditStatus.equals("2")) {
            remarks = "再次认证";
        }

        ArrayMap<String, Object> extendedField = new ArrayMap<>();
        extendedField.put("action", action);
        extendedField.put("remarks", remarks);
        NewDataCollectorManager.creatModel("15" ,
                "api/live-audit",
                remarks,
                DataCollectorUtils.getTime(),
                BaseManager.activeId,
                extendedField);


    }

    private void loadAnchorInfo() {
        // Failures are passed to the base callback only, so the form keeps its defaults and
        // auditStatus stays null.
        LiveApi.getInstance().liveAnchorInfoDetail(new ApiCallback<NewBasePojo<AnchorCertificationBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int resultCode, NewBasePojo<AnchorCertificationBean> anchorCertificationBeanNewBasePojo) {
                // A success reply without data counts as no previous application, leaving an
                // empty, editable form.
                if (resultCode == 0 && anchorCertificationBeanNewBasePojo.getData() != null) {
                    AnchorCertificationBean anchorCertificationBean = anchorCertificationBeanNewBasePojo.getData();
                    et_full_name.setText(anchorCertificationBean.getRealName());
                    et_id_number.setText(anchorCertificationBean.getIdNumber());
                    code.setText("+" + anchorCertificationBean.getAreaCode());
                    et_id_phone.setText(anchorCertificationBean.getPhoneNum());

                    // Each photo falls back to its own placeholder drawable when the URL is empty
                    // or fails to load.
                    GlideApp.with(activity).load(anchorCertificationBean.getFrontImg()).placeholder(R.drawable.live_portrait_face_bg).error(R.drawable.live_portrait_face_bg).into(iv_pic_01);
                    GlideApp.with(activity).load(anchorCertificationBean.getBackImg()).placeholder(R.drawable.live_national_emblem_bg).error(R.drawable.live_national_emblem_bg).into(iv_pic_02);
                    GlideApp.with(activity).load(anchorCertificationBean.getHandImg()).placeholder(R.drawable.ic_live_auth_sc).error(R.drawable.ic_live_auth_sc).into(iv_pic_03);

                    // Query strings are removed so the stored URLs are the bare addresses
                    // submitted with the form.
                    AnchorAuthenticationAvtivity.this.frontImgUrl = stripQuery(anchorCertificationBean.getFrontImg()); //证件照地址
                    AnchorAuthenticationAvtivity.this.backImgUrl = stripQuery(anchorCertificationBean.getBackImg()); //证件照地址
                    AnchorAuthenticationAvtivity.this.handImgUrl = stripQuery(anchorCertificationBean.getHandImg()); //手持地址

                    et_bank.setText(anchorCertificationBean.getBankNum());
                    et_bank_remark.setText(anchorCertificationBean.getRemark());

                    tv_guild_selection.setText(anchorCertificationBean.getUnionName());
                    // An existing union object, for example one returned by the picker before this
                    // reply, is overwritten with the server's guild.
                    if (selectUnion == null) {
                        selectUnion = new UnionBean(anchorCertificationBean.getUnionId(), anchorCertificationBean.getUnionName(), 0, null);
                    } else {
                        selectUnion.setUnionId(anchorCertificationBean.getUnionId());
                        selectUnion.setUnionName(anchorCertificationBean.getUnionName());
                    }

                    // The stored one-based type is turned back into a spinner index, so 3 selects
                    // index 2, Telegram.
                    if (anchorCertificationBean.getContactType() > 0) {
                        spinner_contact.setPrompt(contacts[anchorCertificationBean.getContactType() - 1]);
                        spinner_contact.setSelection(anchorCertificationBean.getContactType() - 1);
                    }

                    // Status "0" locks the whole form; "2" disables only the button and waits for
                    // edits to re-enable it; "1" disables the button and ticks the agreement box.
                    if (anchorCertificationBean.getAuditStatus().equals("0")) {
                        btn_save.setText(getString(R.string.record_type_currentstatus_have_applying));
                        btn_save.setEnabled(false);
                        rl_pic_01.setEnabled(false);
                        rl_pic_02.setEnabled(false);
                        rl_pic_03.setEnabled(false);
                        tv_guild_selection.setEnabled(false);
                        code.setEnabled(false);
                        et_full_name.setEnabled(false);
                        et_id_number.setEnabled(false);
                        et_id_phone.setEnabled(false);
                        et_bank.setEnabled(false);
                        et_bank_remark.setEnabled(false);
                    } else if (anchorCertificationBean.getAuditStatus().equals("2")) {
                        btn_save.setText(getString(R.string.live_auth_fail));
                        btn_save.setEnabled(false);
                        addTextWatchers();
                    } else if (anchorCertificationBean.getAuditStatus().equals("1")) {
                        btn_save.setText(getString(R.string.skill_status_reviewed));
                        btn_save.setEnabled(false);
                        cb_auth.setChecked(true);
                    }
                    // Set after the branches, so text set above is applied before the watchers
                    // exist and cannot trigger re-enabling.
                    auditStatus = anchorCertificationBean.getAuditStatus();
                }
            }
        });
    }

    private String stripQuery(String url) {
        // Splits at the first "?" only, so "a.jpg?x=1&y=2" gives "a.jpg", and a URL without "?" is
        // returned whole.
        String[] split = url.split("\\?", 2);
        if (split.length > 0) {
            return split[0];
        }
        return url;
    }

    /**
     * Installed only for a failed review; typing in any of the five fields can then re-enable
     * submitting through refreshSubmitButton.
     */
    private void addTextWatchers() {
        et_full_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitButton();
            }
        });
        et_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitButton();
            }
        });
        et_id_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitButton();
            }
        });
        et_bank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitButton();
            }
        });
        et_bank_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitButton();
            }
        });
    }

    /**
     * The title bar's left button leaves without saving; nothing entered is kept.
     */
    private void onBackClick(View v) {
        back();
    }

    private boolean validateForm() {
        if (TextUtils.isEmpty(et_full_name.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_full_name_not_empty));
            return false;
        }

        // Limits use StringUtils.getCharLength rather than String.length: 50 for the name and 30
        // for the ID number.
        if (StringUtils.getCharLength(et_full_name.getText().toString()) > 50) {
            CustomToast.showMessage(getString(R.string.live_full_name_max));
            return false;
        }

        if (TextUtils.isEmpty(et_id_number.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_id_number_not_empty));
            return false;
        }

        if (StringUtils.getCharLength(et_id_number.getText().toString()) > 30) {
            CustomToast.showMessage(getString(R.string.live_id_number_max));
            return false;
        }

        if (TextUtils.isEmpty(et_id_phone.getText().toString())) {
            CustomToast.showMessage(getString(R.string.live_please_input_phone));
            return false;
        }
        // The number is checked against the current area code without its "+", so changing the
        // country can make a valid number fail.
        if (!GaGaRegexUtils.isMobile(et_id_phone.getText().toString(), code.getText().toString().substring(1))) {
            CustomToast.showMessage(getString(R.string.live_input_phone_error));
            return false;
        }
        // All three photos share one message, so the user is not told which one is missing.
        if (TextUtils.isEmpty(this.frontImgUrl)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (TextUtils.isEmpty(this.backImgUrl)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (TextUtils.isEmpty(this.handImgUrl)) {
            CustomToast.showMessage(getString(R.string.live_please_upload_photo_card));
            return false;
        }
        if (selectUnion == null) {
            CustomToast.showMessage(getString(R.string.select_guild_hint));
            return false;
        }
        // The agreement box must be ticked; a record in status "1" ticks it automatically when it
        // loads.
        if (!this.cb_auth.isChecked()) {
            CustomToast.showMessage(getString(R.string.live_please_look_agreement));
            return false;
        }
        return true;
    }
}
