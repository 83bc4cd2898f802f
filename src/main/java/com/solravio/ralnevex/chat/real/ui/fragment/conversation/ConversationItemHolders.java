/*
 * Fills one conversation row and wires its tap and delete actions. The last message is looked up
 * first in ConversationItemHelper's cache and then in the chat manager. The name, id and avatar
 * taken from it feed the title, the avatar, the history line, the time and the skill view. The
 * unread badge comes from the chat manager and the pin marker from ChatUtils. A tap marks the
 * conversation read and opens the chat. Delete removes the conversation from the chat manager and
 * then asks the list helper to drop the row.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel;
import com.solravio.ralnevex.base.sys.view.textview.DalvotorTextView;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;

import java.lang.ref.WeakReference;

/**
 * Binds one conversation row (listitem_chatfragment). The partner's name, gagaId and avatar are
 * read from the last message: a message sent by the current user carries the partner as
 * otherNickName / otherGagaId / otherAvatar, a received one as nickname / gagaid / avatar. Group
 * rows show the groupname attribute.
 */
public class ConversationItemHolders {

    public void bind(ConversationListViewHelper listHelper, BaseViewHolder holder, ConversationModel item, Activity activity) {
        IMConversation conversation = item.getImConversation();
        // Returns before anything is bound, so a recycled row keeps whatever it showed for its
        // previous item.
        if (conversation == null || activity == null) {
            return;
        }
        String conversationId = conversation.getConversationId();
        // The cached message comes first; the chat manager is only asked when the cache has
        // nothing for this id.
        IMMessage lastMessage = ConversationItemHelper.INSTANCE.getLastMessage(conversationId);
        if (lastMessage == null) {
            lastMessage = IMChatManager.getInstance().getLastMessage(conversationId);
        }
        // Decides which set of attribute keys below supplies the name, id and avatar.
        boolean isGroup = conversation.getType() == IMChatType.GROUP;
        // Empty defaults mean a conversation with no last message shows a blank name and avatar.
        // The same empty strings are then passed to the history helper and the chat launch.
        String nickname = "";
        String gagaId = "";
        String avatar = "";
        if (lastMessage != null) {
            if (isGroup) {
                nickname = lastMessage.getAttribute("groupname", "");
                gagaId = lastMessage.getAttribute("groupid", "");
                avatar = lastMessage.getAttribute("groupavatar", "");
            } else if (TextUtils.equals(lastMessage.getFrom(), IMManager.getInstance().getCurrentImId())) {
                nickname = lastMessage.getAttribute("otherNickName", "");
                gagaId = lastMessage.getAttribute("otherGagaId", "");
                avatar = lastMessage.getAttribute("otherAvatar", "");
            } else {
                nickname = lastMessage.getAttribute("nickname", "");
                gagaId = lastMessage.getAttribute("gagaid", "");
                avatar = lastMessage.getAttribute("avatar", "");
            }
        }
        // A remark name set by the user wins over the nickname.
        String title = TextUtils.isEmpty(item.getNoticeName()) ? nickname : item.getNoticeName();
        holder.setText(R.id.tv_name, title);

        AvatarView avatarView = holder.getView(R.id.avatar_view);
        avatarView.setAvatar(avatar);

        DalvotorTextView chatHistory = holder.getView(R.id.chat_history);
        // The helper receives the activity only through a weak reference.
        ConversationItemHelper.INSTANCE.init(new WeakReference<>(activity))
                .setChatHistoryText(holder, chatHistory, conversation, lastMessage, gagaId, nickname);
        if (lastMessage != null) {
            // The time is shown only when a last message exists; otherwise the text is cleared so
            // a recycled row shows no stale time.
            holder.setText(R.id.tv_time, HXTimeUtils.getLocalDataTime(activity, lastMessage.getDate()));
            ConversationItemHelper.INSTANCE.setSkillView(item, lastMessage, holder, avatarView, gagaId, nickname);
        } else {
            holder.setText(R.id.tv_time, "");
        }

        int unread = IMChatManager.getInstance().getUnreadMessageCount(conversationId);
        // The count is capped for display: 5 shows "5" and 150 shows "99+". A count of 0 still
        // gets the text "0", but the next line hides the badge.
        holder.setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setGone(R.id.tv_unread, unread <= 0);
        holder.setGone(R.id.zhiding, !ChatUtils.getInstance().isTop(conversationId));

        // Final copies of the values so the click lambdas can capture them; rebinding the row
        // replaces those listeners with new ones.
        final String chatNick = nickname;
        final String chatGaGaId = gagaId;
        final String chatAvatar = avatar;
        holder.getView(R.id.slide_itemView).setOnClickListener(v -> {
            // Marks the messages read before the chat opens, so the unread count read on the next
            // bind is already updated.
            IMChatManager.getInstance().markAllMessagesAsRead(conversationId);
            JumpChatUtils.INSTANCE.push(isGroup, conversationId, chatGaGaId, chatAvatar, chatNick, null, activity);
        });
        holder.getView(R.id.shanchu).setOnClickListener(v -> {
            IMChatManager.getInstance().deleteConversation(conversationId, true);
            // The position is read at click time, not at bind time, so removals earlier in the
            // list are taken into account. A negative value (the row is no longer in the adapter)
            // leaves the list unchanged, although the conversation has already been deleted.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                listHelper.deleteItem(position);
            }
        });
    }
}
