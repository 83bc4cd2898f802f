/*
 * Binds each SecretChatTagBean to a card-shaped text view and forwards taps on it to one listener.
 * The view shows the tag name over a gradient whose start and end colors SecretTagManager picks
 * from the tag's type. The listener lives in a public field set through setOnItemClicked, and
 * while it is null, taps do nothing.
 */
package com.solravio.ralnevex.me.secretchat;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.user.SecretChatTagBean;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import java.util.List;

public class TagChooseAdapter extends BaseQuickAdapter<SecretChatTagBean, BaseViewHolder> {
    public OnItemClicked itemClickListener;

    public TagChooseAdapter(@Nullable List<SecretChatTagBean> data) {
        super(R.layout.item_secret_type_choose, data);
    }

    /**
     * Only the entity reaches the listener. The tapped view is accepted but not passed on.
     */
    public final void dispatchItemClick(SecretChatTagBean entity, View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(entity);
        }

    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.itemClickListener = onItemClicked;
    }

    @Override
    public void convert(BaseViewHolder helper, final SecretChatTagBean item) {
        final CardTextView cardTextView = (CardTextView) helper.getView(R.id.tv_tag_name);
        cardTextView.setText(item.getTagName());
        cardTextView.setBackgroundGradient(
                SecretTagManager.get().getStartColor(item.getTagType()),
                SecretTagManager.get().getEndColor(item.getTagType()),
                0);
        // Each bind installs a new lambda that captures the current item, so a recycled row always
        // reports the tag it shows now, not one it showed before.
        cardTextView.setOnClickListener((v) -> dispatchItemClick(item, v));
    }

    public interface OnItemClicked {
        void onClick(SecretChatTagBean data);
    }
}
