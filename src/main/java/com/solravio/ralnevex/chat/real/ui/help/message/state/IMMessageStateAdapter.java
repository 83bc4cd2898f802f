/*
 * Turns a list of IMMessageState values into the cells of a message action menu, each cell showing
 * an icon and a label chosen by its state. onCreateViewHolder inflates and sizes each cell.
 * onBindViewHolder fills the cell and wires a tap that goes through handleStateClick to the
 * OnStateClickListener given at construction. The list is kept as passed and read on every bind,
 * so changes to it show only after the usual adapter notify calls.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.state;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

/**
 * 消息按钮菜单Adapter
 */
public class IMMessageStateAdapter extends RecyclerView.Adapter<IMMessageStateAdapter.StateViewHolder> {
    /**
     * Menu entries in display order; adapter positions index straight into this list, and
     * getItemCount treats a null list as empty.
     */
    public List<IMMessageState> states;
    public Context context;

    /**
     * Receives the tapped state; it may be null, and then taps do nothing.
     */
    public OnStateClickListener clickListener;

    public IMMessageStateAdapter(Context context, List<IMMessageState> states, OnStateClickListener clickListener) {
        this.context = context;
        this.states = states;
        this.clickListener = clickListener;
    }

    /**
     * Holds the three views of one menu cell, found by id in the inflated item layout; layout is
     * the area that takes the tap.
     */
    public static class StateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView content;

        public StateViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            content = itemView.findViewById(R.id.content);
        }
    }

    @Override
    public int getItemCount() {
        return states != null ? states.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        IMMessageState state = states.get(position);
        // Each listed state sets its own drawable and string; TRANSLATE and RE_TRANSLATE share one
        // icon but differ in label. A state with no case here keeps whatever icon and text the
        // recycled holder showed before.
        switch (state) {
            case FORWARD:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_forward));
                holder.content.setText(context.getString(R.string.chat_state_forward));
                break;
            case TRANSLATE:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_chat_bootom_translate));
                holder.content.setText(context.getString(R.string.translate));
                break;
            case RE_TRANSLATE:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_chat_bootom_translate));
                holder.content.setText(context.getString(R.string.chat_state_translate));
                break;
            case SELECT:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_select));
                holder.content.setText(context.getString(R.string.chat_state_select));
                break;
            case RECALL:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_recall));
                holder.content.setText(context.getString(R.string.chat_recall));
                break;
            case DELETE:
                holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_state_delete));
                holder.content.setText(context.getString(R.string.delete));
                break;
        }
        // The listener is set again on every bind because holders are recycled; capturing state
        // here ties the tap to the entry now shown at this position.
        holder.layout.setOnClickListener(v -> {
            handleStateClick(state, v);
        });
    }

    /**
     * 选中某个菜单项
     */
    public final void handleStateClick(IMMessageState state, View view) {
        // Null-checked because the listener is optional; without one a tap has no effect.
        if (clickListener != null) {
            clickListener.onStateSelected(state);
        }
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the item gets layout params that can be
        // resized below.
        View view = LayoutInflater.from(context).inflate(R.layout.im_message_state_item, parent, false);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Every cell is 80dp wide, whatever width the item layout declares.
        lp.width = DisplayUtils.dp2px(view.getContext(), 80);

        String language = Util.getLanguage_Server(context);
        // Height depends on the server language code: a value equal to entry 2, 4 or 6 of
        // Common.languages_server gets 80dp, and any other value gets 95dp.
        if (TextUtils.equals(language, Common.languages_server[2]) ||
                TextUtils.equals(language, Common.languages_server[4]) ||
                TextUtils.equals(language, Common.languages_server[6]))
            lp.height = DisplayUtils.dp2px(view.getContext(), 80);
        else
            lp.height = DisplayUtils.dp2px(view.getContext(), 95);

        // Set again so the changed width and height take effect.
        view.setLayoutParams(lp);

        return new StateViewHolder(view);
    }

    /**
     * Called once per tap with the state of the tapped entry.
     */
    public interface OnStateClickListener {
        void onStateSelected(IMMessageState state);
    }
}
