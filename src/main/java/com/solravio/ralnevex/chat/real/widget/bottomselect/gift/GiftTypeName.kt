/*
 * Turns a gift type name into display text by reading a label from the given Context's string
 * resources; the object keeps no state.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.gift

import android.content.Context
import com.solravio.ralnevex.chat.R

object GiftTypeName {
    /**
     * 根据英文字符串获取礼物类型
     */
    fun getGiftTypeString(giftTypeName: String, context: Context): String {
        return if (giftTypeName == "NoramlGift") context.getString(R.string.recommend) else context.getString(
            R.string.recommend
        )
    }
}
