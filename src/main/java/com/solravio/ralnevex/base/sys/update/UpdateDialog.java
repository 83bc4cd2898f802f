/*
 * Shows an update prompt for a VersionInfo: the version description with "<br/>" turned into line
 * breaks, buttons that open the version URL with an ACTION_VIEW intent, and a close icon. For a
 * forced update (force == 1), the close icon cancels the request for that URL and calls
 * BaseManager exit. startDownload starts AppService with the URL and, 500 ms later, posts the
 * callback that drives the progress bar and the install button. onCreate sets the content view
 * before bindViews and bindClickListeners, because both use the inflated views.
 */
package com.solravio.ralnevex.base.sys.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.VersionInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class UpdateDialog extends Dialog {


    public LinearLayout llUpdateMain;
    public TextView btnUpdate;
    public TextView btnManualUpdate;
    public ImageView ivUpdateDelete;
    public TextView tvVersionName;
    public TextView tvVersionDescribe;
    public VersionInfo versionInfo;
    public TextView tvTotalSize;
    public TextView tvCurrentSize;
    public ProgressBar pbDownload;
    public RelativeLayout rlUpdateProgress;
    public FrameLayout flUpdateBottom;
    public Context context;

    /**
     * Applies the age_dialog_style theme and keeps the context for starting activities, the
     * service and reading strings.
     */
    public UpdateDialog(Context c, VersionInfo versionInfo) {
        super(c, R.style.age_dialog_style);
        this.versionInfo = versionInfo;
        this.context = c;
    }

    public final void openInBrowser() {
        Uri uri = Uri.parse(versionInfo.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    /**
     * Passes the URL to AppService through the "url" extra, which the service reads in
     * onStartCommand.
     */
    public final void startDownload(final String filePath) {
        Intent service = new Intent(context, AppService.class);
        service.putExtra("url", versionInfo.getUrl());


        //版本升级通知service
        final ApiCallback<String> callback = new ApiCallback<String>(context) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure, shows a download-failed toast and closes the dialog.
                CustomToast.showMessage(UpdateDialog.this.context.getResources().getString(R.string.down_fail));

                UpdateDialog.this.dismiss();
            }

            @Override
            public void onLoading(long progress, long total) {
                rlUpdateProgress.setVisibility(View.VISIBLE);
                // Total bytes become whole megabytes by integer division: 5,242,880 shows 5MB,
                // while 5,000,000 shows 4MB.
                tvTotalSize.setText(UpdateDialog.this.context.getString(R.string.total) + (int) (total / 1024 / 1024) + "MB");

                // Progress is applied as a percent, matching the bar's maximum of 100 set in
                // bindViews.
                pbDownload.setProgress((int) progress);
                tvCurrentSize.setText(UpdateDialog.this.context.getString(R.string.have_download) + ":" + progress + "%");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) throws JSONException {
                rlUpdateProgress.setVisibility(View.GONE);
                flUpdateBottom.setVisibility(View.VISIBLE);
                btnUpdate.setText(R.string.continue_installation);
                // An optional update (force == 0) closes once the file is ready; a forced one
                // stays open with the install button shown.
                if (versionInfo.getForce() == 0) {
                    UpdateDialog.this.dismiss();
                }
                // Keeps the response string, as given by the download, for a later installation
                // step.
                downloadedPath = responseString;
            }

        };


        // On O and later, the service must be started with startForegroundService;
        // AppService.onCreate calls startForeground to satisfy this.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//O
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }


        // The delay gives the service time to run onCreate and register with EventBus. A plain
        // post reaches only subscribers registered at that moment, so an earlier post would leave
        // the service's callback unset.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.DOWNLOAD_MESSAGE);
                eventBean.setObject(callback);
                EventBus.getDefault().post(eventBean);
            }
        }, 500);

    }

    public String downloadedPath;

    public boolean downloading;

    public final void bindClickListeners() {
        btnUpdate.setOnClickListener(this::onUpdateClick);

        btnManualUpdate.setOnClickListener(this::onManualUpdateClick);
        ivUpdateDelete.setOnClickListener(this::onDeleteClick);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatedialog);
        // attributes is the window's own parameter object, so width, gravity and the 0.5 dim all
        // take effect when setAttributes is called.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        attributes.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
        bindViews();
        bindClickListeners();

    }

    /**
     * Must run after setContentView, or findViewById returns null.
     */
    public final void bindViews() {
        llUpdateMain = findViewById(R.id.ll_update_main);
        btnUpdate = findViewById(R.id.btn_update);
        btnManualUpdate = findViewById(R.id.btn_manual_update);
        ivUpdateDelete = (ImageView) findViewById(R.id.iv_update_delete);

        tvVersionName = (TextView) findViewById(R.id.tv_version_name);
        tvVersionDescribe = (TextView) findViewById(R.id.tv_version_describe);

        // Converts the HTML line breaks in the description into newlines for the TextView.
        String tempStr = versionInfo.getDesciption().replace("<br/>", "\n");

        tvVersionDescribe.setText(tempStr);

        tvTotalSize = (TextView) findViewById(R.id.tv_totalsize);
        tvCurrentSize = (TextView) findViewById(R.id.tv_currentsize);

        pbDownload = (ProgressBar) findViewById(R.id.pb_download);
        pbDownload.setMax(100);

        rlUpdateProgress = (RelativeLayout) findViewById(R.id.rl_update_progress);
        // The progress area stays hidden until the first onLoading makes it visible.
        rlUpdateProgress.setVisibility(View.GONE);

        flUpdateBottom = (FrameLayout) findViewById(R.id.fl_update_bottom);
    }


    /**
     * Both update buttons open the version URL in an external viewer rather than calling
     * startDownload.
     */
    public final void onUpdateClick(View view) {
        Uri uri = Uri.parse(versionInfo.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    public final void onManualUpdateClick(View view) {
        openInBrowser();
    }

    public final void onDeleteClick(View view) {
        this.dismiss();

        // Only for force == 1: after dismissing, cancels any BaseApi request for the version URL
        // and calls BaseManager exit.
        if (versionInfo.getForce() == 1) {
            BaseApi.getInstance().cancel(versionInfo.getUrl());

            BaseManager.INSTANCE.exit();

        }

    }
}
