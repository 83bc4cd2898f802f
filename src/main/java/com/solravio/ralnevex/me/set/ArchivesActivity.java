/*
 * Lets the user choose whether others may add them as a friend, using two rows that act as
 * mutually exclusive checkboxes. The initial choice comes from the cached login info. Row taps
 * only change the boxes and set settingChanged. Saving happens only when the user goes back,
 * either through the title or the system back key, and both routes end in saveSettings. If nothing
 * changed, the screen just closes. Otherwise the choice is sent with the other three privacy flags
 * copied from the cache, and the cache is updated and the screen closed only when the server
 * returns code 0.
 */
package com.solravio.ralnevex.me.set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import org.json.JSONException;

public class ArchivesActivity extends MineBaseAct implements View.OnClickListener {

    public CheckBox openCheckBox;
    public CheckBox closeCheckBox;
    public LinearLayout openLayout;
    public LinearLayout closeLayout;
    /**
     * Becomes true only when a row tap actually switches the selection. It is never reset, so
     * switching back and forth still counts as a change.
     */
    public boolean settingChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        initTitle(getString(R.string.set_archives));
        openLayout = (LinearLayout) findViewById(R.id.ll_isOpenAddFriend_open);
        openLayout.setOnClickListener(this);
        closeLayout = (LinearLayout) findViewById(R.id.ll_isOpenAddFriend_close);
        closeLayout.setOnClickListener(this);
        findView(R.id.tv_protocl).setOnClickListener(this);
        findView(R.id.tv_policy).setOnClickListener(this);
        openCheckBox = (CheckBox) findViewById(R.id.checkbox_isOpenAddFriend_open);
        closeCheckBox = (CheckBox) findViewById(R.id.checkbox_isOpenAddFriend_close);
        UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        switch (loginInfo.getIsOpenAddFriend()) { // 0：不允许加好友，1-允许加好友
            // Any cached value other than 0 or 1 leaves both boxes unchecked.
            case 0:
                closeCheckBox.setChecked(true);
                break;
            case 1:
                openCheckBox.setChecked(true);
                break;
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_isOpenAddFriend_open:
                // Tapping the row that is already selected changes nothing, including
                // settingChanged.
                if (!openCheckBox.isChecked()) {
                    openCheckBox.setChecked(true);
                    closeCheckBox.setChecked(false);
                    this.settingChanged = true;
                }
                break;
            case R.id.ll_isOpenAddFriend_close:
                if (!closeCheckBox.isChecked()) {
                    closeCheckBox.setChecked(true);
                    openCheckBox.setChecked(false);
                    this.settingChanged = true;
                }
                break;
            case R.id.tv_protocl:
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.agreement_title))
                        .withString("url", GaGaHelper.INSTANCE.getAgreementUrl()).navigation();
                break;
            case R.id.tv_policy:
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.policy_title))
                        .withString("url", GaGaHelper.INSTANCE.getPrivacyPolicyUrl()).navigation();
                break;
        }
    }

    @Override
    public void onClickBack() {
        this.saveSettings();
    }

    @Override
    public void onBackPressed() {
        this.saveSettings();
    }

    public final void saveSettings() {
        if (!settingChanged) {
            finish();
            return;
        }
        // If neither box is checked, a tip is shown and the screen stays open.
        if (!closeCheckBox.isChecked() && !openCheckBox.isChecked()) {
            CustomToast.showMessage(getString(R.string.archives_setting_tip));
            return;
        }
        final int isOpen = openCheckBox.isChecked() ? 1 : 0;
        // A checked close box gives 0. Otherwise the open box decides, so open alone gives 1.
        final int isOpenAddFriend = closeCheckBox.isChecked() ? 0 : isOpen;

        UserLoginInfo currentInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        // If the choice matches the cache, -1 is sent instead of the value. For example, cached 1
        // and chosen 1 gives -1, while cached 0 and chosen 1 gives 1.
        final int addFriendValue = currentInfo.getIsOpenAddFriend() == isOpenAddFriend ? -1 : isOpenAddFriend;
        showWaitDialog();

        final UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        // The archives, zone-like and zone-comment flags are passed back unchanged from the cached
        // login info, so only the add-friend flag can differ.
        BaseApi.getInstance().settingIsOpen(loginInfo.getIsOpenArchives(), addFriendValue,
                loginInfo.getIsOpenZonelike(), loginInfo.getIsOpenZoneComment(),
                new ApiCallback<String>(activity) {
                    @Override
                    public void onFailure(int errorType, String msg) {
                        super.onFailure(errorType, msg);
                        ArchivesActivity.this.cancelWaitDialog();
                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int code, String response) throws JSONException {
                        if (code == 0) {
                            // A value of -1 leaves the cached field as it was. In either case the
                            // object is stored back before the screen closes.
                            if (addFriendValue != -1) {
                                loginInfo.setIsOpenAddFriend(addFriendValue);
                            }
                            BaseManager.INSTANCE.setCurrentgagainfo(loginInfo);
                            CustomToast.showMessage(ArchivesActivity.this.getString(R.string.operation_sucess));
                            ArchivesActivity.this.finish();
                        } else {
                            // On a non-zero code the screen stays open and settingChanged remains
                            // true, so the next back press sends the request again.
                            ArchivesActivity.this.cancelWaitDialog();
                            CustomToast.showMessage(ArchivesActivity.this.getString(R.string.operation_faile));
                        }
                    }
                });
    }
}
