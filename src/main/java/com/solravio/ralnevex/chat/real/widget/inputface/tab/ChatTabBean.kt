/*
 * Holds one chat input tab's icon and name as Int values plus its ChatTabItemType, and each setter
 * returns this same instance so calls can be chained.
 */
package com.solravio.ralnevex.chat.real.widget.inputface.tab

import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType

class ChatTabBean {
    private var icon = 0
    private var name = 0
    /**
     * Reading tabItemType before setTabItemType is called throws
     * UninitializedPropertyAccessException, because a lateinit property has no default.
     */
    lateinit var tabItemType: ChatTabItemType
        private set
    fun getIcon(): Int {
        return icon
    }

    fun getName(): Int {
        return name
    }

    fun setIcon(icon: Int): ChatTabBean {
        this.icon = icon
        return this
    }

    fun setName(name: Int): ChatTabBean {
        this.name = name
        return this
    }

    fun setTabItemType(tabItemType: ChatTabItemType): ChatTabBean {
        this.tabItemType = tabItemType
        return this
    }
}
