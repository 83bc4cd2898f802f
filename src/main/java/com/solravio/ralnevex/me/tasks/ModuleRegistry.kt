/*
 * Builds RenderNode objects from ModuleConfig by looking up a factory for the config's type
 * string. registerAll must run before create; until then create returns null for every type.
 * Factories read fields through value(), which returns the string "null" when data is not a map or
 * the key is missing.
 */
package com.solravio.ralnevex.me.tasks

import com.solravio.ralnevex.base.bean.TaskSignBean
import com.solravio.ralnevex.me.bean.HeaderNode
import com.solravio.ralnevex.me.bean.OnlineNode
import com.solravio.ralnevex.me.bean.SignNode
import com.solravio.ralnevex.me.bean.TaskNode

import java.util.UUID

// 模块注册表

class ModuleRegistry {

    private val handlers =
        mutableMapOf<String, (ModuleConfig) -> RenderNode>()

    fun registerAll() {
        handlers["header"] = {
            HeaderNode(
                call = it.value("call"),
                coin = it.value("coin")
            )
        }

        // Ignores the config's data and always builds a sign node from a fixed default bean.
        handlers["SignNode"] = {
            SignNode(TaskSignBean(false, 0, null))
        }

        handlers["online"] = {
            OnlineNode(
                left = it.value("left")
            )
        }

        // A new random id is made on each call, so rendering the same config twice gives two
        // different ids.
        handlers["task"] = {
            TaskNode(
                id = UUID.randomUUID().toString(),
                title = it.value("title")
            )
        }
    }

    /** One value of the config's data map, read through toString(). */
    private fun ModuleConfig.value(key: String): String = (data as? Map<*, *>)?.get(key).toString()

    /**
     * Returns null for any type without a handler.
     */
    fun create(config: ModuleConfig): RenderNode? {
        return handlers[config.type]?.invoke(config)
    }
}
