/*
 * Lists the share platforms, each carrying a short string code in value.
 */
package com.dalvotor.lib.share.share.bean

enum class DalvotorPlatform(var value:String) {
    //平台名字
    FACEBOOK("FB"),
    TWITTER("TT"),
    TIKTOK("tiktok"),
    GOOGLE("google");

}
