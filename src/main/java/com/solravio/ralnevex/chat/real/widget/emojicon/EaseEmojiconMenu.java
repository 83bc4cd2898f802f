/*
 * The emoji panel view. init wires the pager, dot row and tab bar, then adds the groups and shows
 * the first. Tabs and groups share indexes: a tab tap calls showGroup with that index, which
 * rebuilds the GridView pages for that group and resets the pager and dots. A cell tap goes to the
 * listener inherited from EaseEmojiconMenuBase. findViewById runs only in init, so other methods
 * need init first.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;
import com.solravio.ralnevex.chat.real.widget.emojicon.adapter.EmojiconGridAdapter;
import com.solravio.ralnevex.chat.real.widget.emojicon.adapter.EmojiconPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel (layout ease_layout_emojicon_menu): a pager with the pages of the selected
 * group, page dots, and the group tab bar with the shop and settings buttons.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    /**
     * emojiText of the delete key that ends every default emoji page.
     */
    public static final String DELETE_TEXT = "em_delete_delete_expression";
    /**
     * A default page holds 20 emoji plus the delete key, 21 cells, which fills three rows of 7.
     */
    public static final int NORMAL_COLUMNS = 7;
    public static final int NORMAL_PAGE_SIZE = 20;
    public static final int BIG_COLUMNS = 4;
    /**
     * A pack page holds 8 animated emoticons, two rows of 4.
     */
    public static final int BIG_PAGE_SIZE = 8;

    public ViewPager pagerView;
    public EaseEmojiconIndicatorView indicatorView;
    public EaseEmojiconScrollTabBar tabBar;
    public EmojiconPagerAdapter pagerAdapter;
    /**
     * Kept in the same order as the tabs, so a tab index is also an index into this list.
     */
    public final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    /**
     * -1 until showGroup succeeds, and set back to -1 when all groups are removed.
     */
    public int currentGroup = -1;
    public EaseScrollTabBarItemAddClickListener itemClickListener;

    public EaseEmojiconMenu(Context context) {
        super(context);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once after inflating; shows the first group.
     */
    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        pagerView = findViewById(R.id.pager_view);
        indicatorView = findViewById(R.id.indicator_view);
        tabBar = findViewById(R.id.tab_bar);
        // The adapter starts empty; showGroup fills it.
        pagerAdapter = new EmojiconPagerAdapter(new ArrayList<>());
        pagerView.setAdapter(pagerAdapter);
        // Keeps the dark dot in step with swipes inside the current group.
        pagerView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.selectTo(position);
            }
        });
        tabBar.setTabBarItemClickListener(new EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showGroup(position);
            }

            @Override
            public void onAddClick() {
                if (itemClickListener != null) itemClickListener.onAddClick();
            }

            @Override
            public void onSettingClick() {
                if (itemClickListener != null) itemClickListener.onSettingClick();
            }
        });
        addEmojiconGroup(groupEntities);
        // Out-of-range indexes are ignored, so an empty list leaves the panel blank.
        showGroup(0);
    }

    public void setTabBarVisibility(boolean visible) {
        tabBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemClickListener(EaseScrollTabBarItemAddClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        groups.add(group);
        // The resource icon wins when set; shop packs have none, so their tab loads from iconPath.
        if (group.getIcon() != 0) {
            tabBar.addTab(group.getIcon());
        } else {
            tabBar.addTab(group.getIconPath());
        }
    }

    public void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntities) {
        for (EaseEmojiconGroupEntity group : groupEntities) {
            addEmojiconGroup(group);
        }
    }

    public void removeAllEmojiconGroup() {
        // Tabs are removed from the last index down, so each index is still valid when its turn
        // comes.
        for (int i = groups.size() - 1; i >= 0; i--) {
            tabBar.removeTab(i);
        }
        groups.clear();
        currentGroup = -1;
        // The pager and dots are emptied too, so nothing from the old groups stays visible.
        pagerAdapter.setList(new ArrayList<>());
        indicatorView.updateIndicator(0);
    }

    /**
     * Selects the group (emoticon pack) with this id; an unknown id changes nothing.
     */
    public void scrollBy(String groupId) {
        for (int i = 0; i < groups.size(); i++) {
            if (TextUtils.equals(groupId, groups.get(i).getId())) {
                // Only the tab bar is told to move here; this method does not call showGroup
                // itself.
                tabBar.selectedPosition(i);
                return;
            }
        }
    }

    public void showGroup(int position) {
        // Guards callers such as init with an empty list, where showGroup(0) would otherwise index
        // past the end.
        if (position < 0 || position >= groups.size()) {
            return;
        }
        currentGroup = position;
        tabBar.selectedTo(position);
        // Pages are rebuilt on every switch, not cached. The pager returns to its first page
        // without animation.
        List<View> pages = getGroupPages(groups.get(position));
        pagerAdapter.setList(pages);
        pagerView.setCurrentItem(0, false);
        indicatorView.updateIndicator(pages.size());
    }

    /**
     * Default emoji pages hold 20 emoji and end with the delete key (the last page is padded with
     * empty cells); pack pages hold 8 animated emoticons.
     */
    public List<View> getGroupPages(EaseEmojiconGroupEntity group) {
        boolean big = group.getType() == EaseEmojicon.Type.BIG_EXPRESSION;
        int pageSize = big ? BIG_PAGE_SIZE : NORMAL_PAGE_SIZE;
        List<EaseEmojicon> all = group.getEmojiconList() == null ? new ArrayList<>() : group.getEmojiconList();
        List<View> pages = new ArrayList<>();
        // Cells are cut into runs of pageSize. 45 default emoji give pages starting at 0, 20 and
        // 40; the last holds 5 emoji, 15 space cells and the delete key. A pack with 9 emoticons
        // plus a give cell gives pages of 8 and 2. An empty list gives no pages.
        for (int start = 0; start < all.size(); start += pageSize) {
            // subList is copied, so padding a page never changes the group's own list.
            List<EaseEmojicon> cells = new ArrayList<>(all.subList(start, Math.min(start + pageSize, all.size())));
            if (!big) {
                while (cells.size() < pageSize) {
                    cells.add(new EaseEmojicon(null, null, EaseEmojicon.Type.SPACE));
                }
                // Added after padding, so the delete key always lands in the 21st cell, the last
                // cell of the third row.
                cells.add(new EaseEmojicon(null, DELETE_TEXT, EaseEmojicon.Type.NORMAL));
            }
            pages.add(getPage(group, cells, big ? BIG_COLUMNS : NORMAL_COLUMNS));
        }
        return pages;
    }

    public GridView getPage(EaseEmojiconGroupEntity group, List<EaseEmojicon> cells, int columns) {
        GridView gridView = new GridView(getContext());
        gridView.setNumColumns(columns);
        EmojiconGridAdapter adapter = new EmojiconGridAdapter(getContext(), R.layout.ease_row_expression, cells,
                group.getType());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            EaseEmojicon emojicon = adapter.getItem(position);
            // The listener belongs to EaseEmojiconMenuBase; without one, taps do nothing.
            if (listener == null || emojicon == null) {
                return;
            }
            // Checked before the type because the delete key is typed NORMAL and would otherwise
            // be sent as an expression.
            if (DELETE_TEXT.equals(emojicon.getEmojiText())) {
                listener.onDeleteImageClicked();
            } else if (emojicon.getType() != EaseEmojicon.Type.SPACE) {
                listener.onExpressionClicked(group, emojicon);
            }
        });
        return gridView;
    }

    public interface EaseScrollTabBarItemAddClickListener {
        void onAddClick();

        void onSettingClick();
    }
}
