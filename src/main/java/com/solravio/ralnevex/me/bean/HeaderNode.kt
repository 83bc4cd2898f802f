/*
 * Header row for a render list, with the fixed id "header" and view type 1.
 */
package com.solravio.ralnevex.me.bean

import com.solravio.ralnevex.me.tasks.RenderNode

data class HeaderNode(val call: String, val coin: String) : RenderNode {
    override val id: String
        get() = "header"
    override val viewType: Int
        get() = 1
}
