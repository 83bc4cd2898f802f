/*
 * Holds a decoration type that defaults to 0; it does not extend BaseEvent, so it has no post
 * methods.
 */
package com.dortavan.imeet.app.event

data class DecorationEvent(
   var decorationType:Int = 0
)
