/*
 * Lets the user choose between two online-status options, shown as two checkboxes of which at most
 * one is checked, and saves the choice to the server. onCreate pre-checks the box that matches the
 * stored status. Tapping a row checks its box, unchecks the other one and marks the screen as
 * changed. Both the title back button and the system back key go through isReturn, which finishes
 * at once when nothing changed and otherwise submits. The screen closes only after a reply with
 * code 0, and that reply also writes the new value into the shared user info.
 */
package com.solravio.ralnevex.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import org.json.JSONException;

/**
 * 此类描述的是: 在线状态
 */
public class StateActivity extends MineBaseAct implements View.OnClickListener {
    /**
     * Set true only when a row tap really flips the selection; isReturn reads it to choose between
     * finishing and submitting.
     */
    public boolean changed;
    public LinearLayout openLayout, closeLayout;
    public CheckBox openCheckBox, closeCheckBox;

    @Override
    public void onClickBack() {
        isReturn();
    }


    @Override
    public void onBackPressedSupport() {
        isReturn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
        initTitle(getString(R.string.set_state));
        openLayout = findViewById(R.id.ll_isOpenAddFriend_open);
        openLayout.setOnClickListener(this);
        closeLayout = findViewById(R.id.ll_isOpenAddFriend_close);
        closeLayout.setOnClickListener(this);
        openCheckBox = findViewById(R.id.checkbox_isOpenAddFriend_open);
        closeCheckBox = findViewById(R.id.checkbox_isOpenAddFriend_close);
        // Stored status 1 pre-checks the open box and 2 the close box; any other value leaves both
        // unchecked, so saving is refused until the user taps a row.
        int online = BaseManager.INSTANCE.getCurrentGagaInfo().getIsOnline();
        // 设置默认值
        switch (online) {
            case 1:
                openCheckBox.setChecked(true);
                break;
            case 2:
                closeCheckBox.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_title_right:
                // The title right button submits only when one box is checked; with neither
                // checked it shows a tip and stays.
                if (closeCheckBox.isChecked() || openCheckBox.isChecked()) {
                    showWaitDialog();
                    submitOnlineStatus();
                } else {
                    CustomToast.showMessage(getString(R.string.archives_setting_tip));
                }
                break;
            case R.id.ll_isOpenAddFriend_open:
                // Tapping the row that is already checked does nothing, so changed stays false and
                // back still finishes without a request.
                if (!openCheckBox.isChecked()) {
                    openCheckBox.setChecked(true);
                    closeCheckBox.setChecked(false);
                    changed = true;
                }
                break;
            case R.id.ll_isOpenAddFriend_close:
                if (!closeCheckBox.isChecked()) {
                    closeCheckBox.setChecked(true);
                    openCheckBox.setChecked(false);
                    changed = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back handling: an unchanged screen closes at once, while a changed one must be saved first,
     * so leaving after a change waits on the server reply.
     */
    private void isReturn() {
        if (!changed) {
            finish();
        } else {
            if (closeCheckBox.isChecked() || openCheckBox.isChecked()) {
                showWaitDialog();
                submitOnlineStatus();
            } else {
                CustomToast.showMessage(getString(R.string.archives_setting_tip));
            }
        }
    }

    /**
     * 提交在线状态设置
     */
    public final void submitOnlineStatus() {
        // Maps the boxes to a status code: open gives 1, close gives 2 and neither gives 0. The
        // close check comes last, so it would win if both were set, though the row handlers keep
        // at most one checked.
        int checkedState = openCheckBox.isChecked() ? 1 : 0;
        if (closeCheckBox.isChecked()) {
            checkedState = 2;
        }
        // Effectively final copy so the anonymous callback can store the same value it sent.
        final int isOnline = checkedState;
        BaseApi.getInstance().settingIsOnline(isOnline, new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        // The wait dialog is closed on both paths; after a failure the activity
                        // stays open so the user can retry.
                        cancelWaitDialog();
                        CustomToast.showMessage(error);
                    }

                    @Override
                    public void onSuccess(int code, String response) throws JSONException {
                        cancelWaitDialog();
                        // Only code 0 counts as success: the stored user info is updated so later
                        // reads, such as this screen's onCreate, show the new status, and then the
                        // screen closes.
                        if (code == 0) {
                            BaseManager manager = BaseManager.INSTANCE;
                            UserLoginInfo userInfo = manager.getCurrentGagaInfo();
                            userInfo.setIsOnline(isOnline);
                            manager.setCurrentgagainfo(userInfo);
                            CustomToast.showMessage(getString(R.string.operation_sucess));
                            finish();
                        }else {
                            CustomToast.showMessage(getString(R.string.operation_faile));
                        }
                    }
                }
        );
    }

}
