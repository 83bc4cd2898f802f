/*
 * Reports the outcome of a share action as success, failure with a message and error code, or
 * cancellation, each tagged with its platform; only the failure case allows a null platform.
 */
package com.dalvotor.lib.share.share;

import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareCallback {
    void shareSuccess(@NotNull DalvotorPlatform platform);

    void shareFailed(@Nullable DalvotorPlatform platform, @NotNull String msg, int errCode);

    void shareCancel(@NotNull DalvotorPlatform platform);
}
