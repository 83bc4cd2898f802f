/*
 * Logs a coroutine failure's message at error level under the "DB_ERROR" tag when installed in a
 * coroutine context; failures with a null message are dropped without logging.
 */
package com.solravio.ralnevex.ui.search

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DbErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val msg = exception.message
        if (msg != null) {
            Log.e("DB_ERROR", msg)
        }
    }
}
