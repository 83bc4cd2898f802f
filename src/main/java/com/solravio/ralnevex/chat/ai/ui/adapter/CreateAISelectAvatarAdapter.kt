/*
 * Shows Photo thumbnails and uses a bundled add icon for any entry without a thumbnail URL.
 * convert chooses each row's look from thumbnailUrl alone. Rows that have a URL are filled
 * asynchronously by Glide.
 */
package com.solravio.ralnevex.chat.ai.ui.adapter

import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.view.setPadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.pojo.Photo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.dalvotor.lib.glide.GlideApp

class CreateAISelectAvatarAdapter : BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_select_avatar, mutableListOf()) {
    var selectPostion = -1
    fun setPosition(position: Int) {
        selectPostion = position
        notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder:  BaseViewHolder, item: Photo) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // A null or empty URL shows add_biaoqing centered, padded on all four sides by the value
        // Util.dip2px returns for 10f.
        if (item.thumbnailUrl.isNullOrEmpty()) {
            val with = Util.dip2px(context, 10f)
            imageView.setPadding(with, with, with, with)
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageResource(R.drawable.add_biaoqing)
        } else {
            // Scale type and padding are reset here because a recycled view may still carry the
            // icon row's CENTER scaling and padding. Glide shows loading while fetching and
            // ic_launcher_round if the load fails.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setPadding(0)
            GlideApp.with(context).load(item.thumbnailUrl).error(R.drawable.ic_launcher_round).placeholder(R.drawable.loading).into(imageView)
        }
    }
}
