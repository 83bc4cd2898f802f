/*
 * Screen that asks the user to update the app. Tapping the description text opens the Google Play
 * listing when the build channel is Google Play. Otherwise it opens the APK URL passed in the
 * intent, then closes the screen. The title bar's back button returns without opening anything.
 * initView must run before initListener, because the listener uses titleBar and apkUrl.
 */
package com.solravio.ralnevex.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 更新提示页面
 */
@Route(path = "/app/UpdateTipsActivity")
public class UpdateTipsActivity extends BaseMenuActivity {

    public TitleBar titleBar;
    public String apkUrl;

    /**
     * Intent extra key under which callers pass the APK download URL read in initView.
     */
    public static String paramApkUrl="apkUrl";


    @Override
    public void initListener() {
        findView(R.id.tv_empty_des).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("googleplay".equals(SystemInfo.getChannelid())) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.solravio.ralnevex");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                }else {
                    // The URL comes only from the intent extra. If the caller left the extra out,
                    // apkUrl is null here.
                    Uri uri = Uri.parse(apkUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                }
                // Finishing after starting the viewer keeps the update prompt off the back stack.
                finish();
            }
        });
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });
    }

    @Override
    public void initView() {
        titleBar=findViewById(R.id.layout_title);
        apkUrl=getIntent().getStringExtra(paramApkUrl);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_update_tips;
    }
}
