/*
 * Shows a report screen. On creation it reads the target, channel and content details from the
 * intent, loads report reason types from the server into a single-choice list, and adds a header
 * and a footer with the submit and notice buttons once reasons arrive. Picking a reason enables
 * submit through CheckCallBack. Submitting sends the chosen reason on one of three requests chosen
 * by channelId, and a reply code of 0 or 925 closes the screen with a success toast.
 */
package com.solravio.ralnevex.chat.real.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.base.JumpBaseUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.AgainstResponse;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.widget.dialog.ReportNeedKnowDialog;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;

@Route(path = "/message/AgainstNewActivity")
public class AgainstNewActivity  extends BaseMenuActivity implements View.OnClickListener {
    public RecyclerView reportList;
    /**
     * Filled from intent extras in onCreate; reportContentId is read from the extra named
     * reprotContentId.
     */
    public String chatGagaId,channelId,reportContentId = "";
    public RecyclerViewHelper listHelper;
    /**
     * Holds at most one reason type id, because onItemClick clears it before adding.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public AppCompatTextView submitButton,needKnowButton;
    /**
     * Set on the first selection so that changeSumbit runs only once.
     */
    public boolean selected=false;
    /**
     * Null until setupHeaderAndFooter runs, which happens only when the reason list is non-empty.
     */
    public CheckCallBack checkCallBack;
    public ImageView backButton;
    public TextView titleView;
    public View headerView, footerView;
    //对应切项群组hxid
    public String groupHxId = "";
    //对应切项群组名称
    public String groupName = "";
    //报告内容
    public String reportContent="";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
        if (v.getId()==R.id.tv_report_submit){
            // Submit stays disabled until a selection exists, and this guard also keeps
            // submitReport from calling get(0) on an empty list.
            if (selectedIds.size()==0){
                CustomToast.showMessage(getResources().getString(R.string.content_notnull));
                return;
            }
            submitReport();
        }
        if (v.getId()==R.id.tv_report_need_know){
            showNeedKnowDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.title);
        titleView.setText(R.string.againsttoptitle);
        // Missing extras leave these fields null; channelId decides which request submitReport
        // sends.
        chatGagaId = getIntent().getStringExtra("chatgagaid");
        channelId = getIntent().getStringExtra("channelId");
        reportContentId=getIntent().getStringExtra("reprotContentId");
        groupHxId = getIntent().getStringExtra("groupHxId");
        groupName = getIntent().getStringExtra("groupName");
        reportContent=getIntent().getStringExtra("reportContent");
        reportList = findViewById(R.id.rv_report);
        listHelper = new RecyclerViewHelper<AgainstResponse.DataBean>(reportList, new LinearLayoutManager(this), R.layout.chat_item_report,
                false, false, false, false) {

            @Override
            public void convertView(BaseViewHolder holder, AgainstResponse.DataBean item) {
                CheckBox checkBox = holder.getView(R.id.ck_report_checkbox);
                // Checkbox state is derived from selectedIds on every bind, so
                // notifyDataSetChanged is what unchecks the previously chosen row.
                checkBox.setChecked(selectedIds.contains(item.getTypeId()));
                holder.setText(R.id.tv_report_content, item.getTypeText());

            }

            @Override
            public void onItemClick(BaseViewHolder holder, AgainstResponse.DataBean item) {
                //选择后触发
                if (!selectedIds.contains(item.getTypeId())) {//添加
                    selectedIds.clear();
                    selectedIds.add(item.getTypeId());
                }
                // Enables submit on the first pick only; later picks skip the callback because
                // selected is already true.
                if (!selected&&checkCallBack!=null) {
                    checkCallBack.changeSumbit();
                }
                selected = true;
               notifyDataSetChanged();

            }

            @Override
            public void loadList() {
                BaseApi.getInstance().gagaUserReportReasonTypeList(new ApiCallback<AgainstResponse>() {
                    @Override
                    public void onSuccess(int code, AgainstResponse listResponse) {
                        // Header, footer and submit button are added only when reasons came back,
                        // so an empty or null list leaves the screen with no submit button.
                        if (listResponse.getData()!=null&&listResponse.getData().size()>0) {
                           setupHeaderAndFooter();
                        }
                        addDatas(listResponse.getData());
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On failure the helper's state page is shown in place of the list.
                        showStatePage();
                    }

                });
            }


        };
        listHelper.onRefresh();



    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Already-inflated views are reused, but the button lookup, the disabling and the header and
     * footer adds run on every call. Submit starts disabled and dimmed to alpha 175 of 255 until
     * checkCallBack restores full alpha.
     */
    public final void setupHeaderAndFooter() {
        if (headerView == null) {
            headerView = View.inflate(this, R.layout.chat_report_header, null);
        }
        if (footerView == null) {
            footerView = View.inflate(this, R.layout.chat_report_foot, null);
        }
        submitButton = footerView.findViewById(R.id.tv_report_submit);
        submitButton.setOnClickListener(this);
        submitButton.getBackground().setAlpha(175);
        submitButton.setEnabled(false);
        needKnowButton = footerView.findViewById(R.id.tv_report_need_know);
        needKnowButton.setOnClickListener(this);
        listHelper.addHeadView(headerView);
        listHelper.addFooterView(footerView);
        checkCallBack = new CheckCallBack() {
            @Override
            public void changeSumbit() {
                submitButton.getBackground().setAlpha(255);
                submitButton.setEnabled(true);
            }
        };

    }

