/*
 * Shows the wallet payment help page in a web view and picks the Chinese or English page from the
 * current language id; the back arrow in the title bar closes the screen.
 */
package com.solravio.ralnevex.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.common.Common;

@Route(path = "/app/PayManageHelpCenterActivity")
public class PayManageHelpCenterActivity extends BaseWebActivity implements View.OnClickListener {

    public WebView webView;
    public TextView titleView;
    public ImageView backButton;


    @Override
    public void onClick(View view) {

        // Only the back view does anything here, and any other view sent to this listener is
        // ignored.
        if (view.getId() == R.id.back) {
            onBackPressedSupport();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymanage_helpcenter);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getString(R.string.help_center));
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.wv_pm_helpcenter);
        // JavaScript is turned on before any page loads, so the help page's scripts run from the
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // Only the exact id "zh_CN" selects the Chinese page. Any other id, such as "zh_TW", or a
        // null id goes to the English page, because the literal is the receiver of equals.
        if (("zh_CN").equals(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())) { //中文
            webView.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/wallet_zh_CN.html");
        } else {
            webView.loadUrl(Common.GAGAURL_FRIEND_BASE + "/help/wallet_en.html");
        }

    }
}
