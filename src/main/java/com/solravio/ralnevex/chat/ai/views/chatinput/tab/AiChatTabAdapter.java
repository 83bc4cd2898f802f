/*
 * Shows the chat input tabs as a row of icon-and-label cells at a width the caller provides, and
 * passes a tap to an OnChatTabClickListener. The icon of every tab whose item type equals the
 * adapter's current tabItemType is drawn as selected. Callers replace the list or the selected
 * type through setters that redraw all rows. tabType is only stored and returned and plays no part
 * in binding. A holder can also collapse or restore its own row through setItemVisible.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabType;

import java.util.List;

public class AiChatTabAdapter extends RecyclerView.Adapter<AiChatTabAdapter.TabItemHolder> {

    public Context context;
    public List<ChatTabBean> chatTabBeans;
    public OnChatTabClickListener listener;
    /**
     * Only stored and returned; nothing in binding reads it.
     */
    public ChatTabType tabType = ChatTabType.NORAML;
    /**
     * Starts as NONE, so at first any bean whose item type is also NONE shows a selected icon.
     */
    public ChatTabItemType tabItemType = ChatTabItemType.NONE;
    /**
     * Pixel width given to each row when its holder is created; a later change reaches only
     * holders created afterwards.
     */
    public int itemWidth;

    public AiChatTabAdapter(Context context, List<ChatTabBean> chatTabBeans, int itemWidth, OnChatTabClickListener listener) {
        this.context = context;
        this.chatTabBeans = chatTabBeans;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    /**
     * Only the bean reaches the listener, and nothing happens when the listener is null.
     */
    private void handleTabClick(ChatTabBean item, View view) {
        if (listener != null)
            listener.onTabClick(item);
    }

    /**
     * Returns the live list held by the adapter, so changes made through it appear only after a
     * notify call.
     */
    public List<ChatTabBean> getChatTabBeans() {
        return chatTabBeans;
    }

    @Override
    public int getItemCount() {
        return chatTabBeans == null ? 0 : chatTabBeans.size();
    }

    public ChatTabItemType getTabItemType() {
        return tabItemType;
    }

    public ChatTabType getTabType() {
        return tabType;
    }

    /**
     * Redraws every row, and a null list gives zero rows.
     */
    public void setChatTabBeans(List<ChatTabBean> chatTabBeans) {
        this.chatTabBeans = chatTabBeans;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so the icon that was selected before is cleared and the newly matching
     * ones are set.
     */
    public void setTabItemType(ChatTabItemType tabType) {
        this.tabItemType = tabType;
        notifyDataSetChanged();
    }

    /**
     * No redraw here, because binding does not depend on tabType.
     */
    public void setTabType(ChatTabType type) {
        this.tabType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull TabItemHolder tabItemHolder, int i) {
        // A null entry returns early and leaves the recycled holder's old content and click
        // handler in place.
        if (chatTabBeans == null || chatTabBeans.get(i) == null)
            return;

        ChatTabBean bean = chatTabBeans.get(i);

        TabItemHolder.getLayout(tabItemHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTabClick(bean, view);
            }
        });

        TabItemHolder.getIcon(tabItemHolder).setImageDrawable(ContextCompat.getDrawable(context, bean.getIcon()));
        TabItemHolder.getName(tabItemHolder).setText(bean.getName() == 0 ? " " : context.getString(bean.getName()));

        // Both branches set the state because holders are reused: a holder that last showed the
        // selected tab would keep the selected look when rebound to another tab. The == comparison
        // works because the item types are enum constants.
        if (tabItemType == bean.getTabItemType()) {
            TabItemHolder.getIcon(tabItemHolder).setSelected(true);
        } else {
            TabItemHolder.getIcon(tabItemHolder).setSelected(false);
        }
    }

    @NonNull
    @Override
    public TabItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.chat_input_tab_item, viewGroup, false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The cast holds because inflating with the parent and attachToRoot false gives the view
        // the RecyclerView's layout params.
        params.width = itemWidth;
        view.setLayoutParams(params);
        TabItemHolder holder = new TabItemHolder(view);
        return holder;
    }

    /**
     * Looks up the cell's views once per holder from chat_input_tab_item.
     */
    public static class TabItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public LinearLayout layout;
        public ImageView icon;
        public TextView name;

        public TabItemHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public static LinearLayout getLayout(TabItemHolder holder) {
            return holder.layout;
        }

        public static ImageView getIcon(TabItemHolder holder) {
            return holder.icon;
        }

        public static TextView getName(TabItemHolder holder) {
            return holder.name;
        }

        /**
         * Hiding sets GONE and also shrinks the params to 0 by 0 so the row takes no space in the
         * list. Showing restores WRAP_CONTENT height and the width passed in.
         */
        public void setItemVisible(boolean visible, int itemWidth) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (visible) {
                lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                lp.width = itemWidth;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }

            // The params are changed in place, so this call is what applies the new size and
            // requests a layout.
            itemView.setLayoutParams(lp);
        }
    }
}
