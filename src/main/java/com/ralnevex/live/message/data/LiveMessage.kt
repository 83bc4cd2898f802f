/*
 * Wraps either a chat entity or a follow entity as a single row for a multi-type list; the other
 * entity stays null.
 */
package com.ralnevex.live.message.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class LiveMessage: MultiItemEntity {
    /**
     * The constructor sets 1 for a chat row and 2 for a follow row, and the adapter selects a
     * layout from this value.
     */
    override var itemType: Int = 0

    var chatEntity: LiveChatEntity? = null

    var followEntity: LiveFollowEntity? = null

    constructor(chatEntity: LiveChatEntity) {
        this.chatEntity = chatEntity
        itemType = 1
    }

    constructor(followEntity: LiveFollowEntity) {
        this.followEntity = followEntity
        itemType = 2
    }

}
