/*
 * Renders the task center as one list of RenderNode items and hands view creation and binding to
 * three delegate objects, chosen by node kind. Submitted lists are diffed by id and then by
 * equality. Each node reports its own viewType, and that number picks the delegate that creates
 * the holder. The node's class then picks the delegate that binds it, so a node's viewType must
 * agree with its class.
 */
package com.solravio.ralnevex.me.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.me.bean.HeaderNode
import com.solravio.ralnevex.me.bean.OnlineNode
import com.solravio.ralnevex.me.bean.TaskNode
import com.solravio.ralnevex.me.tasks.RenderNode
import com.solravio.ralnevex.me.tasks.delegate.HeaderDelegate
import com.solravio.ralnevex.me.tasks.delegate.OnlineDelegate
import com.solravio.ralnevex.me.tasks.delegate.TaskDelegate

class TaskCenterAdapter : ListAdapter<RenderNode, RecyclerView.ViewHolder>(Diff()) {

    class Diff : DiffUtil.ItemCallback<RenderNode>() {
        /**
         * Same id means the same row, so a changed node with an unchanged id is rebound in place,
         * not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: RenderNode, newItem: RenderNode): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RenderNode, newItem: RenderNode): Boolean = oldItem == newItem
    }

    /**
     * The node supplies the type directly. The adapter keeps no mapping of its own from class to
     * type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so a node of any other RenderNode kind is left unbound.
        when (val item = getItem(position)) {
            is HeaderNode -> HeaderDelegate.bind(holder, item)
            is OnlineNode -> OnlineDelegate.bind(holder, item)
            is TaskNode -> TaskDelegate.bind(holder, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 1 creates a header holder and type 2 an online holder. Every other value falls
            // to the task delegate.
            1 -> HeaderDelegate.create(inflater, parent)
            2 -> OnlineDelegate.create(inflater, parent)
            else -> TaskDelegate.create(inflater, parent)
        }
    }
}
