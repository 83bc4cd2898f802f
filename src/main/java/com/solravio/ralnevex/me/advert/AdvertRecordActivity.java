/*
 * Shows a paged list of ad-coin spend and refund records that can be filtered by where the ad ran.
 * A popup with All, find-page and international-circle buttons sets filterAdPosition, updates the
 * header label and triggers a refresh. The list helper's loadList then reads the current filter
 * for each page request. The popup opens either centred from the right title icon or as a
 * drop-down from the options menu. The back action closes an open popup before leaving the screen.
 */
package com.solravio.ralnevex.me.advert;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRecordListModel;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.List;

public class AdvertRecordActivity extends BaseMenuActivity implements View.OnClickListener {

    public RecyclerViewHelper listHelper;
    public ImageView rightIcon;
    public TextView tvChooseValue;
    public PopupWindow popupWindow;
    public Button btnAll;
    public Button btnMeet;
    public Button btnCircle;
    public View viewOther;
    public View popupView;

    // -1 shows all records, 3 the find page, 4 the international circle
    public int filterAdPosition = -1;
    /**
     * Kept in a field because onOptionsItemSelected anchors the popup under its back view.
     */
    public TitleChangeScrollHelper titleHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_new);
        init();
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The title icon toggles the popup, showing it centred over root_view.
                if (getPopupWindow().isShowing()) {
                    getPopupWindow().dismiss();
                } else {
                    getPopupWindow().showAtLocation((View) findViewById(R.id.root_view), Gravity.CENTER, 0, 0);
                }
            }
        });

        titleHelper = new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return getString(R.string.advert_consume_record);
            }
        };

        // Must run before any of the icon listener, back, onClick or onOptionsItemSelected can
        // fire, because they all dereference popupWindow without a null check.
        initPopup();
    }

    private void init() {
        rightIcon = findViewById(R.id.iv_right);
        // The header is inflated with no parent. tvChooseValue lives in this header and shows the
        // label of the active filter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.mine_tracding_record_header, null);
        tvChooseValue = headerView.findViewById(R.id.tv_record_choose_value);
        listHelper = new RecyclerViewHelper<AdsRecordListModel.DataBean>(getWindow().getDecorView(),
                new LinearLayoutManager(this), R.layout.item_list_mine_advert_record, headerView,
                true, true, true, false) {

            @Override
            public void convertView(BaseViewHolder helper, AdsRecordListModel.DataBean item) {
                // conType 0 is a spend: the row shows the avatar, the nickname with the position
                // label, and the amount prefixed with "-". Any other conType is a refund, shown
                // with a "+" amount and the ads_return icon. Only adPosition 3 and 4 set the
                // description text.
                if (item.getConType() == 0) {
                    if (item.getAdPosition() == 3) {
                        helper.setText(R.id.tv_des, item.getNickname() + "  " + getString(R.string.find));
                    } else if (item.getAdPosition() == 4) {
                        helper.setText(R.id.tv_des, item.getNickname() + "  " + getString(R.string.international_circle));
                    }

                    ImageLoader.getInstance().loadCircleImage((ImageView) helper.getView(R.id.iv_logo),
                            Util.getPicUrl(item.getAvatarUrl(), 120, 120));
                    helper.setText(R.id.tv_trading, "-" + item.getConGold());
                } else {
                    if (item.getAdPosition() == 3) {
                        helper.setText(R.id.tv_des, getString(R.string.find) + getString(R.string.advert_return));
                    } else if (item.getAdPosition() == 4) {
                        helper.setText(R.id.tv_des, getString(R.string.international_circle) + getString(R.string.advert_return));
                    }

                    helper.setText(R.id.tv_trading, "+" + item.getConGold());
                    helper.setImageResource(R.id.iv_logo, R.drawable.ads_return);
                }
                // The creation timestamp is formatted through DateUtils with a seconds-precision
                // pattern.
                helper.setText(R.id.tv_date, DateUtils.timeStampToStandard(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public void onItemClick(BaseViewHolder helper, AdsRecordListModel.DataBean dataBean) {

            }

            @Override
            public void beforeLoad() {
                // Sets the empty-state image and text before each load.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.advert_no_consume));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

            @Override
            public void loadList() {
                // The filter is read when each request is made, so a filter change followed by
                // refresh applies from the first page onward.
                BaseApi.getInstance().adCommerceConsum(pageNo, getFilterAdPosition(), new ApiCallback<AdsRecordListModel>() {
                    @Override
                    public void onSuccess(int code, AdsRecordListModel result) {
                        // Only code 0 appends the page. Other codes show a toast and add nothing.
                        if (code == 0) {
                            List<AdsRecordListModel.DataBean> data = result.getData();
                            addDatas(data);
                        } else {
                            CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                        }

                    }

                    @Override
                    public void onFailure(int errorType, String msg) {
                        // On failure the helper switches to its state page and marks the load as
                        // failed, and the server message is shown as a toast.
                        super.onFailure(errorType, msg);
                        showStatePage();
                        loadFail();
                        CustomToast.showMessage(msg);
                    }
                });
            }
        };
    }


    @Override
    public void back() {
        // An open popup takes the back action: it is dismissed and the screen stays.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;

        }
        super.back();
    }


    @Override
    public void onClick(View v) {
        // Drops the tap when AntiShake.check reports a repeated click on the same view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // Each filter button dismisses the popup, updates the header label, sets
            // filterAdPosition and refreshes. For example, tapping btn_meet sets 3 and shows the
            // find label, and the next loadList sends 3.
            case R.id.btn_all:
                popupWindow.dismiss();
                tvChooseValue.setText(getString(R.string.label_all));
                filterAdPosition = -1;
                refresh();
                break;
            case R.id.btn_meet:
                popupWindow.dismiss();
                tvChooseValue.setText(getString(R.string.find));
                filterAdPosition = 3;
                refresh();
                break;
            case R.id.btn_circle:
                popupWindow.dismiss();
                tvChooseValue.setText(getString(R.string.international_circle));
                filterAdPosition = 4;
                refresh();
                break;
            // v_other closes the popup without changing the filter.
            case R.id.v_other:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mine_trading_records, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item toggles the popup. It is shown as a drop-down from the back view, with a y
        // offset equal to that view's height.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(titleHelper.getBackView(), 0, titleHelper.getBackView().getHeight());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a full-width, content-height popup that closes on outside touches, and routes its
     * three buttons and the v_other area to onClick.
     */
    public final void initPopup() {
        popupView = getLayoutInflater().inflate(R.layout.pop_inflate__advert_record,
                null, false);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        btnAll = popupView.findViewById(R.id.btn_all);
        btnMeet = popupView.findViewById(R.id.btn_meet);
        btnCircle = popupView.findViewById(R.id.btn_circle);
        viewOther = popupView.findViewById(R.id.v_other);

        btnAll.setOnClickListener(this);
        btnMeet.setOnClickListener(this);
        btnCircle.setOnClickListener(this);
        viewOther.setOnClickListener(this);
    }

    public void refresh() {
        // Delegates to the list helper's auto refresh, which reloads with the current
        // filterAdPosition.
        listHelper.onAutoRefresh();
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public int getFilterAdPosition() {
        return this.filterAdPosition;
    }
}
