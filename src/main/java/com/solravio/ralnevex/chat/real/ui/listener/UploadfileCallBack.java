/*
 * Upload result callback: sucess receives a URL and fail a message, both nullable.
 */
package com.solravio.ralnevex.chat.real.ui.listener;

import org.jetbrains.annotations.Nullable;

public interface UploadfileCallBack {

    void sucess(@Nullable String url);
    void fail(@Nullable String mag);
}
