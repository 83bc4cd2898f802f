/*
 * Postable event that carries the current nickname string to LiveEventBus observers.
 */
package com.dortavan.imeet.app.event

class UpdateNickNameEvent(
    var currentNickName:String
) : BaseEvent()
