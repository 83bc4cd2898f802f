/*
 * Mutable pair of a care flag and the anchor avatar, both seeded from the constructor.
 */
package com.ralnevex.live.message.data

class LiveFollowEntity(
        myCareAnchor: Boolean, anchorAvatar: String
) {
    var isMyCareAnchor: Boolean = myCareAnchor

    var anchorAvatar: String = anchorAvatar
}
