/*
 * Shows the shop as swipeable tabs of ShopFragment pages. initView records an AppsFlyer event and,
 * when an intent exists, reads the gift receiver into a Contact along with the coupon id, source
 * type and starting tab. It then wires the back button and calls initTabs, which hands over to
 * init. init hides the AI text view and builds the tab helper from the shop3 titles. Every page
 * gets the same sourceType, Contact and couponId; only the type passed to ShopFragment changes
 * with the tab.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyerUtils;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.ShopFragment;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;

@Route(path = "/discovermall/ShopActivity")
public class ShopActivity extends BaseMenuActivity {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private NewTabLayoutViewHelper tabHelper;
    private TitleBar titleBar;
    /**
     * Index of the tab to open first, read from INTENT_SHOW_TAB_POS with a default of 0.
     */
    private int tabPos;
    private List<ShopGift> gifts;
    private TextView gagaAiText;
    /**
     * Built from the receiverId, nickname, imuser and headurl extras. It stays null without an
     * intent and is then passed as null to every page.
     */
    private Contact contact;
    /**
     * Read from INTENT_SOURCE_TYPE with a default of 0 and forwarded unchanged to every page.
     */
    private int sourceType;
    /**
     * Taken from the "CouponId" extra and handed to every ShopFragment.
     */
    private String couponId;
    /**
     * Extra keys that callers set to choose the starting tab and the source type.
     */
    public static final String INTENT_SHOW_TAB_POS = "SHOW_TAB_POS";
    public static final String INTENT_SOURCE_TYPE = "SOURCE_TYPE";

    @Override
    public int initLayout() {
        return R.layout.activity_shop_shop;
    }


    private void bindView() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.tablayout_x);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        gagaAiText = (TextView) findViewById(R.id.tv_gagaai);
    }

    @Override
    public void initView() {
        bindView();
        AppsFlyerUtils.event("进入商城", null);
        if (getIntent() != null) {
            contact = new Contact();
            couponId = getIntent().getStringExtra("CouponId");
            contact.setfGagaId(getIntent().getStringExtra("receiverId"));
            contact.setNickName(getIntent().getStringExtra("nickname"));
            contact.setImUser(getIntent().getStringExtra("imuser"));
            contact.setAvatarUrl(getIntent().getStringExtra("headurl"));
            sourceType = getIntent().getIntExtra(INTENT_SOURCE_TYPE, 0);
            tabPos = getIntent().getIntExtra(INTENT_SHOW_TAB_POS, 0);
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        // INVISIBLE rather than GONE, so the right slot keeps its space in the layout.
        titleBar.setRightLayoutVisibility(View.INVISIBLE);
        initTabs();
    }

    /**
     * Navigates to the detail route with the gift's goods id under INTENT_GIFT_ID, the key
     * RealShopDetailActivity reads in loadDetail.
     */
    private void openRealShop(ShopGift gift) {
        ARouter.getInstance().build("/discovermall/RealShopActivity")
                .withString(RealShopDetailActivity.INTENT_GIFT_ID, gift.getGoodsId())
                .navigation(ShopActivity.this);
    }

    private void init() {
        // The AI text view is hidden each time the tabs are built.
        gagaAiText.setVisibility(View.GONE);
        String[] shops = getResources().getStringArray(R.array.shop3);
        tabHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, shops) {

            @Override
            public Fragment getItemFragment(int position) {
                // Tab n shows ShopFragment type n + 1: gifts, real goods by type, the AI's goods
                // (as SingleGiftListActivity opens each type).
                return ShopFragment.getInstance(position + 1, false, sourceType, contact, couponId);
            }
        };
        // The shop opens on the requested tab, or the first tab if none is given.
        tabHelper.setCurrentItem(tabPos);

    }

    /**
     * Only delegates to init.
     */
    private void initTabs() {

        init();
    }


}
