/*
 * Edits either the user's own nickname (type 0) or a note for another user (type 1), chosen by the
 * "type" extra, with the target id taken from the "gagaid" extra. Input is trimmed and checked,
 * and valid text is passed to ModifyAction.setOk along with the type and that id. For type 0 a
 * button can fetch a random nickname from the server into the field. Two confirm paths exist, the
 * title icon's NoDoubleClickListener and the iv_title_ok case in onClick, and they apply different
 * checks.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.util.MaliceUserRuleHelper;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.me.action.ModifyAction;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/ModifyNickNameActivity")
public class ModifyNickNameActivity extends MineBaseAct implements View.OnClickListener {
    public EditText nickEdit;
    public String oldName;
    public ModifyAction action;
    public TextView randomButton;
    public int type = 0;//0 修改昵称  1  修改好友备注
    public String userId;
    public String nickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifynickname);
        oldName = getIntent().getStringExtra("oldname");
        initView();
        // initView must run first because it reads type from the intent, and the title text
        // depends on it.
        initTitle(getString(type == 1 ? R.string.setfriendnote : R.string.update_nickname), R.drawable.icon_confirm);
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checks run in order and stop at the first failure: empty text, over 20
                // characters for nicknames only, the digit-count rule, then sensitive words on the
                // untrimmed field text.
                hideKeyboard();
                nickName = nickEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_must));
                } else if (nickName.length() > 20 && type == 0) {
                    CustomToast.showMessage(getResources().getString(R.string.nickneme_max_hint));
                } else if (MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 1
                        && Util.getAllNumbers(nickName).length() >= MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()) {
                    // With the rule switched on and a number length of 6, a name holding six or
                    // more of the digits counted by Util.getAllNumbers is rejected, and the
                    // message is formatted with 5.
                    CustomToast.showMessage(
                            getResources().getString(
                                    R.string.nickname_check,
                                    MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght() - 1));
                } else if (Util.isContaintSensitiveWord(nickEdit.getText().toString())) {
                    CustomToast.showMessage(getResources().getString(R.string.content_not_match));
                } else {
                    action.setOk(type, nickName,userId);
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra keeps the default 0, so the screen edits a nickname.
        type = intent.getIntExtra("type", type);
        userId = intent.getStringExtra("gagaid");
        action = new ModifyAction(this);
        randomButton =  findViewById(R.id.randomcreate_bt);
        randomButton.setOnClickListener(this);
        // Random generation and the input hint apply only to nicknames.
        randomButton.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        nickEdit =  findViewById(R.id.nick_et);
        nickEdit.setHint(type == 0 ? getResources().getString(R.string.input_nickname) : "");
        nickEdit.setText(oldName);
        // Puts the cursor after the prefilled text.
        nickEdit.setSelection(nickEdit.getText().toString().length());
        if (type == 1) {
            // For a note the old name set above is replaced by the stored note for userId, or ""
            // if there is none, and the cursor is moved to the end again.
            nickEdit.setText(ContactHelp.INSTANCE.getNoteName(userId, ""));
            nickEdit.addTextChangedListener(textWatcher);
            nickEdit.setSelection(nickEdit.getText().toString().length());
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_title_ok:
                hideKeyboard();
                nickName = nickEdit.getText().toString().trim();
                // The note path skips every check, so an empty or long note goes straight to
                // setOk; the nickname path below checks empty text, length and sensitive words but
                // has no digit-count rule.
                if (type == 1) action.setOk(type, nickName,userId);
                else {
                    if (TextUtils.isEmpty(nickName)) {
                        CustomToast.showMessage(getResources().getString(R.string.nickneme_must));
                    } else if (nickName.length() > 20 && type == 0) {
                        CustomToast.showMessage(getResources().getString(R.string.nickneme_max_hint));
                    } else if (Util.isContaintSensitiveWord(nickEdit.getText().toString())) {
                        CustomToast.showMessage(getResources().getString(R.string.content_not_match));
                    } else {
                        action.setOk(type, nickName,userId);
                    }
                }
                break;
            case R.id.randomcreate_bt://随机生成用户名
                // Disabled while the request runs so repeated taps cannot start overlapping
                // requests; both callbacks enable it again.
                randomButton.setEnabled(false);
                showWaitDialog();
                BaseApi.getInstance().userRandomNickname(new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        cancelWaitDialog();
                        CustomToast.showMessage(error_msg);
                        randomButton.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        cancelWaitDialog();
                        randomButton.setEnabled(true);
                        // Only a zero status replaces the field; a missing "nickname" key throws
                        // JSONException, which is printed, and the field keeps its text.
                        if (statusCode == 0) {
                            try {
                                JSONObject response = new JSONObject(content);
                                nickEdit.setText(TextUtils.isEmpty(response.getString("nickname")) ? "" : response.getString("nickname"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        }
    }
}
