/*
 * buyImage starts the image request whose response BuyImageCallback handles. openImg opens the
 * shared image pager route with a single Photo. The photo list always has exactly one entry at
 * index 0, deletion is turned off, and the conversation id comes from the ChatApi singleton's
 * current ChatInfo, not from any argument.
 */
package com.solravio.ralnevex.chat.real.ui.holder.help;

import com.alibaba.android.arouter.facade.Postcard;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.pojo.Photo;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.dalvotor.lib.chat.data.IMMessage;

import java.util.ArrayList;

public class ProviderHelper {
    public static void buyImage(ChatInfo info, IMMessage showIMMessage, String imageId, String remoteUrl) {
        // The request uses the chat partner's id from the ChatInfo and the image id. The same
        // ChatInfo and message go into the callback, so later updates target this message.
        BaseApi.getInstance().IMImgIsBuy(info.getChatGaGaId(), imageId, new BuyImageCallback(info.getContext(), info, imageId, showIMMessage));
    }

    public static void openImg(String hxMsgId, String imageId, String burnUrl, String originalUrl, String bgColor, int imgIsBurn, int imgIsLook) {
        Postcard postcard = JumpUtils.create("/base/ImagePagerActivity");
        postcard.withInt("current_index", 0);
        postcard.withBoolean("isDelete", false);
        ArrayList<Photo> photoArray = new ArrayList<>();
        Photo photo = new Photo();
        // The conversation id is read from ChatApi's global chat data, so openImg depends on a
        // chat being loaded there.
        photo.setConversationId(ChatApi.get().getChatApiData().getChatInfo().getChatImId());
        photo.setHxMsgId(hxMsgId);
        photo.setImageId(imageId);
        photo.setOriginalUrl(burnUrl);
        photo.setBurnUrl(originalUrl);
        photo.setImgIsBurn(imgIsBurn);
        photo.setImgIsLook(imgIsLook);
        photo.setBgColor(bgColor);
        photoArray.add(photo);
        postcard.withParcelableArrayList("picList", photoArray);
        postcard.navigation();
    }
}
