/*
 * Data-binding adapters that fill chat-row views from an IMMessageInfo: they choose the avatar for
 * a message, load a chat image, and apply resource-id text, images and read-receipt styling. The
 * avatar adapters share one decision order. Sent messages get the current user's own avatar.
 * Received ones get fixed drawables for isGaga chats, for the IMConstant service id and for one
 * fixed IM id. Otherwise they get a per-message group avatar or the chat's head image. The
 * resource-id adapters treat 0 as "nothing to set" and leave the view as it was.
 */
package com.solravio.ralnevex.chat.real.ui.help.xml;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.solravio.ralnevex.base.festival.christmas.ChristmasManager;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.common.constant.IMConstant;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public class BindingAdapters {

    /**
     * Remote avatars are requested at 80 by 80 through Util.getPicUrl. Only the one-to-one branch
     * touches the hat frame: it shows the frame when ChristmasManager returns a URL for ChatApi's
     * current hat type, and hides it when that URL is empty.
     */
    @BindingAdapter("avatarView")
    public static void setAvatarViewImg(AvatarView avatarView, IMMessageInfo messageInfo) {
        if (IMMessageUtil.isSendMessage(messageInfo.getMessage())) {
            avatarView.setAvatar(Util.getPicUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl(), 80, 80));

        } else {
            if (messageInfo.getChatInfo().isGaga()) {
                avatarView.setAvatar(R.drawable.ic_launcher_round);

            } else if (IMConstant.HXID_SERVICE_IMUSER.equals(messageInfo.getChatInfo().getChatImId())) {
                avatarView.setAvatar(R.drawable.ic_service);

            } else if ("4b44242422744d8ba3a365f9012f159f".equals(messageInfo.getChatInfo().getChatImId())) {
                avatarView.setAvatar(R.drawable.icon_gaga_travel_service);

            } else {
                // Group rows read the avatar from the message's own "avatar" extra, so each sender
                // in a group can show a different picture. A value that is not a String makes the
                // cast throw ClassCastException.
                if (messageInfo.getChatInfo().isGroup()) {
                    avatarView.setAvatar(Util.getPicUrl((String) messageInfo.getMessage().getExtraMsg().get("avatar"), 80, 80));

                } else {
                    avatarView.setAvatar(Util.getPicUrl(messageInfo.getChatInfo().getChatHeadUrl(), 80, 80));

                    String headUrl = ChristmasManager.get().getHatUrl(ChatApi.get().getChatApiData().getHatType());
                    if (android.text.TextUtils.isEmpty(headUrl)) {
                        avatarView.setAvatarFrameVisible(false);
                    } else {
                        avatarView.setAvatarFrameVisible(true);
                        avatarView.setAvatarFrame(headUrl);
                    }
                }

            }
        }

    }

    /**
     * Uses the same branch order as setAvatarViewImg, but for a plain ImageView: remote avatars
     * are loaded as circles through ImageLoader and no hat frame is drawn.
     */
    @BindingAdapter("chatAvatar")
    public static void setChatAvatar(ImageView view, IMMessageInfo messageInfo) {

        if (IMMessageUtil.isSendMessage(messageInfo.getMessage())) {
            ImageLoader.getInstance().loadCircleImage(view, Util.getPicUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl(), 80, 80));

        } else {
            if (messageInfo.getChatInfo().isGaga()) {
                view.setImageResource(R.drawable.ic_launcher_round);

            } else if (IMConstant.HXID_SERVICE_IMUSER.equals(messageInfo.getChatInfo().getChatImId())) {
                view.setImageResource(R.drawable.ic_service);

            } else if ("4b44242422744d8ba3a365f9012f159f".equals(messageInfo.getChatInfo().getChatImId())) {
                view.setImageResource(R.drawable.ic_service);

            } else {
                if (messageInfo.getChatInfo().isGroup()) {
                    ImageLoader.getInstance().loadCircleImage(view, Util.getPicUrl((String) messageInfo.getMessage().getExtraMsg().get("avatar"), 80, 80));

                } else {
                    ImageLoader.getInstance().loadCircleImage(view, Util.getPicUrl(messageInfo.getChatInfo().getChatHeadUrl(), 80, 80));
                }
            }
        }

    }

    /**
     * requireAll = false lets data binding call this when a layout sets only one of the two
     * attributes; an unset one arrives as null. Incoming is decided by comparing the sender id
     * with IMManager's IM id, not by IMMessageUtil.isSendMessage, and messages from the current
     * user leave the view untouched.
     */
    @BindingAdapter(value = {"messageInfo", "placeholder"}, requireAll = false)
    public static void loadImg(NiceImageView view, IMMessageInfo messageInfo, Drawable holder) {
        if (!TextUtils.equals(messageInfo.getMessage().getFrom(), IMManager.INSTANCE.getImId())) {
            if (messageInfo.getChatInfo().isGaga()) {
                view.setImageResource(R.drawable.ic_launcher_round);

            } else if (messageInfo.getChatInfo().isService()) {
                if (IMConstant.HXID_SERVICE_IMUSER.equals(messageInfo.getChatInfo().getChatImId())) {
                    view.setImageResource(R.drawable.ic_service);

                } else if ("4b44242422744d8ba3a365f9012f159f".equals(messageInfo.getChatInfo().getChatImId())) {
                    view.setImageResource(R.drawable.ic_launcher_round);

                }
            } else {
                ImageLoader.getInstance().loadImage(view, Util.getPicUrl(messageInfo.getChatInfo().getChatHeadUrl(), 80, 80));
            }
        }
    }

    /**
     * Android never assigns resource id 0, so 0 means "no image" and the previous drawable stays.
     */
    @BindingAdapter("src")
    public static void setImageSrc(ImageView view, int resId) {
        if (resId != 0)
            view.setImageResource(resId);
    }

    /**
     * Follows the same 0-means-unset rule as setImageSrc, here for string resources.
     */
    @BindingAdapter("text")
    public static void setText(TextView textView, int resId) {
        if (resId != 0)
            textView.setText(resId);

    }

    /**
     * Sets the receipt text, then styles the label by which of the two receipt strings it is. Read
     * shows a blue label with the yidu icon 3dp away. Unread resets icon and padding to none and
     * hides the label. Each branch sets every property, so a recycled row does not keep the other
     * state's icon or color; any other id changes only the text.
     */
    @BindingAdapter("acked")
    public static void setAcked(TextView textView, int ackedStringId) {
        if (ackedStringId == 0) {
            return;
        }
        textView.setText(ackedStringId);
        if (ackedStringId == R.string.chat_text_ack_msg) {
            textView.setTextColor(ContextCompat.getColor(BaseManager.INSTANCE.getContext(), R.color.text_main_bule));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yidu, 0, 0, 0);
            textView.setCompoundDrawablePadding(DensityUtil.dip2px(BaseManager.INSTANCE.getContext(), 3));
            textView.setVisibility(View.VISIBLE);

        } else if (ackedStringId == R.string.chat_text_ack_msg_no) {
            textView.setTextColor(ContextCompat.getColor(BaseManager.INSTANCE.getContext(), R.color.his_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setCompoundDrawablePadding(DensityUtil.dip2px(BaseManager.INSTANCE.getContext(), 0));
            textView.setVisibility(View.GONE);

        }

    }
}
