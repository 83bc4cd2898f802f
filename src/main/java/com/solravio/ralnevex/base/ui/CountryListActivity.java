/*
 * A screen that lists countries for picking, with a search box, a letter side bar and a
 * jump-to-top arrow. onCreate reads the launch extras and then runs initView, initData and
 * initListeners in that order, since the later two use the views that initView finds. initData
 * loads the common and full country lists asynchronously into the adapter, and can keep only
 * SMS-capable countries. Tapping a country either sends it to the server as the user's country and
 * updates the stored login info, or posts an event and returns the choice along with the echoed
 * extras. Typing filters the list by country name.
 */
package com.solravio.ralnevex.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.cache.CacheManager;
import com.solravio.ralnevex.base.sys.cache.GetDataListener;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Country;
import com.solravio.ralnevex.base.sys.pojo.CountryListResponse;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.Sidebar;
import com.solravio.ralnevex.base.ui.adapter.CountryLIstAdapter;
import com.dortavan.imeet.app.event.LocationCodeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/base/CountryListActivity")
public class CountryListActivity extends BaseMenuActivity implements View.OnClickListener {

    public ListView countryListView;
    public EditText searchEdit;
    public ProgressBar loadingProgressBar;
    /**
     * Both lists are replaced by new objects when loading finishes, so the adapter must be handed
     * them again each time.
     */
    public List<Country> commonCountryList = new ArrayList<>();
    public List<Country> countryList = new ArrayList<>();
    /**
     * Reused for every search: it is cleared before each search and given directly to the adapter.
     */
    public List<Country> searchResultList = new ArrayList<>();
    /**
     * Taken from the "type" extra, which defaults to 1. The value 1 keeps only countries with SMS
     * enabled.
     */
    public int type = 0;
    public ImageView backButton;
    public ImageView upArrow;
    public Sidebar sideBar;
    public CountryLIstAdapter adapter;
    public LinearLayout noResultLayout;
    public TextView noResultHint;
    public boolean isAll = true;
    /**
     * Chooses between saving the country on the server and returning it to the caller.
     */
    public boolean isSetCountry;
    /**
     * typeNum, gender and nick are only echoed back in the result. language is also passed to the
     * country-list request.
     */
    public int typeNum;
    public String gender;
    public String nick;
    public String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        type = getIntent().getIntExtra("type", 1);
        isSetCountry = getIntent().getBooleanExtra("issetcountry", false);
        typeNum = getIntent().getIntExtra("typeNum", -1);
        isAll = getIntent().getBooleanExtra("isAll", true);
        gender = getIntent().getStringExtra("gender");
        nick = getIntent().getStringExtra("nick");
        language = getIntent().getStringExtra("language");
        initView();
        initData();
        initListeners();
    }

    private void initListeners() {
        backButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every keystroke.
                searchCountry(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        upArrow.setOnClickListener(this);
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Country item = adapter.getItem(position);
                String countryName = item.getCountryName();
                String countryId = item.getCountryId();
                if (isSetCountry) {
                    // The wait dialog is dismissed in both callbacks.
                    showWaitDialog();
                    BaseApi.getInstance().UserCountry(countryId, new ApiCallback<String>(activity) {
                        @Override
                        public void onFailure(int errorCode, String msg) {
                            super.onFailure(errorCode, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int code, String response) {
                            cancelWaitDialog();
                            // A non-zero code closes the dialog but leaves the screen open, with
                            // no message.
                            if (code == 0) {
                                // The stored login info gets the new country id and is saved back,
                                // so later reads see it.
                                UserLoginInfo currentgagainfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                                currentgagainfo.setCountryId(countryId);
                                BaseManager.INSTANCE.setCurrentgagainfo(currentgagainfo);
                                // The result carries no data on this path, because the server
                                // already holds the choice.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                    });
                } else {
                    // The event is posted before the result is set, so its subscribers learn of
                    // the choice whether or not the caller reads the result.
                    new LocationCodeEvent(countryId, item.getLocationCode(), item.getCountryName()).post(EventConstant.EVENT_LOCATIONCODE);
                    Intent intent = new Intent();
                    intent.putExtra("countryName", countryName);
                    intent.putExtra("countryId", countryId);
                    intent.putExtra("locationCode", item.getLocationCode());
                    // The extras received at launch are passed back unchanged, so the caller can
                    // restore its own state.
                    intent.putExtra("typeNum", typeNum);
                    intent.putExtra("gender", gender);
                    intent.putExtra("nick", nick);
                    intent.putExtra("language", language);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.choose_country));
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        searchEdit = findViewById(R.id.query);
        loadingProgressBar = findViewById(R.id.loading_progressbar);
        // Stays visible until the load either succeeds or fails.
        loadingProgressBar.setVisibility(View.VISIBLE);
        countryListView = findViewById(R.id.lv_country);
        noResultLayout = findViewById(R.id.noresult_layout);
        noResultHint = findViewById(R.id.tv_noresult_hint);
        sideBar = findViewById(R.id.side_bar);
        upArrow = findViewById(R.id.iv_up_arrow);
        countryListView.setOnTouchListener((view, motionEvent) -> onCountryListTouch(view, motionEvent));
    }

    /**
     * Touching the list drops focus from the search box only when the box is empty, so a typed
     * query keeps focus. Returning false lets the list still scroll and handle clicks.
     */
    public final boolean onCountryListTouch(View v, MotionEvent event) {
        if (TextUtils.isEmpty(searchEdit.getText())) {
            searchEdit.clearFocus();
        }
        return false;
    }

    @Override
    public void initData() {

        // The adapter starts with the empty initial lists, which are replaced once loading
        // finishes.
        adapter = new CountryLIstAdapter(this, commonCountryList, countryList, type);
        countryListView.setAdapter(adapter);
        sideBar.setListView(countryListView);
        sideBar.setOnTouchingLetterChangedListener(new Sidebar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // A result of -1 means no section exists for the letter, and the selection is left
                // unchanged.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    countryListView.setSelection(position);
                }
            }
        });
        CacheManager.getInstance().getCountryList(isAll, new GetDataListener() {

            @Override
            public void onSucess(Message msg) {
                loadingProgressBar.setVisibility(View.GONE);
                CountryListResponse response = (CountryListResponse) msg.obj;
                commonCountryList = response.getCommoncountrys();
                countryList = response.getCountrys();
                // Sorting happens before the SMS filter, so the filtered list keeps the sorted
                // order.
                Collections.sort(countryList);
                if (type == 1) {
                    filterSmsCountries();
                }
                // The adapter is given the new list references because the fields were reassigned
                // rather than changed in place.
                adapter.setCommonCountryList(commonCountryList);
                adapter.setCountryList(countryList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                loadingProgressBar.setVisibility(View.GONE);
            }

        }, language);
    }

    /**
     * Copies the SMS-enabled countries into a new list, empties the old list object and points
     * countryList at the copy.
     */
    public final void filterSmsCountries() {
        List<Country> smsEnable = new ArrayList<>();
        for (Country country : countryList) {
            if (country.isSms()) {
                smsEnable.add(country);
            }
        }
        countryList.clear();
        countryList = smsEnable;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();

        } else if (i == R.id.iv_up_arrow) {
            // Scrolls back to the first row.
            countryListView.setSelection(0);
        }
    }

    public void searchCountry(String string) {
        // An empty query restores both the common and the full section.
        if (TextUtils.isEmpty(string)) {
            adapter.setCommonCountryList(commonCountryList);
            adapter.setCountryList(countryList);
            countryListView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        } else {
            searchResultList.clear();
            List<Country> dataList;
            // Falls back to the common list when the full list is empty, which happens before
            // loading or when the SMS filter left nothing.
            if (countryList.size() == 0) {
                dataList = commonCountryList;
            } else {
                dataList = countryList;
            }
            for (Country country : dataList) {
                // The query itself is not lowercased. "fra" matches "France" through the
                // lowercased name, "Fra" matches through the original name, and "FRA" matches
                // neither. The single | evaluates both tests.
                if (country.getCountryName().toLowerCase().contains(string) | country.getCountryName().contains(string)) {
                    searchResultList.add(country);
                }
            }
            if (searchResultList.size() == 0) {
                noResultHint.setText(R.string.no_search_result);
                countryListView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                countryListView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
            // The common section is hidden while a search is active.
            adapter.setCommonCountryList(new ArrayList<>());
            adapter.setCountryList(searchResultList);
        }
        // Runs in both branches, so the list redraws whether the search was cleared or filtered.
        adapter.notifyDataSetChanged();
    }
}
