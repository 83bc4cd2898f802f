/*
 * LiveEvent pairing a string type tag with an untyped, nullable payload.
 */
package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class TopTipEvent : LiveEvent {
    var type: String = ""
    var data: Any? = null
}
