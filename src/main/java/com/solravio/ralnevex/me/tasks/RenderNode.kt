/*
 * Requires every implementer to expose a read-only Int view type and String id.
 */
package com.solravio.ralnevex.me.tasks

interface RenderNode {

    /**
     * 布局类型
     */
    val viewType: Int

    /**
     * id
     */
    val id: String

}
