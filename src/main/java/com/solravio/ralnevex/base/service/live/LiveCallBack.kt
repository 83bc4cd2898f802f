package com.solravio.ralnevex.base.service.live

/**
 * Result of a LiveService request: the data, or the server's code and message.
 */
interface LiveCallBack<T> {

    fun onSuccess(data: T)

    fun onError(code: Int, msg: String?)
}
