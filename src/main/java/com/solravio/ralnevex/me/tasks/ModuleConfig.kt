/*
 * Names one module by type plus loosely typed data.
 */
package com.solravio.ralnevex.me.tasks

data class ModuleConfig(
    val type: String,
    var data: Any?
)
