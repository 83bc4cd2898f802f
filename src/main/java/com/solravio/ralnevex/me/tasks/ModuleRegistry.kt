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
        // Handlers read data via toString(), so null data becomes the text "null".
        handlers["header"] = {
            HeaderNode(
                id = it.data.toString(),
                taskType = it.data.toString()
            )
        }

        handlers["SignNode"] = {
            SignNode(TaskSignBean(false))
        }

        handlers["online"] = {
            OnlineNode(
                id = it.data.toString()
            )
        }

        // Each call gets a fresh random id, so identical task configs still get distinct ids.
        handlers["task"] = {
            TaskNode(
                id = UUID.randomUUID().toString(),
                taskType = it.data.toString()
            )
        }
    }

    /**
     * Returns null for an unregistered type.
     */
    fun create(config: ModuleConfig): RenderNode? {
        return handlers[config.type]?.invoke(config)
    }
}
