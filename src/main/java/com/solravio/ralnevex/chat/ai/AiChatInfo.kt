/*
 * Carries the identity of a chat partner (IM id, user id, avatar URL and nickname) plus an extra
 * Bundle, so it can be passed between screens as a Parcelable. Values are set either through the
 * five-argument constructor or through chained setters, each of which returns the same instance.
 * Only the four strings and the Bundle are written to the parcel. An instance rebuilt from a
 * parcel therefore has no context until setContext is called.
 */
package com.solravio.ralnevex.chat.ai

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi

class AiChatInfo : Parcelable {
    var chatImId: String? = null
        private set

    //聊天对象的id
    var userId: String? = null
        private set
    var chatHeadUrl: String? = null
        private set
    var chatNick: String? = null
        private set
    private var group = false

    //聊天用途
    lateinit var context: Context
        private set

    //启动传递参数，聊天用
    var extra = Bundle()
        private set

    //设置聊天参数
    fun setContext(context: Context): AiChatInfo {
        this.context = context
        return this
    }

    //设置聊天参数
    fun setChatImId(chatImId: String?): AiChatInfo {
        this.chatImId = chatImId
        return this
    }

    //设置聊天参数
    fun setUserId(userId: String?): AiChatInfo {
        this.userId = userId
        return this
    }

    //设置聊天参数
    fun setChatHeadUrl(chatHeadUrl: String?): AiChatInfo {
        this.chatHeadUrl = chatHeadUrl
        return this
    }

    //设置聊天参数
    fun setChatNick(chatNick: String?): AiChatInfo {
        this.chatNick = chatNick
        return this
    }

    fun isGroup(): Boolean {
        return group
    }

    constructor(context: Context, chatImId: String?, userId: String, chatHeadUrl: String?, chatNick: String?) {
        this.context = context
        this.chatImId = chatImId
        this.userId = userId
        this.chatHeadUrl = chatHeadUrl
        this.chatNick = chatNick
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in the Parcel constructor exactly; reordering
     * either side shifts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatImId)
        dest.writeString(userId)
        dest.writeString(chatHeadUrl)
        dest.writeString(chatNick)
        dest.writeBundle(extra)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    constructor(`in`: Parcel) {
        chatImId = `in`.readString()
        userId = `in`.readString()
        chatHeadUrl = `in`.readString()
        chatNick = `in`.readString()
        // The !! relies on writeToParcel always writing extra, which setExtra keeps non-null by
        // substituting an empty Bundle for null.
        extra = `in`.readBundle()!!
    }

    //设置聊天参数
    fun setExtra(bundle: Bundle?): AiChatInfo {
        extra = bundle ?: Bundle()
        return this
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiChatInfo?> = object : Parcelable.Creator<AiChatInfo?> {
            @RequiresApi(Build.VERSION_CODES.Q)
            override fun createFromParcel(`in`: Parcel): AiChatInfo {
                return AiChatInfo(`in`)
            }

            override fun newArray(size: Int): Array<AiChatInfo?> {
                return arrayOfNulls(size)
            }
        }

        //来源聊天界面的联系人
        const val extContact = "contact"
    }
}
