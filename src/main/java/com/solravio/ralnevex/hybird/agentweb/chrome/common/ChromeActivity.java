/*
 * Hosts one ChromeFragment in R.id.fl_container and sets showToolbar to true on each intent before
 * the fragment sees it. Back presses and new intents are passed to that fragment. The fragment
 * field is set in onCreate, so onBackPressedSupport and onNewIntent rely on onCreate having run.
 * Any event posted on the LiveEventBus key "back" finishes the activity.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.hybird.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/hybird/ChromeActivity")
public class ChromeActivity extends BaseWebActivity {
    public AppCompatActivity activity;

    public ChromeFragment chromeFragment;


    @Override
    public int initLayout() {
        return R.layout.browser_activity_chrome;
    }

    @Override
    public void onBackPressedSupport() {
        // When back() returns false, the fragment did not consume the press, so the default
        // handling runs.
        boolean handle = chromeFragment.back();
        if (!handle) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        intent.putExtra("showToolbar", true);
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than adding a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ChromeFragment) {
            chromeFragment = (ChromeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        } else {
            chromeFragment = ChromeFragment.newInstance(intent);
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // risk of losing it on restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, chromeFragment)
                    .show(chromeFragment)
                    .commitAllowingStateLoss();
        }
        // The observer is bound to this activity's lifecycle, and the posted value is ignored.
        LiveEventBus
                .get("back")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        finish();
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The same flag as in onCreate, so the reused fragment also shows its toolbar.
        intent.putExtra("showToolbar", true);
        chromeFragment.onNewIntent(intent);
    }
}
