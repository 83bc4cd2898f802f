/*
 * Keeps the local backpack table in step with the server and builds the gift list shown from it.
 * getLiveBackPacks clears the table and starts requestData, which fetches pages of size entries,
 * replaces the table on page 0, appends later pages and recurses while pages come back full.
 * combinationData then reads the rows back, parsing the JSON detail written by toBackPackTables.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack

import android.text.TextUtils
import com.google.gson.Gson
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackTable
import com.solravio.ralnevex.data.model.base.NewBasePojo
import kotlin.jvm.JvmStatic
import org.json.JSONException

/**
 * @des 直播间背包的更新操作工具
 */
object LiveBackPackUtils {
    /**
     * Zero-based page for the next request, shared by getLiveBackPacks and requestData.
     */
    var page = 0
    /**
     * Entries per page; a page this full triggers the next request.
     */
    val size = 1000

    @JvmStatic
    fun deleteData(id:String){
        AppDbHelper.getInstance().backPackDao.deleteById(id)
    }

    fun toBackPackTables(list: MutableList<Content>): MutableList<BackPackTable> {
        val mutableListOf = mutableListOf<BackPackTable>()
        for (item in list) {
            mutableListOf.add(BackPackTable().apply {
                this.id = item.id.toString()
                this.originId = item.giftId
                this.goodType = item.type
                // Stored as JSON; combinationData parses it back as LiveBackPackExt.
                this.goodDetail = Gson().toJson(item.ext)
                this.expiredTime = item.endTime
            })
        }
        return mutableListOf
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> addData(any: T?) {
        any ?: return
        if (any is String) {
            AppDbHelper.getInstance().backPackDao.insert(
                toBackPackTables(
                    mutableListOf(
                        Gson().fromJson(
                            any.toString(),
                            Content::class.java
                        )
                    )
                )
            )
        } else if (any is BackPackTable) {
            AppDbHelper.getInstance().backPackDao.insert(any)
        } else if (any is List<*>) {
            AppDbHelper.getInstance().backPackDao.insert(any as List<BackPackTable>)
        }
    }

    fun requestData() {
        try {
            BaseApi.getInstance()
                .getBackPackData(page.toString(), size.toString(), object :
                    ApiCallback<NewBasePojo<LiveBackPackOriginData>>() {
                    override fun onSuccess(
                        status: Int,
                        pojo: NewBasePojo<LiveBackPackOriginData>?
                    ) {
                        // Only status 0 with a body writes anything; other responses change
                        // nothing.
                        if (status == 0 && pojo != null) {
                            val content = pojo.data.content
                            if (!content.isNullOrEmpty()) {
                                // Page 0 replaces the whole table; later pages add to it.
                                if (page == 0) {
                                    //强制设置数据
                                    AppDbHelper.getInstance().backPackDao.setInstanceData(
                                        toBackPackTables(pojo.data.content)
                                    )
                                } else {
                                    AppDbHelper.getInstance().backPackDao.insert(
                                        toBackPackTables(pojo.data.content)
                                    )
                                }
                                // Example: 2500 entries arrive as 1000, 1000 and 500; pages 1 and
                                // 2 are requested, and the 500-entry page stops the recursion.
                                if (content.size >= size) {
                                    page += 1
                                    requestData()
                                }
                            }
                        }
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps GIFT_VIRTUAL rows not yet expired and merges them into one entry per originId, with
     * each row's id and expiry going into goodBaseInfo; empty input gives an empty list.
     */
    fun combinationData(): MutableList<BackPackData> {
        val giftList = mutableListOf<BackPackData>()
        val queryData = AppDbHelper.getInstance().backPackDao.queryAll()
        if (!queryData.isNullOrEmpty()) {
            // Keeps gifts in the order their first row was read.
            val hashMap = linkedMapOf<String, BackPackData>()
            for (item in queryData) {
                // Expired rows, compared in epoch milliseconds, are skipped here, not deleted.
                if (item.expiredTime!! > System.currentTimeMillis()) {
                    if (TextUtils.equals(item.goodType, "GIFT_VIRTUAL")) {
                        val tempData = hashMap[item.originId]
                        if (tempData == null) {
                            hashMap[item.originId!!] = BackPackData().apply {
                                this.originId = item.originId!!
                                this.goodType = item.goodType!!
                                this.goodDetail =
                                    Gson().fromJson(item.goodDetail!!, LiveBackPackExt::class.java)
                                this.goodBaseInfo = mutableListOf<GoodBaseInfo>().apply {
                                    add(
                                        GoodBaseInfo(
                                            item.id,
                                            item.expiredTime ?: (System.currentTimeMillis() + 60L * 60 * 1000 * 1000 * 1000)
                                        )
                                    )
                                }
                            }
                        } else {
                            tempData.goodBaseInfo.add(
                                GoodBaseInfo(
                                    item.id,
                                    item.expiredTime ?: (System.currentTimeMillis() + 60L * 60 * 1000 * 1000 * 1000)
                                )
                            )
                            hashMap[item.originId!!] = tempData
                        }
                    }
                }
            }
            for (item in hashMap) {
                // Example: expiries 300 and 100 for one gift become [100, 300], soonest first.
                if (item.value.goodBaseInfo.size > 1) {
                    //如果同款礼物种类大于1,则按照过期时间排序
                    item.value.goodBaseInfo.sortBy { it.expiredTime }
                }
                giftList.add(item.value)
            }
        }
        return giftList
    }

    /**
     * Does nothing when logged out; isUpdate forces a reload even when rows exist.
     */
    fun getLiveBackPacks(isUpdate: Boolean) {
        if (!BaseManager.isLogined()) {
            return
        }
        val queryData = AppDbHelper.getInstance().backPackDao.queryAll()
        if (queryData.isNullOrEmpty() || isUpdate) {
            page = 0
            AppDbHelper.getInstance().backPackDao.clear()
            requestData()
        }
    }
}
