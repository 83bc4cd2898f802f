/*
 * Result callback for CacheManager loads: a success Message, or a bare failure.
 */
package com.solravio.ralnevex.base.sys.cache;

import android.os.Message;

public interface GetDataListener {
    void onSucess(Message msg);
    void onFail();
}
