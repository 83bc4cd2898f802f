/*
 * Renders LableBean names as single-choice tags. setPosition records the chosen index and rebinds
 * all rows so the old highlight is cleared. convert highlights the row whose layoutPosition equals
 * that index. isBlackBg, true by default, decides how unselected rows look.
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

class CreateAiLabelAdapter(val vm: BaseMvvmViewModel?, val isBlackBg: Boolean = true) : BaseQuickAdapter<LableBean, BaseViewHolder>(R.layout.item_label, mutableListOf()) {
    /**
     * -1 highlights no row.
     */
    var selectPostion = -1
    fun setPosition(position: Int) {
        selectPostion = position
        notifyDataSetChanged()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: LableBean) {
        holder.setText(R.id.tv_label, item.name)

        val textView = holder.getView<TextView>(R.id.tv_label)

        if (selectPostion==holder.layoutPosition){
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.bg_shape_item_gender)
        } else {
            // On the dark style an unselected tag gets gray_08 text on bg_sex_item_nomal.
            // Otherwise it gets gray_06 text with the background removed. Each branch sets both
            // color and background so a recycled view keeps nothing from its previous row.
            if (isBlackBg) {
                textView.setTextColor(context.getColor(R.color.gray_08))
                textView.setBackgroundResource(R.drawable.bg_sex_item_nomal)
            } else {
                textView.setTextColor(context.getColor(R.color.gray_06))
                textView.background = null
            }
        }
    }
}
