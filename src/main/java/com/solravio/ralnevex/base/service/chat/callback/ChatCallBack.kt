package com.solravio.ralnevex.base.service.chat.callback

/**
 * Result of an IM call made through ChatService (login, logout ...). onError is optional.
 */
abstract class ChatCallBack {

    abstract fun onSuccess(vararg result: Any?)

    open fun onError(code: Int, msg: String?) {
    }
}
