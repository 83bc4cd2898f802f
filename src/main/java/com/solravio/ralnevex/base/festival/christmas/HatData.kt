/*
 * Hat query payload: server time plus per-user hat entries.
 */
package com.solravio.ralnevex.base.festival.christmas

data class HatData(
        var currentTimeMillis: String?, //当前时间戳
        var list: List<HatModel>? //好友帽子列表
)
