/*
 * Opens the "/base/ImagePagerActivity" route for a single chat image. openImg packs the message
 * id, remote image id, paths and flags into one Photo, wraps it in a one-element parcelable list,
 * and navigates starting at index 0 with deletion turned off.
 */
package com.solravio.ralnevex.chat.ai.holder.help;

import com.alibaba.android.arouter.facade.Postcard;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.sys.pojo.Photo;

import java.util.ArrayList;

public class ProviderHelper {

    public static void openImg(String hxMsgId, String imgRemoteId, String localPath, String thumbPath, String fileHost, int isBurn, int isLook) {
        Postcard postcard = JumpUtils.create("/base/ImagePagerActivity")
                .withInt("current_index", 0)
                .withBoolean("isDelete", false);
        ArrayList<Photo> picList = new ArrayList<>();
        Photo photo = new Photo();
        photo.setHxMsgId(hxMsgId);
        photo.setImageId(imgRemoteId);
        photo.setOriginalUrl(localPath);
        photo.setBurnUrl(thumbPath);
        photo.setImgIsBurn(isBurn);
        photo.setImgIsLook(isLook);
        // fileHost is carried in the Photo's bgColor property, and thumbPath in burnUrl.
        photo.setBgColor(fileHost);
        picList.add(photo);
        postcard.withParcelableArrayList("picList", picList);
        postcard.navigation();
    }

}
