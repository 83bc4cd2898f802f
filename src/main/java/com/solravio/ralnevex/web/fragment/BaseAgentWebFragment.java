/*
 * Builds an AgentWeb inside the parent from getAgentWebParent, loads getUrl, and forwards each
 * page title to the setTitle hook. All of this happens in onViewCreated, so both abstract methods
 * are read once, when the view is created. The fragment's pause, resume and view-destroy callbacks
 * then drive the AgentWeb's web lifecycle, and the key handler asks it to go back.
 */
package com.solravio.ralnevex.web.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solravio.ralnevex.web.base.FragmentKeyDown;
import com.solravio.ralnevex.web.common.CommonWebChromeClient;
import com.just.agentweb.AgentWeb;

/**
 * A fragment showing one web page in an AgentWeb placed in getAgentWebParent(); the page title
 * goes to setTitle and the back key steps back through the page history.
 */
public abstract class BaseAgentWebFragment extends Fragment implements FragmentKeyDown {

    /**
     * Set only in onViewCreated. The lifecycle overrides and onFragmentKeyDown use it without a
     * null check, so they rely on the view having been created first.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Read once, while the AgentWeb is built. The web view fills it in both directions, since -1
     * is MATCH_PARENT.
     */
    @NonNull
    public abstract ViewGroup getAgentWebParent();

    /**
     * Passed to go() once, when the view is created. Changing what this returns later does not
     * reload the page.
     */
    @Nullable
    public abstract String getUrl();

    /**
     * Empty hook that the chrome client calls each time a page reports its title. Subclasses
     * override it to show the title.
     */
    public void setTitle(WebView view, String title) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 2)
                .setWebChromeClient(new CommonWebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setTitle(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // The && short-circuits, so back() only runs for the back key. The key counts as handled
        // only when AgentWeb reports it went back.
        return keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.back();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The web view is torn down with the fragment's view, which matches onViewCreated, where
        // it was built.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
