/*
 * Builds a popup menu for one message. It asks IMMessageStateHelper which actions apply and lays
 * them out in a grid of at most maxColumns columns. On a tap it notifies the outer click listener
 * first and then runs the matching MessageControlHelpr action for that message. initView runs
 * inside the constructor, so only the initial value of maxColumns shapes the grid.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.message.MessageControlHelpr;

import java.util.List;

public class IMMessageStateView extends FrameLayout {

    public RecyclerView recyclerView;
    public IMMessageStateAdapter adapter;
    public int maxColumns = 4;
    public IMMessageInfo messageInfo;
    public View.OnClickListener clickListener;

    public IMMessageStateView(@NonNull Context context, IMMessageInfo messageInfo, View.OnClickListener clickListener) {
        super(context);
        this.messageInfo = messageInfo;
        this.clickListener = clickListener;
        initView();
    }

    public final void initView() {
        List<IMMessageState> states = IMMessageStateHelper.getMessageMenuStates(messageInfo);
        LayoutInflater.from(getContext()).inflate(R.layout.im_message_state_layout, this);

        recyclerView = findViewById(R.id.recycleView);

        // Columns are the smaller of the entry count and maxColumns. For example, 3 entries give 3
        // columns, and 6 entries give 4 columns over 2 rows. An empty list gives a span count of
        // 0, which GridLayoutManager rejects with an exception.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Math.min(states.size(), maxColumns), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IMMessageStateAdapter(getContext(), states, state -> {
            handleMenuState(state);
        });
        recyclerView.setAdapter(adapter);
    }

    public final void handleMenuState(IMMessageState state) {
        if (clickListener != null) {
            // Passes the RecyclerView as the clicked view, so the owner hears of the tap before
            // the action starts.
            clickListener.onClick(recyclerView);
        }
        // MessageControlHelpr acts on a shared static message, so it is pointed at this view's
        // message before every action; other users of that field see the change.
        MessageControlHelpr.messageInfo = messageInfo;
        // TRANSLATE and RE_TRANSLATE run the same action; only their menu labels differ.
        switch (state) {
            case RE_TRANSLATE:
            case TRANSLATE:
                MessageControlHelpr.msgTranslate();
                break;
            case FORWARD:
                MessageControlHelpr.msgForward(null, null);
                break;
            case RECALL:
                MessageControlHelpr.msgRecall(false);
                break;
            case DELETE:
                MessageControlHelpr.msgDelete(false);
                break;
            case SELECT:
                MessageControlHelpr.msgSelect(false);
                break;
        }
    }
}
