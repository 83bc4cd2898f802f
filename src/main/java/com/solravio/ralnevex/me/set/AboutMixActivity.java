/*
 * Builds the About screen and handles its version check. onCreate reads the installed version code
 * and name, initViews wires every row, and checkVersion then asks the server for the latest
 * version and shows a dot when a newer one exists. The result is kept in versionInfo, which the
 * version row reads on a later tap: it opens a store page, shows a message, or asks for storage
 * permission and then opens the update dialog. When a download-success event arrives, the
 * downloaded file path is handed to the install check.
 */
package com.solravio.ralnevex.me.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.h5.H5Utils;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.dialog.GaGaDialogManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.install.AppUtils;
import com.solravio.ralnevex.base.sys.pojo.VersionInfo;
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack;
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.data.model.base.BaseResponse;

import java.io.File;

public class AboutMixActivity extends BaseMenuActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView helpButton;
    public View protocolView;
    public View opinionView;
    public View versionLayout;
    public ImageView versionImage;
    public String versionDescription;
    public String versionName;
    /**
     * Stays null until a successful server reply in checkVersion. onClick and storageTask read it
     * to decide whether an update can be offered.
     */
    public VersionInfo versionInfo;
    /**
     * Set in onCreate before checkVersion runs. It is both sent to the server and compared with
     * the server's current version.
     */
    public int appVersionCode;
    public TextView versionNumberText;

    /**
     * Expects versionName to be set already, so onCreate reads it before calling this.
     */
    public final void initViews() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        versionNumberText = (TextView) findViewById(R.id.version_number);

        // With a versionName of "2.3.1", for example, the text reads the app name followed by "
        // V2.3.1".
        versionNumberText.setText(this.getResources().getString(R.string.app_name) + " V" + versionName);
        helpButton = (TextView) findViewById(R.id.help);
        helpButton.setOnClickListener(this);
        TextView titleTV = (TextView) findViewById(R.id.title);
        titleTV.setText(getString(R.string.about_gaga));
        protocolView = (TextView) findViewById(R.id.protocl_tv);
        protocolView.setOnClickListener(this);
        findViewById(R.id.policy).setOnClickListener(this);
        opinionView = findViewById(R.id.set_opinion);
        opinionView.setOnClickListener(this);
        versionLayout = findViewById(R.id.set_version_lay);
        versionLayout.setOnClickListener(this);
        //此处是显示灰色点点的ImageView
        versionImage = (ImageView) findViewById(R.id.set_version_img);
        TextView permissionTV = (TextView) findViewById(R.id.permission_doc);
        TextView thirdTV = (TextView) findViewById(R.id.third_sdk_list);
        permissionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission document and the third-party SDK list open the same H5 help route
                // with a title and url extra. Unlike the agreement and policy rows in onClick,
                // these pass this activity to navigation.
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.permission_doc))
                        .withString("url", H5Utils.getPermissionDocUrl(AboutMixActivity.this))
                        .navigation(AboutMixActivity.this);
            }
        });
        thirdTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.third_sdk_list))
                        .withString("url", H5Utils.getSDKListUrl(AboutMixActivity.this))
                        .navigation(AboutMixActivity.this);
            }
        });
    }

    /**
     * Only the com.dalvotor.gaga package asks the server. For any other package versionInfo stays
     * null. The dot appears only when the server version is greater than appVersionCode, for
     * example 120 against 118.
     */
    public final void checkVersion() {
        if ("com.dalvotor.gaga".equals(getPackageName())) {
            // The wait dialog is closed in both the failure and the success callback, so it cannot
            // stay up whichever way the request ends.
            showWaitDialog();
            BaseApi.getInstance().Upgrade(appVersionCode, new ApiCallback<BaseResponse<VersionInfo>>() {
                @Override
                public void onFailure(int errorType, String msg) {
                    // On failure the dot is hidden and versionInfo keeps its old value.
                    super.onFailure(errorType, msg);
                    versionImage.setVisibility(View.GONE);
                    AboutMixActivity.this.cancelWaitDialog();
                }

                @Override
                public void onSuccess(int code, BaseResponse<VersionInfo> response) {
                    AboutMixActivity.this.cancelWaitDialog();
                    // A non-zero code or a null response hides the dot and leaves versionInfo
                    // unchanged.
                    if (code == 0 && response != null) {
                        versionInfo = response.getData();
                        if (versionInfo.getCurrentVersion() > appVersionCode) {
                            versionImage.setVisibility(View.VISIBLE);
                        } else {
                            versionImage.setVisibility(View.GONE);
                        }
                    } else {
                        versionImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void messageEvent(EventBean eventBean) {
        super.messageEvent(eventBean);
        // Only APP_DOWNLOAD_SUCCESS is handled here. Its payload is read as the String path of the
        // downloaded file.
        if (eventBean.getEvent().equals(EventBean.APP_DOWNLOAD_SUCCESS)) {
            String path = (String) eventBean.getObject();
            // 此处做版本更新
            AppUtils.checkInstallApk(activity, new File(path));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help://帮助
                startActivity(new Intent(this, HelpActivity.class));
                break;
            // Agreement and policy both open the H5 help route with a title and a URL taken from
            // GaGaHelper.
            case R.id.protocl_tv: {
                //协议
                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.agreement_title))
                        .withString("url", GaGaHelper.INSTANCE.getAgreementUrl())
                        .navigation();
                break;
            }
            case R.id.policy: {

                ARouter.getInstance().build("/base/H5HelpActivity")
                        .withString("title", getString(R.string.policy_title))
                        .withString("url", GaGaHelper.INSTANCE.getPrivacyPolicyUrl())
                        .navigation();
                break;
            }
            case R.id.set_opinion://意见反馈
                startActivity(new Intent(this, SuggestionActivity.class));
                break;
            case R.id.set_version_lay://版本更新
                // The com.solravio.ralnevex package opens its Google Play page instead of using the
                // server check.
                if ("com.solravio.ralnevex".equals(getPackageName())) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solravio.ralnevex");
                    Intent intentGp = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intentGp);
                } else {
                    // versionInfo is still null when the server check failed or has not returned.
                    // For any package other than com.dalvotor.gaga it stays null, so those
                    // packages always get this message.
                    if (versionInfo == null) {
                        CustomToast.showMessage(getResources().getString(R.string.version_update_new));
                    } else {
                        storageTask();
                    }
                }
                break;
        }
    }

    /**
     * Requires versionInfo to be non-null, which only the version-row click guarantees. The
     * version is compared again once the storage permission is granted.
     */
    public void storageTask() {
        RxPermissionUtil.checkPermissionRequestStorage(this, new PermissionListenerCallBack() {
            @Override
            public void success() {
                // If the server reports 205 and the app is 204, the update dialog opens. At 204
                // against 204, only the message appears.
                if (versionInfo.getCurrentVersion() > appVersionCode) {
                    GaGaDialogManager.getInstance().showVersionUpdateDialog(AboutMixActivity.this, versionInfo);
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.version_update_new));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_setting_about_gaga);
        appVersionCode = SystemInfo.getAppVersion();
        versionName = SystemInfo.getAppVersionName();
        initViews();
        checkVersion();
    }
}
