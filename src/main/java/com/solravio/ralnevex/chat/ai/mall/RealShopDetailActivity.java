/*
 * Shows one goods item in two tabs, a goods page and a description page, under a header whose
 * style follows the goods page. initData reads the coupon id and calls loadDetail, which fetches
 * the item named by INTENT_GIFT_ID. Only when that reply arrives does initTabs build the pager,
 * because both fragments are made from the loaded detailBean. As the GoodsDetailFragment listener,
 * onTop and onBottom store isTop, restyle the header, toggle the title and enable or lock paging.
 * The buy button forwards to that fragment's quantity dialog.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.ContentDetailFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.GoodsDetailFragment;
import com.solravio.ralnevex.chat.ai.mall.modle.RealDetailBean;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.viewpager.CustomViewPager;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;

@Route(path = "/discovermall/RealShopActivity")
public class RealShopDetailActivity extends BaseMenuActivity implements GoodsDetailFragment.GoodsDetailListener {

    /**
     * 礼物的id，在商城列表中点击进去的
     */
    public static final String INTENT_GIFT_ID = "GIFT_ID";

    private View flTop;
    private ImageView ivBack;
    private XTabLayout tabs;
    private CustomViewPager viewPager;
    private TextView buyText;
    private TextView shopTitle;
    private GoodsDetailFragment goodsDetailFragment;
    private RealDetailBean detailBean;
    /**
     * Last state set by onTop or onBottom; the page listener uses it to restore the right header
     * when tab 0 is selected again.
     */
    private boolean isTop = false;
    /**
     * Taken from the "CouponId" extra and passed to GoodsDetailFragment.
     */
    private String couponId;

    @Override
    public void initBar() {
        // Only the status bar is made transparent.
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_realshop_realdetail;
    }

    private void bindView() {
        flTop = findViewById(R.id.fl_top);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tabs = (XTabLayout) findViewById(R.id.tabs);
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        buyText = (TextView) findViewById(R.id.tv_buy);
        shopTitle = (TextView) findViewById(R.id.tv_shop_title);
    }

    @Override
    public void initView() {
        bindView();
        // The screen starts in the top style: tabs hidden, the btn_return_w icon and a transparent
        // header.
        applyTopStyle();
    }

    @Override
    public void initData() {
        couponId = getIntent().getStringExtra("CouponId");
        //适配
        int strLen = (int) DisplayUtils.getFontWidth(this, 16, getResources().getString(R.string.shop_goods));
        // The goods tab title is measured at font size 16, converted with px2dp, and used as the
        // extra width of the selected tab.
        tabs.setSelectedTabAddWidth((int) DisplayUtils.px2dp(strLen, this));

        loadDetail();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goodsDetailFragment is set only when the pager creates page 0 after the detail
                // loads, so a tap before then does nothing.
                if (goodsDetailFragment == null) {
                    return;
                }
                goodsDetailFragment.showSelectNumDialog();
            }
        });
    }

    @Override
    public void onTop() {
        isTop = true;
        applyTopStyle();
        shopTitle.setVisibility(View.GONE);
        // Paging between tabs is enabled only while the goods page reports the top state.
        viewPager.setPagingEnabled(true);
    }

    @Override
    public void onBottom() {
        isTop = false;
        applyBottomStyle();
        shopTitle.setVisibility(View.VISIBLE);
        // Locking the pager here keeps the user on the goods page until onTop is reported again.
        viewPager.setPagingEnabled(false);
    }

    private void loadDetail() {
        String goodsId = getIntent().getStringExtra(INTENT_GIFT_ID);
        // The reply arrives later, and until then no tabs or fragments exist.
        BaseApi.getInstance().getRealgiftDetail(goodsId, new ApiCallback<RealDetailBean>() {
            @Override
            public void onSuccess(int code, RealDetailBean data) {
                detailBean = data;
                initTabs();
            }

            @Override
            public void onFailure(int code, String message) {
                // Only the default ApiCallback handling runs, and no tabs are built.
                super.onFailure(code, message);
            }
        });
    }

    private void applyTopStyle() {
        tabs.setVisibility(View.GONE);
        ivBack.setImageResource(R.drawable.btn_return_w);
        flTop.setBackgroundColor(ContextCompat.getColor(activity, R.color.tran));
    }

    private void applyBottomStyle() {
        tabs.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.btn_return_b);
        flTop.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void initTabs() {
        String[] titles = getResources().getStringArray(R.array.shop_detail);
        new TabLayoutViewHelper(getSupportFragmentManager(), tabs, viewPager, titles) {
            @Override
            public Fragment getItemFragment(int position) {
                switch (position) {
                    case 0:
                        // Kept in a field so the buy button reaches the same instance the pager
                        // shows.
                        goodsDetailFragment = GoodsDetailFragment.newInstance(detailBean, couponId);
                        return goodsDetailFragment;
                    case 1:
                        // Only the description text of the loaded detail is passed on.
                        return ContentDetailFragment.newInstance(detailBean.getDetail().getGireDescription());
                }
                // Positions other than 0 and 1 get null.
                return null;
            }
        };

        //点击了说明部分
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 1 always uses the bottom style: visible tabs, the btn_return_b icon and a
                // white header. Page 0 restores whichever style the last onTop or onBottom chose.
                if (position == 1) {
                    applyBottomStyle();
                } else {
                    if (isTop) {
                        applyTopStyle();
                    } else {
                        applyBottomStyle();
                    }
                }
            }
        });
    }
}
