package com.solravio.ralnevex.base.service.find

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Fetched at SERVICE_FIND by findService() with a non-null cast, so a missing route throws rather
 * than yielding null.
 */
interface FindService : IProvider {
    /**
     * 跳入个人中心
     * @param userId
     * @param isSelf 如果是本人则不用传ID参数
     */
    fun toPersonalCenter(userId: String, isSelf: Boolean = false)


    /**
     * 发布动态
     * @param isHaveVideo   是否有视频
     * @param type          动态类型
     * @param title         动态标题
     * @param content       动态内容
     * @param images        图片地址
     * @param video         视频url链接
     * @param source        动态来源
     */
    fun shareToPublishNews(
        isHaveVideo: Boolean, type: Int,
        title: String?, content: String?, images: String?, video: String?,
        location: String?, topic: String?, source: Int,hiPushUrl:String
    )
}
