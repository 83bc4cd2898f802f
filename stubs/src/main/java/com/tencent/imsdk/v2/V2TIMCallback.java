// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registries reached
// here): the result of an IM call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
