/*
 * Wraps an ArrayList of OnLineBean entries and, unlike the end-of-live beans, is not Parcelable.
 */
package com.solravio.ralnevex.chat.ai.bean

import java.util.ArrayList

data class FriendsIfOnlineBean(
    var list: ArrayList<OnLineBean>
)
