/*
 * Receives the outcome of a ShareManager share started from ChromeFragment's bottom menu. The
 * failure, success and cancel callbacks all return without doing anything, so no result is shown
 * to the user.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import androidx.annotation.Nullable;

import com.dalvotor.lib.share.share.ShareCallback;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import org.jetbrains.annotations.NotNull;

public class ShareResultCallback implements ShareCallback {
    private final ChromeFragment hostFragment;

    public ShareResultCallback(ChromeFragment fragment) {
        hostFragment = fragment;
    }

    @Override
    public void shareFailed(@Nullable DalvotorPlatform dalvotorPlatform, @NotNull String msg, int errCode) {

    }

    @Override
    public void shareSuccess(@NotNull DalvotorPlatform dalvotorPlatform) {

    }

    @Override
    public void shareCancel(@NotNull DalvotorPlatform dalvotorPlatform) {

    }
}
