/*
 * Lists contacts as avatar-and-nickname cells and, when a cell is tapped, asks whether to send
 * that contact as a card to the current chat. A tap goes through ChatClickControl.checkClick,
 * which receives showSendDialog as a callback. The dialog reads the chat's context, avatar and
 * nickname from ChatApi. Its confirm button dismisses, checks whether the other side is blocked,
 * and otherwise hands the current chat contact and the chosen contact to
 * ShareMessageHelper.shareCard.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickControl;
import com.solravio.ralnevex.chat.real.ui.help.share.ShareMessageHelper;
import com.dalvotor.lib.dialog.SendToFriendDialog;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.List;

public class BottomCardAdapter extends BaseAdapter {

    public Context context;
    /**
     * May be null, in which case getCount reports zero and no cells are requested.
     */
    public List<Contact> contacts;

    public BottomCardAdapter(Context context, List<Contact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts == null ? 0: contacts.size();
    }

    @Override
    public Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;
        // A recycled view already carries its CardViewHolder as a tag, so the child lookups happen
        // once per inflated view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bottom_card_item_layout, null);
            holder = new CardViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().loadImage(holder.avatar,contacts.get(position).getAvatarUrl());
        holder.name.setText(contacts.get(position).getNickName());

        // The listener is replaced on every bind, so a recycled view sends the position it
        // currently shows, not the one it was created for.
        convertView.setOnClickListener(v -> onItemClick(position, v));

        return convertView;
    }

    public final void onItemClick(int position, View v) {
        // The dialog only opens if checkClick runs the callback it is given.
        ChatClickControl.INSTANCE.checkClick(context, () -> showSendDialog(position));
    }

    public final void showSendDialog(int pos) {
        // Builds on the chat screen's context from ChatApi rather than the adapter's context. It
        // is cast to AppCompatActivity, so it must be one or the cast throws.
        Context chatContext = ChatApi.get().getChatApiData().getChatInfo().getContext();
        // The description reads as the bracketed visiting-card label followed by the nickname, for
        // example [Card]nick when the label resolves to Card.
        SendToFriendDialog.Builder builder = new SendToFriendDialog.Builder((AppCompatActivity) chatContext)
                .setTitle(chatContext.getString(R.string.chat_send_to))
                .setTitleTextSize(16)
                .setTitleTextColor(ContextCompat.getColor(chatContext, R.color.base_font_first))
                .setAvatarUrl(ChatApi.get().getChatApiData().getChatInfo().getChatHeadUrl())
                .setAvatarPlaceHolderResId(R.drawable.ease_default_avatar)
                .setMessage(ChatApi.get().getChatApiData().getChatInfo().getChatNick())
                .setMessageTextSize(16)
                .setDescription(
                        "[" + chatContext.getString(R.string.chat_visiting_card) + "]"
                                + contacts.get(pos).getNickName()
                )
                .setDescriptionTextSize(14)
                .setDescriptionTextColor(ContextCompat.getColor(chatContext, R.color.base_font_third))
                .setMessageTextColor(ContextCompat.getColor(chatContext, R.color.base_font_first))
                .setCancelButtonText(chatContext.getString(R.string.cancel))
                .setCancelTextSize(16)
                .setCancelTextColor(ContextCompat.getColor(chatContext, R.color.base_font_third))
                .setConfirmButtonText(chatContext.getString(R.string.ok))
                .setConfirmTextSize(16)
                .setConfirmTextColor(ContextCompat.getColor(chatContext, R.color.real_chat_bottom_select_txt_1))
                .setOnCancelClickListener((dialogInterface, view) -> {
                    dialogInterface.dismiss();
                })
                .setOnConfirmClickListener((dialogInterface, view) -> {
                    // Dismissed first, so the dialog closes even when the block check below stops
                    // the send.
                    dialogInterface.dismiss();
                    // 如果发送对方已拉黑，则不发送该消息
                    if (ChatApi.get().isOtherBlocked()) {
                        return;
                    }
                    ShareMessageHelper.getInstance().shareCard((AppCompatActivity) chatContext, false, true,
                            ChatApi.get().getChatApiData().getContact(), contacts.get(pos));
                });
        builder.build().show();
    }

    public static class CardViewHolder {

        public ImageView avatar;
        public TextView name;

        public CardViewHolder(View root) {

            avatar = root.findViewById(R.id.image);
            name = root.findViewById(R.id.name);
        }
    }

}
