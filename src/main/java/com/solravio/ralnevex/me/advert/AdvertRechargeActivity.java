/*
 * Shows a two-column grid of ad-coin recharge packages and opens a payment screen for the chosen
 * one. RechargeListHelper loads the packages, and its callback stores the response here through
 * setRechargeBean. The helper then keeps selectedPosition and the total label in step with
 * whichever item is flagged as selected. The pay button reads the stored list at selectedPosition
 * and hands that package to toPay, which starts the payment screen for a result; an OK result is
 * passed on to this screen's caller and closes it.
 */
package com.solravio.ralnevex.me.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.base.TitleChangeScrollHelper;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsAdvert;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRechargeBean;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;

public class AdvertRechargeActivity extends BaseMenuActivity {

    public TextView tvTotal;
    public TextView tvPay;

    /**
     * Index into rechargeBean's data list. It starts at 3 until the helper binds an item flagged
     * as selected or the user taps one, so with three or fewer packages and none flagged, the pay
     * button does nothing.
     */
    public int selectedPosition = 3;
    public GoodsAdvert goodsAdvert;

    /**
     * Request code for the payment screen; onActivityResult only acts on results carrying this
     * code.
     */
    public final int RECHARGEREQUEST = 101;

    public AdsRechargeBean rechargeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_recharge);

        init();

        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                return findViewById(R.id.fl_root);
            }

            @Override
            public String getTitle() {
                return getString(R.string.recharge_ads_coin);
            }
        };

    }

    private void init() {
        tvTotal = findViewById(R.id.tv_trans_total);
        tvPay = findViewById(R.id.tv_trans_pay);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Both load-more and pull-refresh are passed as false, so the grid is filled by a single
        // load.
        new RechargeListHelper(this, recyclerView, new GridLayoutManager(this, 2), R.layout.item_list_mine_advert_recharge, false, false);

        tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Guards against paying before the list has loaded, and against a selectedPosition
                // that lies past the end of the list.
                if (rechargeBean != null && rechargeBean.getData() != null && rechargeBean.getData().size() > selectedPosition) {
                    toPay(null, rechargeBean.getData().get(selectedPosition));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RECHARGEREQUEST) {
            // Only an OK payment is forwarded to this screen's caller; any other result leaves the
            // grid open for another try.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Copies the package's money, name and adGold into a new GoodsAdvert, and does nothing if the
     * item is null or its money is empty. A null couponOrder is replaced by an empty CouponOrder,
     * so the payment screen always receives both the "goods" and "couponOrder" extras.
     */
    public void toPay(CouponOrder couponOrder, AdsRechargeBean.DataBean item) {
        if (item != null && !TextUtils.isEmpty(item.getMoney())) {
            goodsAdvert = new GoodsAdvert();
            goodsAdvert.setCurrencyPrice(item.getMoney());
            goodsAdvert.setGoodsName(item.getName());
            goodsAdvert.setAdGold(item.getAdGold());

            Intent it = new Intent(this, AdvertPayAvtivity.class);
            Bundle b = new Bundle();
            b.putSerializable("goods", goodsAdvert);
            if (couponOrder == null) {
                couponOrder = new CouponOrder();
                b.putSerializable("couponOrder", couponOrder);
            } else {
                b.putSerializable("couponOrder", couponOrder);
            }
            it.putExtras(b);
            startActivityForResult(it, RECHARGEREQUEST);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Returns the stored value so the caller can store and read it in one call.
     */
    public AdsRechargeBean setRechargeBean(AdsRechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
        return this.rechargeBean;
    }

    public AdsRechargeBean getRechargeBean() {
        return this.rechargeBean;
    }

    public TextView getTvTotal() {
        return tvTotal;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Called from the helper both when a pre-selected item is bound and when the user taps an
     * item.
     */
    public int setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this.selectedPosition;
    }
}
