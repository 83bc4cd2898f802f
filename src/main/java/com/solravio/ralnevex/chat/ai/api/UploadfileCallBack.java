/*
 * Receives an upload's outcome: a possibly null URL or failure message.
 */
package com.solravio.ralnevex.chat.ai.api;

import org.jetbrains.annotations.Nullable;

public interface UploadfileCallBack {
    public void sucess(@Nullable String url);
    public void fail(@Nullable String msg);
}
