/*
 * Postable event that carries one non-null message string to LiveEventBus observers.
 */
package com.dortavan.imeet.app.event

class ToastEvent(
    var msg: String
) : BaseEvent()
