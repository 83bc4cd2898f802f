/*
 * Row wrapping a TaskSignBean, with the fixed id "sign" and view type 3.
 */
package com.solravio.ralnevex.me.bean

import com.solravio.ralnevex.base.bean.TaskSignBean
import com.solravio.ralnevex.me.tasks.RenderNode

data class SignNode(val sign: TaskSignBean) : RenderNode {
    override val id: String
        get() = "sign"
    override val viewType: Int
        get() = 3

}
