/*
 * Shows an OnlineNode as a two-line row with a fixed online-reward title and the remaining
 * seconds. create builds the holder, and bind refills it on reuse.
 */
package com.solravio.ralnevex.me.tasks.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.me.bean.OnlineNode

object OnlineDelegate {
    fun create(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    fun bind(holder: RecyclerView.ViewHolder, node: OnlineNode) {
        val titleView = holder.itemView.findViewById<TextView>(android.R.id.text1)
        val subtitleView = holder.itemView.findViewById<TextView>(android.R.id.text2)
        titleView.text = "在线奖励"
        // A left value of 30 shows as "剩余 30s", and the text changes only when bind runs again.
        subtitleView.text = "剩余 ${node.left}s"
    }
}
