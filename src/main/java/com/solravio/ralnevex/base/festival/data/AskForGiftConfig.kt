/*
 * Ask-for-gift setup: activity id, type, image URLs and gift dialogs matched by type.
 */
package com.solravio.ralnevex.base.festival.data

import com.solravio.ralnevex.base.widget.dialog.configurable.DialogBean

data class AskForGiftConfig(
        val gift: List<DialogBean>,
        var activeId: String,
        var activeType:String,
        var activeImgUrl: ActiveImgUrl
)
