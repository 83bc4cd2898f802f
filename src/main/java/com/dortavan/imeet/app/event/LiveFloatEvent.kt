/*
 * Postable event that bundles the anchor, group, URL and audiences strings, all non-null.
 */
package com.dortavan.imeet.app.event

class LiveFloatEvent(
    var anchorId: String,
    var groupId:String,
    var url:String,
    var audiences: String
) : BaseEvent()
