/*
 * Builds ARouter navigations to the VIP, gift-list and nickname screens, packing each caller
 * argument into a named extra. Most calls go through JumpUtils, either chaining
 * create(...).navigation(activity) or handing the built postcard to JumpUtils.navigation.
 */
package com.solravio.ralnevex.base.arouter.mine

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.arouter.JumpUtils

object JumpMineUtils {

    fun toBuyVipActivity(mContext: Context) {
        // Uses ARouter directly and navigates with a plain Context, so no Activity is needed.
        ARouter.getInstance().build("/app/VipDesActivity")
            .navigation(mContext);
    }

    fun toMyGiftListActivity(activity: Activity, flag: Boolean, type: Int) {
        // Sends only flag and type; the overload below adds the receiver's id, names, IM user and
        // avatar URL.
        JumpUtils.create("/discovermall/MyGiftListActivity")
            .withBoolean("flag", flag)
            .withInt("type", type)
            .navigation(activity)
    }

    /**
     * The defaults let callers pass just the old name; the extras go out under the keys oldname,
     * type and gagaid.
     */
    fun toNickNameActivity(activity: Activity, oldName: String, type: Int = 0, gagaid: String = "") {
        JumpUtils.navigation(
            JumpUtils.create("/mine/ModifyNickNameActivity")
                .withString("oldname", oldName)
                .withInt("type", type)
                .withString("gagaid", gagaid), activity
        )

    }

    /**
     * 跳转礼物列表
     * 携带接收人信息
     */
    fun toMyGiftListActivity(activity: Activity, flag: Boolean, type: Int ,receiverId:String,name:String,nickname:String,imuser:String,headurl:String) {
        JumpUtils.create("/discovermall/MyGiftListActivity")
            .withBoolean("flag", flag)
            .withInt("type", type)
            .withString("receiverId",receiverId)
            .withString("name",name)
            .withString("nickname",nickname)
            .withString("imuser",imuser)
            .withString("headurl",headurl)
            .navigation(activity)
    }
}
