/*
 * Holds one share request: target platform plus optional texts and URLs, all defaulting to empty
 * strings.
 */
package com.dalvotor.lib.share.share.bean

data class ShareObj(
    var plateForm:DalvotorPlatform,
    var shareTitle:String? = "",
    var shareContent:String? = "",
    var shareImageUrl:String? = "",
    var shareLinkUrl:String? = "",
    var shareDescription:String? = ""
)
