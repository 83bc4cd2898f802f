/*
 * Shows live messages in one list with two row kinds. Each item's own item type selects the
 * registered provider, chat rows or follow rows. Both providers share one OnChatItemListener,
 * which receives their read, translate, user-click and follow callbacks.
 */
package com.ralnevex.live.message;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ralnevex.live.message.data.LiveMessage;
import com.ralnevex.live.message.holder.ChatItemProvider;
import com.ralnevex.live.message.holder.FollowItemProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveMessageAdapter extends BaseProviderMultiAdapter<LiveMessage> {

    public interface OnChatItemListener {
        void read();

        void translate(int position);

        void itemClick(String userId);

        void careAnchor(int position);

        void disCareAnchor(int position);
    }

    public LiveMessageAdapter(OnChatItemListener onChatItemListener) {
        super();
        addItemProvider(new ChatItemProvider(onChatItemListener));
        addItemProvider(new FollowItemProvider(onChatItemListener));

    }

    @Override
    public int getItemType(@NotNull List<? extends LiveMessage> data, int position) {
        // The value must equal one provider's getItemViewType, MessageType.MESSAGE or
        // MessageType.FOLLOW, for the row to be bound by that provider.
        return data.get(position).getItemType();
    }
}
