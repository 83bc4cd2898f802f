/*
 * Lets the user pick a job from a server-provided tag list or type their own, then saves the
 * choice and returns it to the caller. initViews wires the views and builds listHelper, whose
 * loadList override calls loadJobs; that fetch pre-selects the entry matching the incoming "work"
 * extra. selectedItems holds at most one Interest and is shared by the tag clicks, the descView
 * and selectLayout handlers, and submit. updateVisibility shows descView when an item is selected
 * and the text box otherwise. submit sends either the selected item's name and id or the typed
 * text with an empty id, and finishes with the name in the "data" extra on success.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.other.FlowItemDecoration;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.me.HobbyActivity.Interest;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkActivity extends MineBaseAct {
    public Intent intent;
    public FrameLayout selectLayout;
    public TextView descView;
    public EditText inputEdit;
    public RecyclerViewHelper listHelper;
    public RecyclerView listView;
    /**
     * Overwritten in initViews by the "work" extra, which is null when that extra is absent; the
     * TextUtils calls in loadJobs accept null.
     */
    public String workName = "";
    public String text;//保存editText的内容
    public final int maxLength = 16;//editText中内容文本的最大值
    /**
     * Holds zero or one entry: every code path clears the list before adding.
     */
    public List<HobbyActivity.Interest> selectedItems = new ArrayList<>();
    /**
     * Changing s inside afterTextChanged fires this watcher again, so onTextChanged refreshes text
     * before the next check runs.
     */
    public TextWatcher workChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When Util.isOtherdata accepts the current text, the whole box is emptied.
            if (Util.isOtherdata(text)) {
                s.clear();
            }

            // Trims back to 16 characters, e.g. an 18-character paste deletes indices 16 to 18 and
            // shows the too-long toast.
            if (Util.getLength(text) > maxLength) {
                CustomToast.showMessage(getResources().getString(R.string.content_not_more));
                s.delete(maxLength, text.length());

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        // initViews must run first because updateVisibility reads inputEdit and descView, which it
        // assigns.
        initViews();
        updateVisibility();
    }

    public void initViews() {
        intent = getIntent();
        workName = intent.getStringExtra("work");

        selectLayout = findViewById(R.id.select_layout);
        descView = findViewById(R.id.tv_des);
        inputEdit = findViewById(R.id.work_edittext_hint);
        // Tapping this area drops the current pick: clears selectedItems, unselects every list
        // item, and redraws so the text box returns.
        selectLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                selectedItems.clear();
                List<Interest> interests = listHelper.getDataList();
                for (int i = 0; i < interests.size(); i++) {
                    Interest interest = interests.get(i);
                    interest.setSelected(false);
                    interests.set(i, interest);
                }
                listHelper.refreshData(interests);
                updateVisibility();
            }
        });

        listView = findViewById(R.id.list);

        initTitle(getResources().getString(R.string.modify) + getResources().getString(R.string.modifywork),
                R.drawable.icon_confirm);
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submit();
            }
        });

        inputEdit.addTextChangedListener(workChange);
        // descView is GONE whenever selectedItems is empty (see updateVisibility), so a tap here
        // always finds an entry at index 0; it unselects the matching list item and clears the
        // selection.
        descView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                List<Interest> interests = listHelper.getDataList();
                for (int i = 0; i < interests.size(); i++) {
                    Interest interest = interests.get(i);
                    if (TextUtils.equals(interest.getName(), selectedItems.get(0).getName())) {
                        interest.setSelected(false);
                        interests.set(i, interest);
                        listHelper.refreshData(interests);
                        break;
                    }
                }
                selectedItems.clear();
                updateVisibility();
            }
        });

        //流式布局，自动换行
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

        // Created after the listeners above, which read listHelper only when clicked, so the order
        // is harmless.
        listHelper = new RecyclerViewHelper<Interest>(listView, flexboxLayoutManager, R.layout.item_edit_info_flow_view,
                false, false) {
            @Override
            public void convertView(BaseViewHolder holder, Interest item) {
                TextView mText = holder.getView(R.id.tv_des);
                mText.setText(item.getName());
                // The view's selected state drives its highlighted look from the item's own flag.
                mText.setSelected(item.isSelected());
            }

            @Override
            public void onItemClick(final BaseViewHolder helper, Interest data) {
                super.onItemClick(helper, data);
                // Tapping the already-selected item clears the selection; tapping another makes it
                // the only selection and shows its name in descView.
                boolean isSelected = data.isSelected();
                if (isSelected) {
                    selectedItems.clear();
                } else {
                    selectedItems.clear();
                    selectedItems.add(data);
                    descView.setText(data.getName());
                    descView.setSelected(true);
                }

                List<Interest> interests = listHelper.getDataList();
                // Only the tapped position is toggled and all others are forced off, e.g. with B
                // selected, tapping C leaves only C on, and tapping C again leaves none.
                for (int i = 0; i < interests.size(); i++) {
                    Interest interest = interests.get(i);
                    if (i == helper.getAdapterPosition()) {
                        interest.setSelected(!interest.isSelected());
                    } else {
                        interest.setSelected(false);
                    }
                    interests.set(i, interest);
                }
                refreshData(interests);
                updateVisibility();
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new FlowItemDecoration(DisplayUtils.dp2px(10, context));
            }

            @Override
            public void loadList() {
                loadJobs();
            }
        };

    }

    /**
     * INVISIBLE keeps the text box's space in the layout; clearing its text stops an earlier
     * custom entry from being submitted alongside a list pick.
     */
    public void updateVisibility() {
        if (selectedItems.size() > 0) {
            inputEdit.setVisibility(View.INVISIBLE);
            descView.setVisibility(View.VISIBLE);
            inputEdit.setText("");
        } else {
            inputEdit.setVisibility(View.VISIBLE);
            descView.setVisibility(View.GONE);
        }
    }

    public void loadJobs() {
        BaseApi.getInstance().UserJobList(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);

            }

            @Override
            public void onSuccess(int statusCode, String result) {
                // Non-zero status codes are ignored, leaving the list empty.
                if (statusCode == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        // The "jobs" field holds a JSON array string, which Gson turns into
                        // Interest objects.
                        String jobstr = jsonObject.getString("jobs");
                        Gson gson = new Gson();
                        List<HobbyActivity.Interest> interestlist =
                                gson.fromJson(jobstr, new TypeToken<List<HobbyActivity.Interest>>() {
                                }.getType());

                        int size = interestlist.size();

                        for (int i = 0; i < size; i++) {
                            Interest interest = interestlist.get(i);
                            // The first job whose name equals the incoming workName becomes the
                            // pre-selected item.
                            if (TextUtils.equals(interest.getName(), workName)) {
                                selectedItems.clear();
                                selectedItems.add(interest);
                                descView.setSelected(true);
                                descView.setText(workName);
                                interest.setSelected(true);
                                interestlist.set(i, interest);
                                break;
                            }
                        }
                        // A previous job that matches no list entry was a custom one, so it goes
                        // into the text box with the cursor at its end.
                        if (selectedItems.size() == 0 && !TextUtils.isEmpty(workName)) {
                            inputEdit.setText(workName);
                            inputEdit.setSelection(workName.length());
                        }
                        listHelper.addDatas(interestlist);
                        updateVisibility();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public void submit() {


        String job = "";
        String jobs_many_id = "";
        // A list pick wins over typed text, since updateVisibility empties the text box whenever
        // something is selected.
        if (selectedItems.size() > 0) {
            workName = selectedItems.get(0).getName();
            jobs_many_id = selectedItems.get(0).getId();
        } else {
            //自定义
            job = inputEdit.getText().toString().trim();
            // Blank or whitespace-only input is rejected with the hint text as a toast and no
            // request is sent.
            if (TextUtils.isEmpty(job)) {
                CustomToast.showMessage(getResources().getString(R.string.work_edittext_hint));
                return;
            }
            workName = inputEdit.getText().toString().trim();
        }

        BaseApi.getInstance().UserJob(workName, jobs_many_id, new ApiCallback<String>(activity) {

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                CustomToast.showMessage(msg);
            }

            @Override
            public void onSuccess(int statusCode, String result) {
                if (statusCode == 0) {
                    // workName now holds whatever was sent, and the caller reads it from the
                    // "data" extra.
                    setResult(RESULT_OK, new Intent().putExtra("data", workName));
                    finish();
                } else {
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }
        });
    }
}
