/*
 * Adapts a function to a LiveData Observer whose equality and hash follow the wrapped function, so
 * wrappers of one function compare equal.
 */
package com.ralnevex.live.ui.audience

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
