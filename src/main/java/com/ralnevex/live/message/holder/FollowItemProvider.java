/*
 * Binds follow-prompt rows. convert styles the row as followed or not followed from
 * LiveFollowEntity.isMyCareAnchor, loads the anchor avatar and sets a click handler on cl_follow.
 * A click asks the shared listener to follow or unfollow by adapter position. This provider
 * changes the row's look only in convert, so it updates after the entity changes and the row is
 * bound again.
 */
package com.ralnevex.live.message.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralnevex.live.R;
import com.ralnevex.live.message.LiveMessageAdapter;
import com.ralnevex.live.message.data.LiveFollowEntity;
import com.ralnevex.live.message.data.LiveMessage;
import com.ralnevex.live.message.data.MessageType;
import com.dalvotor.lib.glide.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class FollowItemProvider extends BaseItemProvider<LiveMessage> {

    public LiveMessageAdapter.OnChatItemListener listener;

    public FollowItemProvider(LiveMessageAdapter.OnChatItemListener onChatItemListener) {
        super();
        this.listener = onChatItemListener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the item type that LiveMessage reports for follow entries, so that the
        // adapter routes them here.
        return MessageType.FOLLOW;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_msg_follow_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LiveMessage liveMessage) {
        LiveFollowEntity followEntity = liveMessage.getFollowEntity();
        // Each branch sets the background, icon and label, so a recycled holder never keeps the
        // other state's look.
        if (followEntity.isMyCareAnchor()) {
            baseViewHolder.setBackgroundColor(R.id.cl_follow, ContextCompat.getColor(getContext(), R.color.live_msg_follow));
            baseViewHolder.setImageResource(R.id.iv_anchor_follow_state, R.drawable.live_msg_follow);
            baseViewHolder.setText(R.id.tv_anchor_follow, R.string.live_already_follow);
        } else {
            baseViewHolder.setBackgroundColor(R.id.cl_follow, ContextCompat.getColor(getContext(), R.color.live_msg_follow_un));
            baseViewHolder.setImageResource(R.id.iv_anchor_follow_state, R.drawable.live_msg_unfollow);
            baseViewHolder.setText(R.id.tv_anchor_follow, R.string.live_follow_the_anchor);
        }
        ImageView ivAuthorAvatar = baseViewHolder.getView(R.id.iv_anchor_avatar);
        ImageLoader.getInstance().loadImage(ivAuthorAvatar, followEntity.getAnchorAvatar());
        // The listener captures the entity and holder, but it reads the position only when
        // clicked.
        baseViewHolder.getView(R.id.cl_follow).setOnClickListener(v -> onFollowClick(followEntity, baseViewHolder, v));
    }

    /**
     * Reads isMyCareAnchor at click time, not bind time. getAdapterPosition can be
     * RecyclerView.NO_POSITION (-1) while a row is being removed. listener must be non-null here
     * or the call throws.
     */
    public final void onFollowClick(LiveFollowEntity followEntity, BaseViewHolder baseViewHolder, View clickView) {
        if (followEntity.isMyCareAnchor()) {
            this.listener.disCareAnchor(baseViewHolder.getAdapterPosition());
        } else {
            this.listener.careAnchor(baseViewHolder.getAdapterPosition());
        }
    }


}
