package com.solravio.ralnevex.base.widget.gifts.backpack

/**
 * 背包数据
 */
data class BackPackData (
  var recordId: String  = "",
  var originId: String  = "",
  var goodType: String  = "",
  var goodBaseInfo: MutableList<GoodBaseInfo>  = mutableListOf(),
  var goodDetail: LiveBackPackExt? = null,
  var isSelected : Boolean = false // false 未选中
)
