/*
 * Activity that hosts a single gift or shop listing, chosen by the type extra of its launching
 * intent. initView reads the intent extras into a Contact, a coupon id and two ints, then adds the
 * matching ShopFragment to fl_gift_content and sets the title bar. Type 2 also adds an order
 * button that sends logged-out users to login and everyone else to the order list. Any type other
 * than 1, 2 or 3 leaves the container empty.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.ShopFragment;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * 商城礼品 单独 页面相关页面（Activity）
 */
@Route(path = "/discovermall/SingleGiftActivity")
public class SingleGiftListActivity extends BaseMenuActivity {

    public static final String INTENT_SOURCE_TYPE = "SOURCE_TYPE";
    public static final String INTENT_TYPE = "type";
    public TitleBar titleBar;
    public int type;
    public int sourceType;
    public String couponId;
    public Contact contact;

    @Override
    public int initLayout() {
        return R.layout.activity_single_gift_list;
    }

    @Override
    public void initView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        // The contact is built only here. With no intent it stays null and type stays 0, which
        // falls to the default case. Missing extras come back as null strings or 0.
        if (getIntent() != null) {
            contact = new Contact();
            couponId = getIntent().getStringExtra("CouponId");
            contact.setfGagaId(getIntent().getStringExtra("receiverId"));
            contact.setNickName(getIntent().getStringExtra("nickname"));
            contact.setImUser(getIntent().getStringExtra("imuser"));
            contact.setAvatarUrl(getIntent().getStringExtra("headurl"));
            sourceType = getIntent().getIntExtra(INTENT_SOURCE_TYPE, 0);
            type = getIntent().getIntExtra(INTENT_TYPE, 0);
        }
        switch (type) {
            case 1:
                // Only type 1 receives the recipient contact, source type and coupon id; types 2
                // and 3 use the two-argument factory.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(1, false, sourceType, contact, couponId)).commit();
                titleBar.setTitle(getString(R.string.coupon_virtual_gifts));
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(2, false)).commit();
                titleBar.setTitle(getString(R.string.real_gift));
                titleBar.setRightImageResource(R.drawable.icon_order);
                titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked on each tap rather than once, so the button follows the
                        // current login state.
                        boolean logined = BaseManager.isLogined();
                        if (!logined) {
                            JumpSignUtils.INSTANCE.toLogin(activity);
                            return;
                        }

                        ARouter
                                .getInstance()
                                .build("/discoverorder/OrderActivity")
                                .navigation(SingleGiftListActivity.this);
                    }
                });
                break;

            case 3:
                titleBar.setTitle(getString(R.string.gaga_ai));
                getSupportFragmentManager().beginTransaction().add(R.id.fl_gift_content, ShopFragment.getInstance(3, false)).commit();
                break;
            default:
                break;
        }

        // The back arrow is wired for every type, including the default case.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

    }
}
