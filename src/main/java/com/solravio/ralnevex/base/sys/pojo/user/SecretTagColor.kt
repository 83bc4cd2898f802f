/*
 * Start and end color strings per tag type, both defaulting to #FFFFFF.
 */
package com.solravio.ralnevex.base.sys.pojo.user

data class SecretTagColor(
        var startColor: String = "#FFFFFF",
        var endColor: String = "#FFFFFF",
        var tagType: Int = 0
)
