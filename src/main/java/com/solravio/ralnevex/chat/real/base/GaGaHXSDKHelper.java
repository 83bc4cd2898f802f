/*
 * Gives the chat SDK helper its app-specific model, a stock HXNotifier and a notification info
 * provider. The provider returns null or 0 for title, icon and texts. Its one real job is to build
 * the intent that opens ChatActivity when a notification is tapped, filling the extras from
 * attributes carried on the IMMessage.
 */
package com.solravio.ralnevex.chat.real.base;

import android.content.Intent;

import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.chat.real.ChatActivity;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.hx.model.HXNotifier;
import com.solravio.ralnevex.chat.real.hx.model.HXSDKModel;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMChatType;

public class GaGaHXSDKHelper extends HXSDKHelper {

    @Override
    public HXSDKModel createModel() {
        return new GaGaHXSDKModel(appContext);
    }

    @Override
    public HXNotifier createNotifier() {
        return new HXNotifier();
    }

    @Override
    public GaGaHXSDKModel getModel() {
        // The cast expects hxModel to be the GaGaHXSDKModel that createModel builds; a model of
        // any other class would throw ClassCastException here.
        return (GaGaHXSDKModel) hxModel;
    }

    @Override
    public HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return new HXNotifier.HXNotificationInfoProvider() {
            @Override
            public String getTitle(IMMessage message) {
                //修改标题,这里使用默认
                return null;
            }

            @Override
            public int getSmallIcon(IMMessage message) {
                //设置小图标，这里为默认
                return 0;
            }

            @Override
            public String getDisplayedText(IMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                return null;
            }

            @Override
            public String getLatestText(IMMessage message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(IMMessage message) {
                //设置点击通知栏跳转事件
                Intent intent = new Intent(appContext, ChatActivity.class);

                // Each attribute lookup passes the empty string as its default.
                String chatGaGaId = message.getAttribute("gagaid", "");
                String chatNick = message.getAttribute("nickname", "");
                // getNoteName gets the sender's nickname along with the id, and only the
                // one-to-one branch below uses what it returns.
                chatNick = ContactHelp.INSTANCE.getNoteName(chatGaGaId, chatNick);
                if (message.getImChatType() == IMChatType.P2P) {
                    intent.putExtra("isGroup", false);
                    // One-to-one chats are keyed by the sender from getFrom, while the group
                    // branch uses getTo and takes its title from groupName instead of the note
                    // name.
                    intent.putExtra("chatImId", message.getFrom());
                    intent.putExtra("chatGaGaId", chatGaGaId);
                    intent.putExtra("chatHeadUrl", message.getAttribute("avatar", ""));
                    intent.putExtra("chatNick", chatNick);
                } else if (message.getImChatType() == IMChatType.GROUP) {
                    String groupid = message.getAttribute("groupId", "");
                    intent.putExtra("isGroup", true);
                    intent.putExtra("chatImId", message.getTo());
                    intent.putExtra("chatGaGaId", groupid);
                    intent.putExtra("chatHeadUrl", message.getAttribute("groupavatar", ""));
                    intent.putExtra("chatNick", message.getAttribute("groupName", ""));
                }
                // For a chat type other than P2P or GROUP, the intent carries no extras.
                return intent;
            }
        };
    }
}
