/*
 * Shows a person's gifts in tabs. initView copies the intent extras into one GiftListParamBean and
 * sets the title. It then builds a TabLayoutViewHelper whose pages are GiftListFragment lists plus
 * one shared LiveGiftsFragment. When "flag" is true, the bean's gagaid is replaced with the
 * signed-in user's id and the title becomes the my_gifts string; otherwise the title is formatted
 * with the "name" extra. The tab mode is chosen from the measured width of all titles together,
 * and the pager finally opens on the "type" extra.
 */
package com.solravio.ralnevex.chat.ai.mall;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.fragment.GiftListFragment;
import com.solravio.ralnevex.chat.ai.mall.fragment.LiveGiftsFragment;
import com.solravio.ralnevex.chat.ai.mall.modle.GiftListParamBean;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.tablayout.TabLayoutViewHelper;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

@Route(path = "/discovermall/MyGiftListActivity")
public class MyGiftListActivity extends BaseMenuActivity {

    private int type;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private TabLayoutViewHelper tabLayoutHelper;
    private LiveGiftsFragment liveGiftsFragment;
    private TitleBar titleBar;

    @Override
    public int initLayout() {
        return R.layout.activity_my_gift;
    }

    private void bindView() {
        tabLayout = (XTabLayout) findViewById(R.id.tablayout_x);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleBar = (TitleBar) findViewById(R.id.layout_title);
    }

    /**
     * WrongConstant is suppressed for the plain int modes passed to setTabMode below.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void initView() {
        bindView();
        // Without an intent, type keeps its default of 0, so the first tab opens.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        final GiftListParamBean paramBean = new GiftListParamBean();
        boolean flag = getIntent().getBooleanExtra("flag", false);
        paramBean.setMyFlag(flag);
        // Set from receiverId here and overwritten with the signed-in user's id when flag is true.
        paramBean.setGagaid(getIntent().getStringExtra("receiverId"));
        paramBean.setName(getIntent().getStringExtra("name"));
        paramBean.setNickname(getIntent().getStringExtra("nickname"));
        paramBean.setImuser(getIntent().getStringExtra("imuser"));
        paramBean.setHeadurl(getIntent().getStringExtra("headurl"));


        if (flag) {
            paramBean.setGagaid(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            titleBar.setTitle(getResources().getString(R.string.my_gifts));
        } else {
            titleBar.setTitle(String.format(getResources().getString(R.string.whosgift), paramBean.getName()));
        }

        // Up to three pages on each side of the current one stay alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        String[] titles = getResources().getStringArray(R.array.my_gift);
        tabLayoutHelper = new TabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, titles) {
            @Override
            public Fragment getItemFragment(int position) {
                // Position 0 is GiftListFragment type 0 and position 2 is the LiveGiftsFragment.
                // Any other position, 1 or beyond, is GiftListFragment type 1. Both lists share
                // the same paramBean.
                switch (position) {
                    case 0:
                        return GiftListFragment.newInstance(0, paramBean);
                    case 2:
                        // Created lazily and kept in a field, so repeated requests for position 2
                        // return the same instance.
                        if (liveGiftsFragment == null) {
                            liveGiftsFragment = new LiveGiftsFragment();
                        }
                        return liveGiftsFragment;
                    default:
                        return GiftListFragment.newInstance(1, paramBean);
                }
            }
        };

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        //需要机型适配的Tab
        String allTitles = "";
        // Titles are joined without separators, for example "A" and "BC" give "ABC", so the width
        // measured below covers all tabs at once.
        for (String title : titles) {
            allTitles += title;
        }
        //选项卡总长度是否小于设备屏宽1/2
        int titlesWidth = (int) DisplayUtils.getFontWidth(this, 18, allTitles);
        // Width is measured at font size 18. For example, 400 px of titles on a 1080 px screen is
        // below 540, so the tabs use mode 1 without the width correction; 600 px would select mode
        // 0.
        if (titlesWidth < DisplayUtils.getScreenWidth(this) / 2) {
            tabLayout.setTabMode(1);
            tabLayout.setSelectedTabAddWidth(0);//移除宽度修正
        } else {
            tabLayout.setTabMode(0);
        }
        // ViewPager clamps an index beyond the last page to the nearest valid page.
        viewPager.setCurrentItem(type);
    }
}
