/*
 * Postable event that carries a gift's name and image string together.
 */
package com.dortavan.imeet.app.event

class GiftPayedEvent(
    var giftName: String,
    var giftImage: String
) : BaseEvent()
