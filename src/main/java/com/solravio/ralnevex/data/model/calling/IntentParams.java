/*
 * Wraps a nullable list of UserInfo in a Serializable object; the constructor and setter store the
 * caller's list by reference without copying, and serialization succeeds only if the list and its
 * elements are serializable.
 */
package com.solravio.ralnevex.data.model.calling;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class IntentParams implements Serializable {
    @Nullable
    private List<UserInfo> mUserInfos;

    public IntentParams(@Nullable List<UserInfo> userInfos) {
        this.mUserInfos = userInfos;
    }

    @Nullable
    public final List<UserInfo> getMUserInfos() {
        return mUserInfos;
    }

    public final void setMUserInfos(@Nullable List<UserInfo> userInfos) {
        this.mUserInfos = userInfos;
    }
}
