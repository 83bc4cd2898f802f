package com.solravio.ralnevex.base.manager.header

/**服务器使用header 数据相关*/

class GaGaHeader {
    var token : String = ""    /**用户 token*/
    var lang: String = "" /**语言类型*/
    var clientTimestamp = 0L /**当前客户端的时间*/
    /**
     * Starts false until a caller sets it.
     */
    var isBackstage = false /**当前客户端在前台 还是在后台*/
}
