/*
 * Shows a paged list of wallet transaction records that the user can filter by type through a
 * popup. onCreate sets the layout, then init reads fromType from the intent and builds the
 * RecyclerViewHelper, then initPopupWindow builds the filter popup. The helper's loadList goes
 * through requestPage to fetchRecords, which sends filterType, the helper's pageNo and fromType to
 * GetRecordListAction and appends the result to the helper. Filter buttons set filterType and call
 * refresh, so later requests carry the new filter. init must run before initPopupWindow because
 * the popup reads fromType.
 */
package com.solravio.ralnevex.wallet.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.WalletRecord;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.wallet.action.GetRecordListAction;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;

/**
 * 交易记录
 */
@Route(path = "/app/RecordActivity")
public class RecordActivity extends BaseMenuActivity implements View.OnClickListener {

    /**
     * Owns the record list, its paging counter (pageNo), the empty view and the fail state, and
     * feeds rows to convertView.
     */
    public RecyclerViewHelper recordListHelper;

    /**
     * Label in the list header that shows which filter is active.
     */
    public TextView chooseValueView;

    public final long startTime = 0L;

    /**
     * Filter code sent with each page request, set only by onClick: 0 all, 1 consume, 4 recharge,
     * 3 red packet, 5 refund, 6 for the withdraw button.
     */
    public int filterType = 0;

    /**
     * Read from the "fromType" intent extra, defaulting to 0. A value of -1 hides the refund
     * filter, switches the amount icon to ic_game_coin and is passed on to requests and to the
     * detail screen.
     */
    public int fromType;

    /**
     * Popup content inflated without a parent; the buttons below are looked up inside it.
     */
    public View popupView;

    public PopupWindow popupWindow;

    public Button allButton;

    public Button consumeButton;

    public Button rechargeButton;

    public Button redPacketButton;

    /**
     * Title bar icon that opens and closes the filter popup.
     */
    public ImageView rightIconView;

    public Button withdrawDepositButton;

    public Button refundButton;

    /**
     * Area of the popup that only closes it and leaves the filter unchanged.
     */
    public View otherView;

    /**
     * Its back view is the anchor for the drop-down popup in onOptionsItemSelected.
     */
    public TitleChangeScrollHelper titleScrollHelper;

