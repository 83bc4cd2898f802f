package com.solravio.ralnevex.base.sys.data;

/**
 * Result of an AppDataManager call, delivered on the main thread.
 */
public abstract class DbCallback<T> {

    public abstract void onSucess(T data);

    /** A failed read or write; the default only logs it. */
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
