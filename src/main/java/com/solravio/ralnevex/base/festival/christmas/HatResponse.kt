/*
 * Top-level hat query response, parsed from JSON in ChristmasManager.
 */
package com.solravio.ralnevex.base.festival.christmas

data class HatResponse(
        var status: Int?, //0
        var msg: Any?, //sucess
        var data: HatData?
)
