/*
 * One user's hat entry: id, hat type, end time.
 */
package com.solravio.ralnevex.base.festival.christmas

data class HatModel(
        var gagaId: String?,
        var hatType: Int = 0,
        var dressUpEndTime: String? // 装扮结束时间
)
