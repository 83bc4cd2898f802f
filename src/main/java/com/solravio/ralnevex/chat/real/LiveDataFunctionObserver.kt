/*
 * Adapts a Kotlin function to a LiveData Observer that calls the function with each new value.
 */
package com.solravio.ralnevex.chat.real

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 两个观察者包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * The hash follows the wrapped function as well, so it stays consistent with equals for map
     * and set lookups.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