    /**
     * 提交举报内容
     */
    public final void submitReport() {
        // The wait dialog opens before the request, and every callback, on success or failure,
        // cancels it.
        showWaitDialog();
        // Channel "3" sends a group report with chatGagaId, groupName, groupHxId and the whole
        // selectedIds list. "5" sends reportContent with the first selected id. Any other value,
        // null included, goes to the general report with the channel id and reportContentId.
        if ("3".equals(channelId)) {
            IMRequestHelper.INSTANCE.groupReported(chatGagaId, groupName, groupHxId, selectedIds, new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int code, String result) {
                    cancelWaitDialog();
                    // Code 925 is handled the same as 0, with a success toast and finish; other
                    // codes keep the screen open with a failure toast.
                    if (code == 0) {
                        CustomToast.showMessage(getResources().getString(R.string.chat_reportsuccessfully));
                        JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                    } else if (code == 925) {
                        CustomToast.showMessage(getString(R.string.chat_reportsuccessfully));
                        JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                    } else {
                        CustomToast.showMessage(getResources().getString(R.string.chat_report_failed));
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    cancelWaitDialog();
                    // On a failed request the callback's message is shown and the screen stays
                    // open, so submit can be pressed again.
                    CustomToast.showMessage(message);
                }
            });
        }else if ("5".equals(channelId)) {
            BaseApi.getInstance().chromeReported(reportContent, selectedIds.get(0), new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int code, String baseResponse) {
                    cancelWaitDialog();
                    if (code == 0) {
                        CustomToast.showMessage(getString(R.string.chat_reportsuccessfully));
                        JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                    } else if (code == 925) {
                        CustomToast.showMessage(getString(R.string.chat_reportsuccessfully));
                        JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                    } else {
                        CustomToast.showMessage(getString(R.string.chat_report_failed));
                    }

                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    cancelWaitDialog();
                    CustomToast.showMessage(msg);
                }
            });
        } else {
            BaseApi.getInstance().report(chatGagaId, channelId, selectedIds.get(0),reportContentId,
                    new ApiCallback<String>(activity) {
                        @Override
                        public void onSuccess(int code, String baseResponse) {
                            cancelWaitDialog();
                            if (code == 0) {
                                CustomToast.showMessage(getString(R.string.chat_reportsuccessfully));
                                JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                            } else if (code == 925) {
                                CustomToast.showMessage(getString(R.string.chat_reportsuccessfully));
                                JumpBaseUtils.INSTANCE.finishHaveToast(AgainstNewActivity.this);
                            } else {
                                CustomToast.showMessage(getString(R.string.chat_report_failed));
                            }

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }
                    });
        }
    }

    /**
     * 显示你需要知道的信息 框
     */
    public final void showNeedKnowDialog() {

        new ReportNeedKnowDialog(this).show();

    }

    /**
     * Hook that setupHeaderAndFooter implements to enable the submit button; onItemClick calls it
     * on the first selection.
     */
    public interface CheckCallBack{
        void changeSumbit();
    }

}
