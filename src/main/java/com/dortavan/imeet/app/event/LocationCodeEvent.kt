/*
 * Postable event that carries a country id, a location code and a country name together.
 */
package com.dortavan.imeet.app.event

class LocationCodeEvent(
    var countryId:String,
    var locationCode: String,
    var countryName:String
) : BaseEvent()
