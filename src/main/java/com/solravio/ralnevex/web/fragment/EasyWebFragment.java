/*
 * Shows a web page in a fragment beneath a title bar. onCreateView inflates the layout that hosts
 * the web view, and onViewCreated then wires the title bar. The page address comes from the
 * fragment arguments, with a fixed default page when none is given. The title bar's left button
 * steps back through the page history or closes the activity, and long page titles are shortened
 * before display.
 */
package com.solravio.ralnevex.web.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 网页展示
 */

public class EasyWebFragment extends BaseAgentWebFragment {

    /**
     * Bundle key under which callers pass the page address that getUrl reads.
     */
    public static final String URL_KEY = "url_key";

    public ViewGroup rootView;
    public TitleBar titleBar;

    public static EasyWebFragment getInstance(Bundle bundle) {
        EasyWebFragment easyWebFragment = new EasyWebFragment();
        // A null bundle leaves the arguments unset, which getUrl treats as having no address.
        if (null != bundle) {
            easyWebFragment.setArguments(bundle);
        }
        return easyWebFragment;
    }

    @NonNull
    @Override
    public ViewGroup getAgentWebParent() {
        // Needs onCreateView to have run first, since rootView is assigned there.
        return rootView.findViewById(com.solravio.ralnevex.R.id.linearLayout);
    }

    @Nullable
    @Override
    public String getUrl() {
        Bundle arguments = getArguments();
        String url_key = arguments == null ? null : arguments.getString(URL_KEY);
        // A missing bundle, a missing key or an empty string all fall back to the default page.
        return (TextUtils.isEmpty(url_key)) ? "https://s.webapp.example/" : url_key;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(com.solravio.ralnevex.R.layout.fragment_dalvotor_web, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
        titleBar = view.findViewById(com.solravio.ralnevex.R.id.layout_title);
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Back navigation inside the page comes first, and the activity is closed only
                // when back() returns false.
                if (!mAgentWeb.back()) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void setTitle(WebView view, String title) {
        super.setTitle(view, title);
        // A 20-character title becomes its first 15 characters plus "...", while null or short
        // titles pass through unchanged.
        if (!TextUtils.isEmpty(title) && title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        titleBar.setTitle(title);

    }

}
