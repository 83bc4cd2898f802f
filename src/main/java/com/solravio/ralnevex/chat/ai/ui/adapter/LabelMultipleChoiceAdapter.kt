/*
 * Renders LableBean names as tags where any number can be selected at once. Selection lives on
 * each item's isSelect flag rather than in the adapter. A caller therefore flips the flag and then
 * calls setPosition, which redraws only that row.
 */
package com.solravio.ralnevex.chat.ai.ui.adapter

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class LabelMultipleChoiceAdapter(val vm: BaseMvvmViewModel?, val isBlackBg: Boolean = true) : BaseQuickAdapter<LableBean, BaseViewHolder>(R.layout.item_label, mutableListOf()) {
    fun setPosition(position: Int) {
        // Only this row is rebound. If the item's isSelect was not changed first, the row looks
        // the same as before.
        notifyItemChanged(position)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: LableBean) {
        holder.setText(R.id.tv_label, item.name)

        val textView = holder.getView<TextView>(R.id.tv_label)

        if (item.isSelect){
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.bg_shape_item_gender)
        } else {
            if (isBlackBg) {
                textView.setTextColor(context.getColor(R.color.gray_08))
                textView.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            } else {
                textView.setTextColor(context.getColor(R.color.gray_06))
                // On the light style, unselected tags get cancle_btn_bg as their background
                // instead of having it cleared.
                textView.setBackgroundResource(R.drawable.cancle_btn_bg)
            }
        }
    }


}
