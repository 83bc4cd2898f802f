package com.solravio.ralnevex.base.sys.pojo.user

/**
 * @desc  悄悄话标签的背景色列表
 */
data class SecretTagData(
        var data: MutableList<SecretTagColor>
)
