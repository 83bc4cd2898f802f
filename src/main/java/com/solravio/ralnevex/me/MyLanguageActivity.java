/*
 * Shows a grid of language names and lets the current user switch the app language. onCreate loads
 * the display names from a string array, then initView marks the entry whose server code matches
 * the user's langId. languageNames and Common.languages_server are read with the same index, so
 * grid position i maps to server code i. A tap highlights the entry, shows a wait dialog and sends
 * the change. On success the language is saved and applied, all activities are cleared and home is
 * reopened.
 */
package com.solravio.ralnevex.me;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;

public class MyLanguageActivity extends BaseMenuActivity implements View.OnClickListener {

    GridView languageGrid;

    ImageView backButton;

    private String[] languageNames;

    /**
     * Grid position of the current language; -1 when no server code matches, which leaves every
     * entry unhighlighted.
     */
    private int selectedIndex = -1;
    private String selectedLanguageServer;

    @Override
    public void initView() {

        languageGrid = findViewById(R.id.grid);

        adapter = new MyAdapter();

        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);

        // Compares against each server code ignoring case; if several match, the last one wins.
        // getCurrentGagaInfo and getLangId are dereferenced, so a current user with a langId is
        // required.
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equalsIgnoreCase(Common.languages_server[i])) {
                selectedIndex = i;
            }
        }

        languageGrid.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_languages);
        // Loaded before initView, because the adapter takes its item count from this array.
        languageNames = getResources().getStringArray(R.array.languages);

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    MyAdapter adapter;

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return languageNames.length;
        }

        @Override
        public Object getItem(int position) {
            return languageNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(MyLanguageActivity.this);
            AbsListView.LayoutParams para = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Util.dip2px(MyLanguageActivity.this, 60));
            view.setLayoutParams(para);
            view.setText(languageNames[position]);
            view.setTextColor(ContextCompat.getColor(activity, R.color.font_black));
            view.setTextSize(16f);
            view.setGravity(Gravity.CENTER);
            view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            if (selectedIndex == position) {
                view.setBackgroundResource(R.drawable.shape_mine_language_select);
                view.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                view.setBackgroundResource(R.drawable.shape_mine_language_normal);
                view.setTextColor(ContextCompat.getColor(activity, R.color.font_black));
            }

            view.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The highlight updates before the request, so the grid shows the new choice
                    // even if the server call then fails.
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    selectedLanguageServer = Common.languages_server[position];
                    final String languageMess = languageNames[position];

                    showWaitDialog();
                    changeUserLanguage(selectedLanguageServer, languageMess);
                }
            });

            return view;
        }
    }

    /**
     * Sends the chosen language code with the user's gagaId. The wait dialog closes on both
     * outcomes, and a failure shows the server's message. A success reply with a non-zero code
     * only closes the dialog.
     */
    public void changeUserLanguage(final String languegeServer, final String languageMess) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        languageGrid.setFocusable(false);
        BaseApi.getInstance().UserLang(gagaId, languegeServer, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                cancelWaitDialog();
                CustomToast.showMessage(message);
            }

            @Override
            public void onSuccess(int code, String body) {
                cancelWaitDialog();
                if (code == 0) {
                    // Order matters: update langId on the cached user, persist and apply the
                    // locale, store the user back, then clear all activities and open home so
                    // screens rebuild in the new language. This screen finishes last.
                    SharedPreferencesManager.getInstance().setIschangelangue(true);
                    UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    currentGagaInfo.setLangId(languegeServer);
                    Util.SaveLanguage(MyLanguageActivity.this, languegeServer);
                    Util.ChangeLanguage(MyLanguageActivity.this, languegeServer);

                    BaseManager.INSTANCE.setCurrentgagainfo(currentGagaInfo);
                    BaseManager.INSTANCE.cleanAllActivity(MyLanguageActivity.this);
                    ServiceManagerKt.mainService().toHome(MyLanguageActivity.this.activity);
                    MyLanguageActivity.this.finish();
                }
            }
        });

    }
}
