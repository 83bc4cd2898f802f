/*
 * Shows a list of CardType cards. submit replaces the list and redraws it. VH.bind sets the title
 * from the card's type and the description from des. Tapping the arrow icon passes the bound card
 * to the onItemClick callback supplied by the owner.
 */
package com.solravio.ralnevex.chat.ai.ui.relation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.CardType

/* ===================== 卡片 Adapter ===================== */
class RelationCardAdapter(
    /** 参数：当前点击的卡片类型 */
    private val onItemClick: (CardType) -> Unit
) : RecyclerView.Adapter<RelationCardAdapter.VH>() {

    /**
     * Changed only through submit, which clears the list and refills it from the given one.
     */
    private val cards = mutableListOf<CardType>()

    fun submit(list: List<CardType>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_relation_card, parent, false)
        return VH(view,onItemClick)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int = cards.size

    class VH(view: View, val onItemClick: (CardType) -> Unit) : RecyclerView.ViewHolder(view) {

        private val title = view.findViewById<TextView>(R.id.tv_title)
        private val desc = view.findViewById<TextView>(R.id.tvDesc)
        private val toDetail = view.findViewById<ImageView>(R.id.iv_go)

        fun bind(item: CardType) {
            // Only types 1 and 2 set a title here. For any other type the title text is not
            // written.
            when(item.type){
              1->{
                  title.text = itemView.context.getString(R.string.live_chat)
              }
                2->{
                    title.text = itemView.context.getString(R.string.gift)
                }
            }
            desc.text = item.des
            // The listener is reassigned on every bind, so a recycled holder reports the card
            // currently bound to it and not an earlier one.
            toDetail.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
