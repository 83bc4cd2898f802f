/*
 * Lists notification messages, one ZoneMessage per row, with a caption chosen by message type.
 * Each message's item type becomes the RecyclerView view type, and the constructor maps all ten
 * known types to one row layout, so rows differ only in what convert writes. convert first
 * switches off avatar decorations, then a switch on the view type sets the avatar, nickname,
 * caption, time text and unread badge. Type 8 also makes the avatar open the sender's personal
 * center. Type 100 blurs the avatar unless the stored user level is 30.
 */
package com.solravio.ralnevex.chat.real.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.chat.R;

import java.util.List;

/**
 * 消息 - 通知消息适配器
 */

public class NotifyAdapter extends BaseMultiItemQuickAdapter<ZoneMessage, BaseViewHolder> {

    /**
     * All ten registered types share one layout, and the same ten values are the cases handled in
     * convert.
     */
    public NotifyAdapter(List<ZoneMessage> data) {
        super(data);
        addItemType(0, R.layout.item_notify_trends_add);
        addItemType(1, R.layout.item_notify_trends_add);
        addItemType(2, R.layout.item_notify_trends_add);
        addItemType(3, R.layout.item_notify_trends_add);
        addItemType(4, R.layout.item_notify_trends_add);
        addItemType(5, R.layout.item_notify_trends_add);
        addItemType(6, R.layout.item_notify_trends_add);
        addItemType(7, R.layout.item_notify_trends_add);
        addItemType(8, R.layout.item_notify_trends_add);
        addItemType(100, R.layout.item_notify_trends_add);

    }

    @Override
    public int getDefItemViewType(int position) {
        // The view type is the message's own item type, which routes each row to its case in
        // convert and keeps recycled holders within one type.
        return getItem(position).getItemType();
    }

    public final void updateUnreadBadge(TextView view, ZoneMessage msg) {
        // Only an isread value of 0 shows the badge; 1 or any other value hides it, e.g. isread 2
        // gives GONE.
        if (msg.getIsread() == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ZoneMessage msg) {
        // The avatar decorations are switched off on every bind because the view may come from a
        // recycled row.
        AvatarView avatarView = helper.getView(R.id.iv_left);
        avatarView.setAvatarFrameVisible(false);
        avatarView.setSkillVisible(false);
        avatarView.setCountryVisible(false);

        // A type outside the ten cases sets nothing beyond the avatar flags above.
        switch (helper.getItemViewType()) {
            case 0:/*好友添加申请*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_contact_apply));
                // The time text comes from HXTimeUtils.getLocalDataTime for the message time;
                // every case uses the same call.
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 1:/*发圈评论*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_zone_reply));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            // Type 2 binds exactly like type 1, with the same reply caption.
            case 2:
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_zone_reply));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 3:/*发圈点赞*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_zone_zan));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 4:/*发圈打赏*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_zone_reward));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 5:/*个人中心点赞*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_person_zan));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 6:/*真实礼物*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_real_gift));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 7:/*虚拟礼物*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_hd_fictitious_gift));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 8:/*私心红包*/
                avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.chat_push_person_receive_your_heart_red_packet));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                // Only type 8 sets a click listener. Holders are reused only for rows of the same
                // view type, so each rebind replaces the listener, and the lambda captures the
                // message now shown.
                helper.getView(R.id.iv_left).setOnClickListener(v -> {
                    openPersonalCenter(msg, v);
                });
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
            case 100:/*谁访问了我*/
                // Only a stored level equal to 30 shows the visitor's avatar plainly; any other
                // level loads it through setAvatarBlur.
                if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                    avatarView.setAvatar(Util.getPicUrl(msg.getAvatar()));
                } else {
                    avatarView.setAvatarBlur(Util.getPicUrl(msg.getAvatar()));
                }
                helper.setText(R.id.tv_01, msg.getNickName());
                helper.setText(R.id.tv_02, getContext().getString(R.string.vistor_tip));
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(getContext(), msg.getTime()));
                updateUnreadBadge(helper.getView(R.id.unread_msg_number), msg);
                break;
        }
    }

    /**
     * Resolves the app service through ServiceManagerKt.findService and opens the personal center
     * for the message's gaga id, passing false as the second argument.
     */
    public static void openPersonalCenter(ZoneMessage msg, View v) {
        ServiceManagerKt.findService().toPersonalCenter(msg.getGagaId(), false);
    }
}
