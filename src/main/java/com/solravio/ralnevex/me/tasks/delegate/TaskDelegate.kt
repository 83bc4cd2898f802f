/*
 * Shows a TaskNode as a one-line platform list row holding only node.title. create inflates the
 * row, and bind sets its text each time the holder is reused.
 */
package com.solravio.ralnevex.me.tasks.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.me.bean.TaskNode

object TaskDelegate {
    fun create(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the header and online rows, this layout has only text1, so bind sets a single
        // view.
        val view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    fun bind(holder: RecyclerView.ViewHolder, node: TaskNode) {
        val titleView = holder.itemView.findViewById<TextView>(android.R.id.text1)
        titleView.text = node.title
    }
}
