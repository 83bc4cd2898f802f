/*
 * Builds a four-tab order list screen in which each tab is an OrderTypeFragment shown in a
 * ViewPager. initView binds the views, reads the tab titles from a string array and decides
 * whether the tabs share the width equally. It then hands the titles, the ViewPager and the tab
 * bar to a NewTabLayoutViewHelper, which asks for one fragment per position. The title bar's left
 * area calls back().
 */
package com.solravio.ralnevex.chat.ai.order;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.order.fragment.OrderTypeFragment;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * @desc Content:订单
 */
@Route(path = "/discoverorder/OrderActivity")
public class OrderActivity extends BaseMenuActivity {
    //初始化控件
    public TitleBar titleBar;
    public AppBarLayout appBarLayout;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    public String [] titles;

    public NewTabLayoutViewHelper tabLayoutHelper;

    /**
     * Must run before any field is touched; initView calls it first, so every view field is null
     * until then.
     */
    private void bindView() {
        //findViewById
        tabLayout = findViewById(R.id.tablayout_x);
        viewPager =findViewById(R.id.viewpager);
        titleBar =findViewById(R.id.layout_title);
        appBarLayout = findViewById(R.id.appbar);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_order;
    }

    @Override
    public void initView() {
        bindView();

        // With four tabs, a limit of 4 keeps every other page's fragment alive while the user
        // switches between tabs.
        viewPager.setOffscreenPageLimit(4);
        titles = getResources().getStringArray(R.array.shop_order);
        // The titles are joined with no separator, so the measured width is the combined text
        // width of all tabs at size 16.
        StringBuilder title = new StringBuilder();
        for (String s : titles) {
            title.append(s);
        }
        // tabs share the width equally only when all titles fit on the screen
        int width = (int) DisplayUtils.getFontWidth(this,16.0F,title.toString());
        tabLayout.setTabSpaceEqual(width < DisplayUtils.getScreenWidth(this));
        tabLayoutHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(),tabLayout,viewPager,titles){
            @Override
            public Fragment getItemFragment(int position) {
                // Each position gets its own first argument (100, -1, 0, 2), and every case passes
                // false as the second.
                switch (position){
                    case 0:
                        return OrderTypeFragment.getInstance(100,false);
                    case 1:
                        return OrderTypeFragment.getInstance(-1,false);
                    case 2:
                        return OrderTypeFragment.getInstance(0,false);
                    case 3:
                        return OrderTypeFragment.getInstance(2,false);
                }
                // Any position past 3 gets no fragment.
                return null;
            }
        };

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderActivity.this.back();
            }
        });
    }
}
