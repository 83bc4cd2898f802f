/*
 * Binds each GameInfoData to an item_game row, showing its name and its preview_url image loaded
 * through ImageLoader.loadCornerImage with the value 16. The adapter is built with no data, so
 * items are supplied later through BaseQuickAdapter.
 */
package com.ralnevex.game.adapters

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.bean.GameInfoData
import com.ralnevex.game.R
import com.dalvotor.lib.glide.image.ImageLoader

class GameListAdapter(
    var mContext: Context,
    var type: Int = 0,
) : BaseQuickAdapter<GameInfoData, BaseViewHolder>(R.layout.item_game, null) {

    override fun convert(holder: BaseViewHolder, item: GameInfoData) {

        // Only type 1 turns the title white; the default 0 keeps the layout's text color.
        if (type == 1) {
            holder.setTextColor(R.id.tv_title, Color.WHITE)
        }

        holder.setText(R.id.tv_title, item.name)
        ImageLoader.getInstance()
            .loadCornerImage(holder.getView<ImageView>(R.id.iv_avatar), item.preview_url, 16)

    }
}
