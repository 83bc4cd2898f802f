/*
 * Postable event that pairs a group id with the boolean swatch flag.
 */
package com.dortavan.imeet.app.event

class MichatSwitchEvent (
    var groupId:String,
    var swatch:Boolean
) : BaseEvent()
