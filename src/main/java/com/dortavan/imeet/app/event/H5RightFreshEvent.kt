package com.dortavan.imeet.app.event

import com.solravio.ralnevex.base.share.ShareBody

/**
 * 变换H5分享按钮状态
 */
class H5RightFreshEvent(
    var visible: Boolean,
    var shareBody: ShareBody
) : BaseEvent()
