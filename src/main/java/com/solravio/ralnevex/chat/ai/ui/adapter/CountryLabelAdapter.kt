/*
 * Renders a list of Country names as text labels, with at most one highlighted. A caller passes
 * the chosen row to setPosition, which stores it and rebinds every row. convert then compares each
 * row's layoutPosition with the stored index to pick the highlighted or plain style.
 */
package com.solravio.ralnevex.chat.ai.ui.adapter

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.pojo.Country
import com.solravio.ralnevex.chat.R

class CountryLabelAdapter : BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country_label, mutableListOf()) {
    /**
     * -1 matches no bound row, so nothing is highlighted until setPosition is called.
     */
    var selectPostion = -1
    fun setPosition(position: Int) {
        selectPostion = position
        notifyDataSetChanged()
    }

    /**
     * Context.getColor(int), used in the plain branch, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder:  BaseViewHolder, item: Country) {

        holder.setText(R.id.tv_label, item.countryName)

        val textView = holder.getView<TextView>(R.id.tv_label)

        // Both branches set text color and background, because a recycled view would otherwise
        // keep the previous row's styling.
        if (selectPostion==holder.layoutPosition){
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.bg_shape_item_gender)
        } else {
            textView.setTextColor(context.getColor(R.color.gray_08))
            textView.setBackgroundResource(R.drawable.bg_sex_item_nomal)
        }
    }
}
