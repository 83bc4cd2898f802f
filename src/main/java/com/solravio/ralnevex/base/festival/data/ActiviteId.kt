/*
 * Lists marketing activity ids, each carrying its string id in value. That string does not always
 * mirror the constant name, so compare ids by value.
 */
package com.solravio.ralnevex.base.festival.data

/**
 * @description: 营销活动id
 */
enum class ActiviteId(var value: String) {
    qixi_chatting_202008("202008_qixi_chatting"),
    qixi_ask_gift_202008("202008_qixi_ask_gift"),
    qixi_box_202008("202008_qixi_box"),
    qixi_special_202008("202008_qixi_special"),
    qixi_open_gift_202008("202008_qixi_open_gift"),
    christmas_ask_gift_202012("202012_christmas_ask_gift"),
    christmas_box_2021012("202012_christmas_box"),
    halloween_box_20211019("20211019_halloween_box"),
}
