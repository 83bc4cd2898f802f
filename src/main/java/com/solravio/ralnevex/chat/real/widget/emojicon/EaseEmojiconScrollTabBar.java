/*
 * A horizontal, scrollable tab strip for emoji groups, with an add button and a settings button
 * beside it. It inflates its layout, shows tabs through an adapter fed with either a drawable
 * resource id or a URL, and sends tab, add and settings events to one listener set from outside.
 * selectedTo scrolls the strip and moves the highlight. selectedPosition only notifies the
 * listener. The listener must be set before a tab is tapped or selectedPosition is called, because
 * those paths call it without a null check.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.emojicon.adapter.EmojiconTabAdapter;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmojiconTabBean;

import java.util.ArrayList;

public class EaseEmojiconScrollTabBar extends RelativeLayout {
    public RecyclerView recyclerView;
    public ImageView addButton;
    public ImageView settingButton;
    public Context context;
    /**
     * The one receiver for tab, add and setting events; it stays null until
     * setTabBarItemClickListener is called.
     */
    public EaseScrollTabBarItemClickListener tabBarItemClickListener;
    public EmojiconTabAdapter adapter;

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }


    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs);
        // Every constructor ends up here, because the shorter ones delegate down the chain.
        init(context, attrs);
    }

    /**
     * Appends a tab whose icon comes from a drawable resource id.
     */
    public void addTab(int iconResId){
        adapter.addTab(new EmojiconTabBean().setIconPath(iconResId));
    }

    /**
     * Appends a tab whose icon is identified by a URL string instead of a resource.
     */
    public void addTab(String url){
        adapter.addTab(new EmojiconTabBean().setUrl(url));
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this view as root makes the ids looked up below its children.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon_tab_bar, this);
        recyclerView = findViewById(R.id.recycleView);
        addButton = findViewById(R.id.btn_toshop);
        settingButton = findViewById(R.id.setting);
        addButton.setOnClickListener(
                (view) ->{
                    onAddButtonClick(view);
                }
        );
        settingButton.setOnClickListener(
                (view) ->{
                    onSettingButtonClick(view);
                }
        );

        // Non-reversed horizontal layout, so tabs run left to right and scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty. Its item clicks go to the outer listener, which is read at
        // click time, so a listener set after init still receives them. The adapter's add and
        // setting callbacks are ignored here, because the two buttons raise those events.
        adapter = new EmojiconTabAdapter(new ArrayList<>(), new EaseScrollTabBarItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tabBarItemClickListener.onItemClick(position);
            }

            @Override
            public void onAddClick() {
            }

            @Override
            public void onSettingClick() {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The null check lets the buttons be tapped safely before a listener is set.
     */
    public final void onAddButtonClick(View view) {
        if(tabBarItemClickListener != null) tabBarItemClickListener.onAddClick();
    }

    public final void onSettingButtonClick(View view) {
        if(tabBarItemClickListener != null) tabBarItemClickListener.onSettingClick();
    }

    public View getAdd(){
        return  addButton;
    }

    public void removeTab(int position){
        adapter.removeTab(position);
    }

    /**
     * Only notifies the listener; the highlight and scroll position are left unchanged.
     */
    public void selectedPosition(int position){
        tabBarItemClickListener.onItemClick(position);
    }

    public void selectedTo(int position){
        //判断是否需要滚动到RecyclerView该位置，并设置选中位置
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Without a layout manager the scroll is skipped, but the selection is still updated. For
        // example, with items 3 to 7 visible, position 5 only moves the highlight, while position
        // 9 first scrolls smoothly to it.
        if(linearLayoutManager != null) {
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            if(position < firstVisibleItemPosition || position > lastVisibleItemPosition){
                recyclerView.smoothScrollToPosition(position);
            }
        }
        adapter.setSelectPosition(position);
    }

    /**
     * Replaces any previous listener, since only one is held.
     */
    public void setTabBarItemClickListener(EaseScrollTabBarItemClickListener tabBarItemClickListener){
        this.tabBarItemClickListener = tabBarItemClickListener;
    }


    public interface EaseScrollTabBarItemClickListener{
        void onItemClick(int position);
        void onAddClick();
        void onSettingClick();
    }

}
