/*
 * Generic postable event with a string tag and an optional JSON payload string.
 */
package com.dortavan.imeet.app.event

class CommonEvent(
    var tag: String,
    var jsonData: String?,
) :
    BaseEvent()
