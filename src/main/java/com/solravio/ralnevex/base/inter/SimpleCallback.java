/*
 * Single-method callback that hands one result of type T to the caller on success.
 */
package com.solravio.ralnevex.base.inter;

public interface SimpleCallback<T> {
    void onSuccess(T t);
}
