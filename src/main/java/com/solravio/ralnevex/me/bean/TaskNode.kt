/*
 * Task row whose id comes from the caller, with view type 4.
 */
package com.solravio.ralnevex.me.bean

import com.solravio.ralnevex.me.tasks.RenderNode

data class TaskNode(override val id: String, val title: String) : RenderNode {
    override val viewType: Int
        get() = 4

}
