package com.solravio.ralnevex.data.model.live

import com.solravio.ralnevex.data.model.base.BasePojo

/**
 * The room's guardian seats: how many guardians and the top one.
 */
class GuardianSeatModel : BasePojo() {
    var data: Seat? = null

    data class Seat(
        var count: Int? = 0,
        var star: GuardStar? = null
    )
}
