/*
 * Shows a RecyclerView of chat input tabs from a list of ChatTabBean, and gives every visible row
 * the fixed width passed to the constructor. onCreateViewHolder inflates each row at that width.
 * onBindViewHolder sets the row's icon, name and background, and marks the icon selected when the
 * bean's tab item type equals the adapter's tabItemType. Taps on a row's inner content layout go
 * to the listener's onTabClick. The tabType and tabItemType fields are shared state read at bind
 * time: setTabItemType rebinds all rows, but setTabType only stores the value, so it takes effect
 * on the next bind.
 */
package com.solravio.ralnevex.chat.real.widget.inputface.tab;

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
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType;
import com.solravio.ralnevex.chat.real.widget.inputface.listener.OnChatTabClickListener;

import java.util.List;

public class ChatTabAdapter extends RecyclerView.Adapter<ChatTabAdapter.ChatTabViewHolder> {
    /**
     * Width in pixels, applied at inflation and again on every visible bind.
     */
    public final int itemWidth;
    public final OnChatTabClickListener listener;
    /**
     * Can be null; getItemCount then reports 0 and nothing binds. setChatTabBeans swaps this
     * reference and does not copy the list.
     */
    public List<ChatTabBean> chatTabBeans;
    /**
     * Only ENLARGE changes binding, by collapsing the last row.
     */
    public ChatTabType tabType = ChatTabType.NORAML;
    public final Context context;

    /**
     * With the default NONE, an icon shows as selected only when its bean's type is also NONE.
     */
    public ChatTabItemType tabItemType = ChatTabItemType.NONE;


    public ChatTabAdapter(Context context, List<ChatTabBean> chatTabBeans, int itemWidth,OnChatTabClickListener listener) {
        this.context = context;
        this.chatTabBeans = chatTabBeans;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }
    /**
     * Only the bean reaches the listener, and a null listener makes taps do nothing.
     */
    private void notifyTabClick(ChatTabBean item, View view){
        if(listener!=null){
            listener.onTabClick(item);
        }
    }

    public List<ChatTabBean> getChatTabBeans() {
        return chatTabBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so it does not throw.
        return chatTabBeans==null?0:chatTabBeans.size();
    }

    public ChatTabItemType getTabItemType() {
        return tabItemType;
    }

    public ChatTabType getTabType() {
        return tabType;
    }


    public void setChatTabBeans(List<ChatTabBean> chatTabBeans) {
        this.chatTabBeans = chatTabBeans;
        // Every row is rebound because the whole list reference may have changed; no per-item diff
        // is computed.
        notifyDataSetChanged();
    }



    public void setTabItemType(ChatTabItemType tabItemType) {
        this.tabItemType = tabItemType;
        notifyDataSetChanged();
    }

    public void setTabType(ChatTabType tabType) {
        // Nothing is notified here, so rows already bound keep the old mode until a later
        // setChatTabBeans or setTabItemType rebinds them.
        this.tabType = tabType;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatTabViewHolder holder, int position) {
        // If the list or the element at this position is null, the holder is left as it was.
        if(chatTabBeans != null && chatTabBeans.get(position)!=null){
            // in enlarged mode the last tab is hidden
            if(tabType == ChatTabType.ENLARGE && position==chatTabBeans.size()-1){
                holder.setItemVisible(false,itemWidth);
            }else {
                // Resets the size to itemWidth and WRAP_CONTENT height, undoing a collapse left on a recycled holder.
                holder.setItemVisible(true,itemWidth);
                ChatTabBean bean = chatTabBeans.get(position);
                // The lambda captures this position's bean, so a recycled holder's earlier
                // listener is replaced on each visible bind. The listener sits on the inner
                // content layout, not the root.
                ChatTabViewHolder.getContentLayout(holder).setOnClickListener(view -> notifyTabClick(bean, view));
                ChatTabViewHolder.getRootLayout(holder).setBackgroundResource(R.drawable.bg_real_chat_input_radius20);
                ChatTabViewHolder.getIconView(holder).setImageDrawable(ContextCompat.getDrawable(context,bean.getIcon()));
                // A name id of 0 means no label, and a single space is shown; getString with id 0
                // would throw Resources.NotFoundException.
                ChatTabViewHolder.getNameView(holder).setText(bean.getName()==0?" ":context.getString(bean.getName()));
                // Changing tabItemType through setTabItemType moves this highlight once the rows
                // are rebound.
                ChatTabViewHolder.getIconView(holder).setSelected(tabItemType==bean.getTabItemType());
            }
        }
    }

    @NonNull
    @Override
    public ChatTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_input_tab_item,parent,false);
        // The cast holds because inflate was given the parent, so the root view gets its layout
        // params from the RecyclerView. attachToRoot is false because RecyclerView attaches rows
        // itself.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return new ChatTabViewHolder(view);
    }


    /**
     * Finds the four child views once per inflated row; the static getters return these cached
     * references.
     */
    public static class ChatTabViewHolder extends RecyclerView.ViewHolder{
        public final LinearLayout rootLayout,contentLayout;
        public final ImageView iconView;
        public final TextView nameView;

        public ChatTabViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root);
            contentLayout = itemView.findViewById(R.id.layout);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
        }

        public static LinearLayout getContentLayout(ChatTabViewHolder holder){
            return holder.contentLayout;
        }
        public static LinearLayout getRootLayout(ChatTabViewHolder holder) {
            return holder.rootLayout;
        }

        public static ImageView getIconView(ChatTabViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(ChatTabViewHolder holder) {
            return holder.nameView;
        }

        /**
         * A visible item is set to the given itemWidth with a WRAP_CONTENT height.
         */
        public void setItemVisible(boolean isVisible, int itemWidth) {
            // The params are changed in place and then set again, so the change is applied through
            // setLayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if(isVisible){
                itemView.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = itemWidth;
            }else {
                // Zero width and height are set on top of GONE so the slot takes no space; a later
                // call with true restores both sizes.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }


    }

}