    /**
     * Uses findViewById and the decor view, so it must run after setContentView.
     */
    private void init() {
        if (getIntent() != null) {
            this.fromType = getIntent().getIntExtra("fromType", 0);
        }
        rightIconView = findViewById(R.id.iv_right);
        // The header is inflated with a null parent and handed to the helper, which places it
        // above the rows.
        View view = LayoutInflater.from(this).inflate(R.layout.mine_tracding_record_header, null);
        chooseValueView = view.findViewById(R.id.tv_record_choose_value);
        recordListHelper = new RecyclerViewHelper<WalletRecord>(getWindow().getDecorView(), new LinearLayoutManager(this), R.layout.item_list_mine_gold_record, view, true, true, true, false) {

            @Override
            public void convertView(BaseViewHolder helper, WalletRecord item) {
                ImageView logoView = (ImageView) helper.getView(R.id.iv_logo);
                TextView desView = (TextView) helper.getView(R.id.tv_des);
                TextView dateView = (TextView) helper.getView(R.id.tv_date);
                TextView tradingView = (TextView) helper.getView(R.id.tv_trading);
                dateView.setText(Util.getLocalDataTime(item.getCreateTime()));

                // Types 8, 9 and any unlisted type show the consume icon. 4 is recharge, 6 reward,
                // 3 red packet, 2 withdraw and 5 refund.
                switch (item.getTransType()) {
                    case 8:
                        logoView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        desView.setText(getResources().getString(R.string.inflaterecord_consume));
                        tradingView.setText("-$");
                        break;
                    case 4:
                        logoView.setImageResource(R.drawable.jiaoyijilu_chongzhi);
                        desView.setText(getResources().getString(R.string.recharge));
                        tradingView.setText("+$");
                        break;
                    case 6:
                        tradingView.setText(item.getSymbol() + "$");
                        // A switch on a String throws NullPointerException when getRedType()
                        // returns null. Types 6 and 5 therefore switch on String.valueOf, so a null
                        // redType reaches default, as type 3 does with equals.
                        switch (String.valueOf(item.getRedType())) {
                            case "15":
                                desView.setText(getResources().getString(R.string.base_gift_skill));
                                break;
                            case "6":

                                desView.setText(context.getResources().getString(R.string.reward_news));
                                break;
                            case "7":

                                desView.setText(context.getResources().getString(R.string.reward_news));
                                break;
                            case "8":
                                desView.setText(context.getResources().getString(R.string.reward_chat));

                                break;
                            case "9":
                                desView.setText(context.getResources().getString(R.string.reward_chat));
                                break;
                            // redType "10" sets only the amount prefix and leaves the description
                            // text unchanged.
                            case "10":
                                tradingView.setText("-$");
                                break;
                            default: {
                                desView.setText(context.getResources().getString(R.string.inflaterecord_reward));
                            }

                        }
                        logoView.setImageResource(R.drawable.jiaoyijilu_dashang);
                        break;
                    case 3:
                        logoView.setImageResource(R.drawable.jiaoyijilu_hongbao);
                        tradingView.setText(item.getSymbol() + "$");
                        // equals is called on the literal, so a null redType falls through to the
                        // generic red packet title.
                        if ("13".equals(item.getRedType()) || "12".equals(item.getRedType())) {
                            desView.setText(getResources().getString(R.string.heart_red_title));
                        } else {
                            desView.setText(getResources().getString(R.string.notify_red));
                        }

                        break;
                    // Sets no amount text here; the amount comes only from the block after the
                    // switch.
                    case 2:
                        logoView.setImageResource(R.drawable.jiaoyi_hongbao);
                        desView.setText(getResources().getString(R.string.inflaterecord_withdrawdeposit));
                        break;
                    case 5:
                        logoView.setImageResource(R.drawable.jiaoyijilu_tuikuan);
                        desView.setText(R.string.inflaterecord_refund);
                        tradingView.setText("+$");
                        // A refund keeps the generic refund description unless redType is "3".
                        switch (String.valueOf(item.getRedType())) {
                            case "3":
                                desView.setText(context.getResources().getString(R.string.record_type_content_return));
                                break;
                            default:
                        }
                        break;
                    case 9:
                        logoView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        desView.setText(getResources().getString(R.string.record_jrxf));
                        tradingView.setText("-$");
                        break;
                    default:
                        logoView.setImageResource(R.drawable.jiaoyijilu_xiaofei);
                        desView.setText(getResources().getString(R.string.inflaterecord_consume));
                        tradingView.setText("-$");
                }
                // moneyType 3 always shows "-$0", whatever the stored amount. Drawables are
                // cleared because views are recycled and may still hold a previous row's coin
                // icon.
                if (item.getMoneyType() == 3) {
                    tradingView.setText("-$");
                    tradingView.append("0");
                    tradingView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    if ("dalvotorPay".equals(item.getThirdPayId())) {

                        // Amounts above zero show symbol plus amount, for example symbol "+" and
                        // money 2.5 give "+2.5". Zero or negative amounts show "0". No "$" is
                        // added in this branch; a coin icon follows instead.
                        tradingView.setText(Double.valueOf(item.getMoney()) > 0 ? item.getSymbol() + item.getMoney() : "0");
                        if (getFromType(RecordActivity.this) == -1) {//签到币

                            Drawable mDrawable = RecordActivity.this.getDrawable(R.mipmap.ic_game_coin);
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set first. Integer division runs before the multiply, so a width
                            // of 52 gives 52/5*4 = 40.
                            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth() / 5 * 4, mDrawable.getIntrinsicHeight() / 5 * 4);
                            tradingView.setCompoundDrawables(null, null, mDrawable, null);
                        } else {
                            Drawable mDrawable = RecordActivity.this.getDrawable(R.mipmap.ic_m_coin);
                            // Same scaling at three fifths, so a width of 50 gives 30.
                            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth() / 5 * 3, mDrawable.getIntrinsicHeight() / 5 * 3);
                            tradingView.setCompoundDrawables(null, null, mDrawable, null);

                        }

                    } else {
                        tradingView.setText(item.getSymbol() + "$" + item.getMoney());
                        // Clears any coin icon a recycled view may still carry from a dalvotorPay
                        // row.
                        tradingView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }

                }

            }

