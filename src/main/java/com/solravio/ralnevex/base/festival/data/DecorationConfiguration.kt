package com.solravio.ralnevex.base.festival.data

/**
 * @description: 头饰配置
 */
data class DecorationConfiguration(
        val hat: List<Hat>?
)
