package com.solravio.ralnevex.base.sys.pojo.ads

/**
 * The launch-screen ad (/open/launch-data): one picture for Chinese users, one for the rest.
 */
data class SplashAdv(
    var adZh: PicAdv? = null,
    var adEn: PicAdv? = null
)