            @Override
            public void onItemClick(BaseViewHolder helper, WalletRecord item) {
                // Sends the tapped record and the current fromType to RecordDetailActivity.
                startActivity(new Intent(RecordActivity.this, RecordDetailActivity.class).putExtra("fromType", getFromType(RecordActivity.this)).putExtra("record", item));
            }


            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }

            @Override
            public void beforeLoad() {
                // Sets the image and message shown when a load returns no records.
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_record_message));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(1);
            }

            @Override
            public void loadList() {
                // Passes the helper's own page counter, so the helper decides which page is
                // requested.
                requestPage(RecordActivity.this, pageNo);
            }

        };
    }

    /**
     * Builds a full-width, content-height popup whose buttons all route to this activity's
     * onClick.
     */
    private void initPopupWindow() {
        popupView = getLayoutInflater().inflate(R.layout.popupwindow_inflate_record, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        allButton = popupView.findViewById(R.id.btn_all);
        consumeButton = popupView.findViewById(R.id.btn_consume);
        rechargeButton = popupView.findViewById(R.id.btn_recharge);
        redPacketButton = popupView.findViewById(R.id.btn_redpacket);
        withdrawDepositButton = popupView.findViewById(R.id.btn_withdrawdeposit);
        refundButton = popupView.findViewById(R.id.btn_refund);
        otherView = popupView.findViewById(R.id.v_other);
        // fromType has already been set by init; refunds are not offered for type -1.
        if (this.fromType == -1) {
            //签到币没退款
            refundButton.setVisibility(View.GONE);
        }
        allButton.setOnClickListener(this);
        consumeButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        redPacketButton.setOnClickListener(this);
        withdrawDepositButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
        otherView.setOnClickListener(this);
    }

    /**
     * Static entry point the helper's loadList uses to reach fetchRecords.
     */
    public static void requestPage(RecordActivity activity, int pageNo) {
        activity.fetchRecords(pageNo);
    }

    /**
     * A back press while the popup is open only closes the popup. A second press finishes the
     * activity.
     */
    @Override
    public void onBackPressedSupport() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        finish();
    }

    /**
     * Each filter button closes the popup, updates the header label and filterType, then
     * refreshes. The label and code pairs must stay in step with convertView's transType meanings.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.label_all));
                filterType = 0;
                refresh();
                break;
            case R.id.btn_consume:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.inflaterecord_consume));
                filterType = 1;
                refresh();
                break;
            case R.id.btn_recharge:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.recharge));
                filterType = 4;
                refresh();
                break;
            case R.id.btn_redpacket:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.notify_red));
                filterType = 3;
                refresh();
                break;
            case R.id.btn_refund:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.inflaterecord_refund));
                filterType = 5;
                refresh();
                break;
            case R.id.btn_withdrawdeposit:
                popupWindow.dismiss();
                chooseValueView.setText(getString(R.string.inflaterecord_reward));
                filterType = 6;
                refresh();
                break;
            case R.id.v_other:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The order matters: the layout must exist before init looks up views, and init must set
     * fromType before initPopupWindow hides the refund button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_record_new);
        init();
        rightIconView.setVisibility(View.VISIBLE);
        rightIconView.setImageResource(R.drawable.jiaoyi_shaixuan);
        // Toggles the filter popup centered over root_view. The popup field is read through
        // getPopupWindow when the click fires, so it is set by then.
        rightIconView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (getPopupWindow(RecordActivity.this).isShowing()) {

                    getPopupWindow(RecordActivity.this).dismiss();
                } else {
                    getPopupWindow(RecordActivity.this).showAtLocation((View) findViewById(R.id.root_view), Gravity.CENTER, 0, 0);
                }
            }
        });
        // Supplies the root view and the title string to the scroll-driven title helper.
        titleScrollHelper = new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return findViewById(R.id.root_view);
            }

            @Override
            public String getTitle() {
                return getString(R.string.record);
            }
        };
        initPopupWindow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mine_trading_records, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item toggles the popup, shown as a drop-down below the title helper's back
        // view.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(titleScrollHelper.getBackView(), 0, Util.dip2px(this, titleScrollHelper.getBackView().getHeight()));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new GetRecordListAction for each page, using the current filterType and fromType.
     * On success the records are appended to the helper. On failure the helper is marked failed
     * and shows its state page.
     */
    public final void fetchRecords(final int pageNo) {
        new GetRecordListAction(this).begingetlist(filterType, pageNo, fromType, new GetRecordListAction.GetRecordListActionCallBack() {
            @Override
            public void onFail(String errorMessage) {
                recordListHelper.loadFail();
                recordListHelper.showStatePage();
            }

            @Override
            public void onSucess(ArrayList<WalletRecord> recordArrayList) {
                recordListHelper.addDatas(recordArrayList);
            }
        });
    }

    public void refresh() {
        // Asks the helper to reload, so the list is rebuilt with the current filterType.
        recordListHelper.onAutoRefresh();
    }

    /**
     * Static accessor used from the anonymous click listener in onCreate.
     */
    public static PopupWindow getPopupWindow(RecordActivity activity) {
        return activity.popupWindow;
    }

    /**
     * Static accessor used from the helper's anonymous subclass when binding rows and opening the
     * detail screen.
     */
    public static int getFromType(RecordActivity activity) {
        return activity.fromType;
    }
}
