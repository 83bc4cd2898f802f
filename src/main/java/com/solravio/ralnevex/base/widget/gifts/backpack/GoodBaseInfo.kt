package com.solravio.ralnevex.base.widget.gifts.backpack

/**
 * 背包物品基本信息
 */
data class GoodBaseInfo (
  var goodId : String  = "",//物品id
  var expiredTime : Long  = 0  //过期时间
)
