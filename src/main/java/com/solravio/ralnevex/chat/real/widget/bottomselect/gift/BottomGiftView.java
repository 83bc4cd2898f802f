/*
 * Groups a flat gift list by type into one swipeable page per type and labels the pages with a tab
 * strip bound to the ViewPager. init inflates the layout and looks up the views, so it must run
 * before addViews, which needs viewPager and tabLayout. addViews buckets gifts by their type
 * string. It then walks GiftType in declaration order to build pages and TabBean titles in
 * lockstep, and folds the special-day and normal types into one shared page.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.bottomselect.base.TabBean;
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconIndicatorView;
import com.solravio.ralnevex.chat.real.widget.emojicon.adapter.EmojiconPagerAdapter;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomGiftView extends LinearLayout {

    public ViewPager viewPager;
    public EaseEmojiconIndicatorView indicatorView;
    public SlidingTabLayout tabLayout;

    /**
     * Set once the combined special and normal page is built and never reset, so only the first
     * addViews call on this view can add that page.
     */
    public boolean defaultTabAdded = false;

    public BottomGiftView(Context context) {
        super(context);
        init(context);
    }

    public BottomGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Passing this as root attaches the inflated layout directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.bottom_gift_layout, this);

        viewPager = findViewById(R.id.viewPager);
        indicatorView = findViewById(R.id.indicator_view);
        tabLayout = findViewById(R.id.tablayout);

        // All three callbacks are empty, so this listener reacts to no page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int currentPage, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int i) {}

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    public void addViews(List<ShopGift> gifts) {
        List<TabBean> tabs = new ArrayList<>();

        Map<String, List<ShopGift>> typeGiftMap = new HashMap<>();
        // gifts must not be null. An empty list produces no pages and an empty title array.
        for(ShopGift gift : gifts) {
            String type = gift.getGiftType();
            // Gifts sharing a type string land in one list in their original order. For example,
            // types 1, 2, 1 give key 1 with two gifts and key 2 with one.
            if (typeGiftMap.containsKey(type)) {
                typeGiftMap.get(type).add(gift);
            } else {
                List<ShopGift> tmp = new ArrayList<>();
                tmp.add(gift);
                typeGiftMap.put(type, tmp);
            }
        }

        List<View> views = new ArrayList<>();
        for(GiftType type : GiftType.values()) {
            // Types are matched by the string form of their value, and types with no gifts get no
            // page. Pages therefore follow enum order, not input order.
            if (!typeGiftMap.containsKey(StringUtils.stringValue(type.getValue()))) continue;

            // 特殊节日礼物与普通礼物合并在同一个标签页中展示
            if (type.getValue() == GiftType.SpecialDayGift.getValue() || type.getValue() == GiftType.NoramlGift.getValue()) {
                // Whichever of the two types comes first in enum order builds the shared page; the
                // second only reaches continue. The tab id and title come from NoramlGift even
                // when only special-day gifts exist.
                if (!defaultTabAdded) {
                    View root = LayoutInflater.from(getContext()).inflate(R.layout.chat_bottom_gift_layout, null);
                    CardLinearLayout specialLayout = root.findViewById(R.id.specialLayout);
                    GridView specialGridView = root.findViewById(R.id.specialGridview);
                    GridView normalGridView = root.findViewById(R.id.normalGridView);
                    tabs.add(new TabBean().setId(StringUtils.stringValue(GiftType.NoramlGift.getValue()))
                            .setMessage(GiftTypeName.INSTANCE.getGiftTypeString(GiftType.NoramlGift.name(), getContext())));
                    List<ShopGift> sp = typeGiftMap.get(StringUtils.stringValue(GiftType.SpecialDayGift.getValue()));
                    // The special section appears only when special-day gifts exist; otherwise it
                    // is hidden.
                    if (sp != null && sp.size() > 0) {
                        specialGridView.setAdapter(new BottomGiftAdapter(getContext(), sp, true));
                        specialLayout.setVisibility(VISIBLE);
                    } else {
                        specialLayout.setVisibility(GONE);
                    }
                    List<ShopGift> gift = typeGiftMap.get(StringUtils.stringValue(GiftType.NoramlGift.getValue()));
                    // With no normal gifts, the normal grid gets no adapter and stays empty.
                    if (gift != null && gift.size() > 0) {
                        normalGridView.setAdapter(new BottomGiftAdapter(getContext(), gift, false));
                    }
                    defaultTabAdded = true;
                    views.add(root);
                }
                continue;
            }
            View root = LayoutInflater.from(getContext()).inflate(R.layout.chat_bottom_gift_layout, null);
            CardLinearLayout specialLayout = root.findViewById(R.id.specialLayout);
            GridView specialGridView = root.findViewById(R.id.specialGridview);
            GridView normalGridView = root.findViewById(R.id.normalGridView);
            tabs.add(new TabBean().setId(StringUtils.stringValue(type.getValue()))
                    .setMessage(GiftTypeName.INSTANCE.getGiftTypeString(type.name(), getContext())));
            List<ShopGift> gift = typeGiftMap.get(StringUtils.stringValue(type.getValue()));
            // Other types fill only the normal grid; the special section is left in whatever state
            // the layout declares.
            normalGridView.setAdapter(new BottomGiftAdapter(getContext(), gift, false));
            views.add(root);
        }
        EmojiconPagerAdapter emojiconPagerAdapter = new EmojiconPagerAdapter(views);
        viewPager.setAdapter(emojiconPagerAdapter);
        // tabs and views grew together one-for-one, so titles[i] labels page i.
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).getMessage();
        }
        tabLayout.setViewPager(viewPager, titles);
    }
}
