/*
 * Holds a live room's audience avatars, with the newest entrant first, and marks the top three
 * rows with ranking badges. addItem either inserts an entering viewer at position 0 after an id
 * check or copies a new score onto the existing entry. removeItem drops a viewer by id, and
 * convert draws each row. The list is capped at MAX_ITEM_COUNT by trimming the bottom row.
 */
package com.ralnevex.live.common.widget

import android.content.Context
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.Util
import com.ralnevex.live.R
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.CardImageView

class TCUserAvatarListAdapter(mContext: Context, tag: String?) :
    BaseQuickAdapter<TCUserAvatarListAdapter.AudienceItemResponse, BaseViewHolder>(R.layout.item_user_avatar) {
    var mContext: Context = mContext
    private val tag: String? = tag
    // 实现新的观众进来,将观众插入头像列表
    // 如果返回flase表示已经存在不更新

    var enterCount = 0
    /**
     * With isEnterOrQuit true, a viewer whose audienceId is already listed is not added and false
     * is returned. With false, every entry with that id takes the new score, and true is returned
     * even when nothing matched.
     */
    fun addItem(userInfo: AudienceItemResponse, isEnterOrQuit: Boolean): Boolean {
        if (isEnterOrQuit) {
            for (superUserInfo in data) {
                if (superUserInfo.audienceInfo.audienceId == userInfo.audienceInfo.audienceId) {
                    return false
                }
            }
            // The counter grows by one per entrant, so two viewers entering in the same
            // millisecond still get different enterTime values.
            userInfo.enterTime = System.currentTimeMillis() + enterCount++
            data.add(0, userInfo)
            notifyItemInserted(0)
            // The rows pushed down from the top three get their place's badge and border again.
            notifyItemRangeChanged(1, 3)
        } else {
            for (superUserInfo in data) {
                if (superUserInfo.audienceInfo.audienceId == userInfo.audienceInfo.audienceId) {
                    superUserInfo.score = userInfo.score
                }
            }
            notifyDataSetChanged()
        }
        // Each call adds at most one row, so removing the row at index 1000 (the 1001st, at the
        // bottom) brings the list back to 1000.
        if (data.size > MAX_ITEM_COUNT) {
            data.removeAt(MAX_ITEM_COUNT)
            notifyItemRemoved(MAX_ITEM_COUNT)
        }
        return true
    }

    // 实现移除观众的逻辑
    fun removeItem(audienceId: String): Boolean {
        L.d("要移除的观众id", audienceId)
        var delItem: AudienceItemResponse? = null
        for (superUserInfo in data) {
            L.d("遍历观众id", audienceId)
            if (superUserInfo.audienceInfo.audienceId == audienceId) {
                delItem = superUserInfo
            }
        }
        // If several rows share the id, the loop keeps the last match and only that row is
        // removed. A full refresh follows because later rows shift and the top-three badges may
        // move.
        if (delItem != null) {
            data.remove(delItem)
            notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun convert(baseViewHolder: BaseViewHolder, tcSimpleUserInfo: AudienceItemResponse) {
        // A badge needs both a top-three position and a score above 0. The else branch clears the
        // badge and sets a transparent border, because a recycled holder may still show a badge
        // from an earlier position.
        if (baseViewHolder.adapterPosition == 0 && tcSimpleUserInfo.score > 0) {
            baseViewHolder.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_01)
            baseViewHolder.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_01))
        }
        else if (baseViewHolder.adapterPosition == 1 && tcSimpleUserInfo.score > 0) {
            baseViewHolder.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_02)
            baseViewHolder.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_02))
        }
        else if (baseViewHolder.adapterPosition == 2 && tcSimpleUserInfo.score > 0) {
            baseViewHolder.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_03)
            baseViewHolder.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_03))
        }
        else {
            baseViewHolder.setImageResource(R.id.iv_ranking, 0)
            baseViewHolder.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.tran))
        }

        ImageLoader.getInstance().loadImage(baseViewHolder.getView<ImageView>(R.id.iv_avatar), Util.getPicUrl(tcSimpleUserInfo.audienceInfo.userAvatar))
    }

    /**
     * score is mutable so addItem can update it in place, and enterTime stays 0 unless the item
     * goes through addItem's enter path.
     */
    class AudienceItemResponse internal constructor(audienceInfo: LiveBaseUserInfo, score: Double) {
        val audienceInfo: LiveBaseUserInfo
        var enterTime: Long = 0

        var score : Double = 0.0
        init {
            this.audienceInfo = audienceInfo
            this.score = score
        }
    }

    companion object {
        private const val MAX_ITEM_COUNT = 1000
    }
}
