/*
 * Keeps, per current IM account, two things in LocalDataHelper storage: each conversation's list
 * of received gift resource URLs not yet played, and the date a sending tip was last shown. Every
 * key starts with the current IM id, so switching accounts reads separate data. Lists are stored
 * as one comma-joined string.
 */
package com.solravio.ralnevex.chat.real.manager.specialGift

import android.text.TextUtils
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.dalvotor.lib.chat.manager.IMManager

/**
 * 本地缓存【已收】未播显麦礼物资源
 * */
class SpecialGiftManager {

    companion object {

        const val RECEIVED_NO_PLAY_LIST = "received_no_play_list"
        const val GIVE_NO_REMIND = "give_no_remind"

        /**
         * Created lazily on first read, with a second null check inside the lock so only one
         * instance is built.
         */
        private var instance: SpecialGiftManager? = null
            get() {
                if (field == null) {
                    synchronized(SpecialGiftManager::class.java) {
                        if (field == null) {
                            field = SpecialGiftManager()
                        }
                    }
                }
                return field
            }

        @JvmStatic
        fun get(): SpecialGiftManager {
            return instance!!
        }
    }

    /**
     * 新增收到未处理的显麦礼物
     * */
    public fun addReceived(conversationId: String, url: String) {
        // Read, append and rewrite the whole string, so duplicates are kept. A URL containing a
        // comma would come back as two entries.
        val list = getReceived(conversationId)
        list.add(url)
        LocalDataHelper.encode(IMManager.getInstance().getCurrentImId() + conversationId + RECEIVED_NO_PLAY_LIST, TextUtils.join(",", list))
    }

    /**
     * 清空收到未处理的显麦礼物
     * */
    public fun clearReceived(conversationId: String) {
        LocalDataHelper.removeKey(IMManager.getInstance().getCurrentImId() + conversationId + RECEIVED_NO_PLAY_LIST)
    }

    /**
     * 获取收到未处理的显麦礼物
     * */
    public fun getReceived(conversationId: String): MutableList<String> {
        val data = LocalDataHelper.decodeString(IMManager.getInstance().getCurrentImId() + conversationId + RECEIVED_NO_PLAY_LIST)
        val list = mutableListOf<String>()
        // A missing or empty value gives an empty list, not one blank entry.
        if (!data.isNullOrEmpty()) {
            list.addAll(data.split(","))
        }
        return list
    }


    /**  --------------------------------送礼相关-----------------------------------*/

    fun isGiveTodayTip() : Boolean {
        // Returns true unless today's date is stored. For example, a date stored yesterday gives
        // true.
        val result = LocalDataHelper.decodeString(IMManager.getInstance().getCurrentImId() + GIVE_NO_REMIND)
        // 相同 已提示成功 = false
        return !TextUtils.equals(DateUtils.getCurrentDate(), result)
    }

    /**
     * After this call, isGiveTodayTip returns false until the date changes.
     */
    fun setGiveTodayTip() {
        val date = DateUtils.getCurrentDate()
        LocalDataHelper.encode(IMManager.getInstance().getCurrentImId() + GIVE_NO_REMIND, date)
    }
}
