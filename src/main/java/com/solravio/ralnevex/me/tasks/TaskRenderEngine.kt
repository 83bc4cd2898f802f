/*
 * Maps configs to render nodes in input order, dropping configs whose type has no registered
 * handler.
 */
package com.solravio.ralnevex.me.tasks

class TaskRenderEngine {

    private val registry = ModuleRegistry().apply {
        registerAll()
    }

    fun render(configs: List<ModuleConfig>): List<RenderNode> {
        return configs.mapNotNull { registry.create(it) }
    }
}
