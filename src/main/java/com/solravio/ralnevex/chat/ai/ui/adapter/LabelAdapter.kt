/*
 * Displays LableBean names as tags of which one can be selected. Calling setPosition stores the
 * index and triggers a full rebind, which removes the previous highlight. convert gives white text
 * on bg_shape_item_gender to the row whose layoutPosition matches. Unselected rows follow the
 * isBlackBg flag, which defaults to true.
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

class LabelAdapter(val vm: BaseMvvmViewModel?, val isBlackBg: Boolean = true) : BaseQuickAdapter<LableBean, BaseViewHolder>(R.layout.item_label, mutableListOf()) {
    /**
     * Starts at -1, which no bound row's position equals.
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
            // With isBlackBg, unselected tags use gray_08 on bg_sex_item_nomal. Without it they
            // use gray_06 and a null background. Text color and background are always both
            // assigned, since rows are recycled.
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
