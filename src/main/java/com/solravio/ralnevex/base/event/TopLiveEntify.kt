/*
 * Plain holder of four strings, all empty by default, not a LiveEvent.
 */
package com.solravio.ralnevex.base.event

data class TopLiveEntify(
    var message:String="",
    var content:String="",
    var image:String="",
    var anchorId:String=""
)
