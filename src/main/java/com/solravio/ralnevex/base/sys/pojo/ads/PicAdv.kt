package com.solravio.ralnevex.base.sys.pojo.ads

/**
 * One launch-screen ad picture: where the picture is, whether tapping it opens a page (isHref 1)
 * and that page's address and title.
 */
data class PicAdv(
    var sourceUrl: String = "",
    var hrefUrl: String = "",
    var isHref: Int = 0,
    var title: String? = null
)
