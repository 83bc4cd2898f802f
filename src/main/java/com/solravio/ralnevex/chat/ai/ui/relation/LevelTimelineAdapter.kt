/*
 * Renders a vertical level timeline from OnlineReward items. submit stores the current level,
 * sorts the rewards by ascending level and redraws every row. Each row's VH.bind styles its dot,
 * its texts and its two connecting lines by comparing the row's level with the current level. Rows
 * at or below the current level get the active style and rows above it the inactive one. The first
 * and last rows hide their outer line, so the axis starts and ends at a dot.
 */
package com.solravio.ralnevex.chat.ai.ui.relation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.OnlineReward

/* ===================== 等级时间轴 ===================== */
class LevelTimelineAdapter(
    /** 当前等级（后端返回） */
    private var currentLevel: Int
) : RecyclerView.Adapter<LevelTimelineAdapter.VH>() {

    /**
     * Filled only through submit, which copies in a sorted list, so the caller's list is not kept.
     */
    private val rewards = mutableListOf<OnlineReward>()
    fun submit(level: Int, list: List<OnlineReward>) {
        currentLevel = level
        rewards.clear()
        // Sorting makes row order follow level order, which the first/last line hiding depends on.
        // For example, levels 3,1,2 become rows 1,2,3, and equal levels keep their input order.
        rewards.addAll(list.sortedBy { it.level })
        // A full redraw is needed because every row's styling depends on currentLevel, which
        // changes along with the list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_level_timeline, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(
            rewards[position],
            isFirst = position == 0,
            isLast = position == rewards.lastIndex,
            currentLevel = currentLevel
        )
    }

    override fun getItemCount() = rewards.size

    class VH(view: View) : RecyclerView.ViewHolder(view) {

        private val lineTop = view.findViewById<View>(R.id.lineTop)
        private val lineBottom = view.findViewById<View>(R.id.lineBottom)
        private val dot = view.findViewById<View>(R.id.dot)
        private val levelText = view.findViewById<TextView>(R.id.tvLevel)
        private val rewardText = view.findViewById<TextView>(R.id.tvReward)

        fun bind(
            item: OnlineReward,
            isFirst: Boolean,
            isLast: Boolean,
            currentLevel: Int
        ) {
            levelText.text = "Lv.${item.level}"
            rewardText.text = item.rewardDes
            // 线条显示控制
            lineTop.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
            lineBottom.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            val ctx = itemView.context
            // Every branch sets the dot, both texts and both lines, so a recycled holder carries
            // no styling from its previous row. With currentLevel 2, Lv.1 gets progress lines on
            // both sides, Lv.2 is active but its lower line keeps the fixed color, and Lv.3 is
            // fully inactive.
            if (item.level <= currentLevel) {
                dot.setBackgroundResource(R.drawable.bg_timeline_dot_active)
                levelText.setTextColor(ctx.getColor(R.color.level_select_tv))
                rewardText.setTextColor(ctx.getColor(R.color.level_select_tv))
                lineTop.setBackgroundResource(R.drawable.bg_level_progress)
                if( item.level == currentLevel){
                    lineBottom.setBackgroundColor(Color.parseColor("#E0E0E0"))
                }else{
                    lineBottom.setBackgroundResource(R.drawable.bg_level_progress)
                }
            } else {
                dot.setBackgroundResource(R.drawable.bg_timeline_dot)
                levelText.setTextColor(ctx.getColor(R.color.c_333333))
                rewardText.setTextColor(ctx.getColor(R.color.c_333333))
                lineTop.setBackgroundColor(Color.parseColor("#E0E0E0"))
                lineBottom.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
        }
    }
}
