/*
 * Online row carrying one text value, with the fixed id "online" and view type 2.
 */
package com.solravio.ralnevex.me.bean

import com.solravio.ralnevex.me.tasks.RenderNode

data class OnlineNode(val left: String) : RenderNode {
    override val id: String
        get() = "online"
    override val viewType: Int
        get() = 2

}
