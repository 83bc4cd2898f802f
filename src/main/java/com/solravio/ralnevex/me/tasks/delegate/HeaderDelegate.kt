/*
 * Shows a HeaderNode as a two-line platform list row. create builds the holder once, and bind
 * fills it each time the row is reused.
 */
package com.solravio.ralnevex.me.tasks.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.me.bean.HeaderNode

object HeaderDelegate {
    fun create(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, while parent only supplies
        // layout params.
        val view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    fun bind(holder: RecyclerView.ViewHolder, node: HeaderNode) {
        val titleView = holder.itemView.findViewById<TextView>(android.R.id.text1)
        val subtitleView = holder.itemView.findViewById<TextView>(android.R.id.text2)
        titleView.text = node.call
        subtitleView.text = node.coin
    }
}
