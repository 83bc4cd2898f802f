/*
 * Builds the list of recent one-to-one chat partners that a live room can be shared to, from the
 * IM conversation store. The conversations can first be capped in number. System accounts and
 * non-P2P chats are then skipped. Each partner's identity is read from the last message, depending
 * on who sent it. Every contact is stamped with the live room's anchor, cover and room id, and the
 * list is sorted newest first. Any exception ends the work early and returns what was gathered.
 */
package com.ralnevex.live.function.share.utils

import android.text.TextUtils
import com.solravio.ralnevex.base.common.Constant
import com.ralnevex.live.function.share.entify.LiveShareEntity
import com.ralnevex.live.function.share.entify.ShareRecentContact
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType

object LiveShareUtils {

    /**
     * Returns an empty list when allConversations is null; isLimit only caps how many
     * conversations are examined, not how many contacts come back.
     */
    fun getRecentContacts(liveShareEntify:LiveShareEntity, isLimit: Boolean): MutableList<ShareRecentContact> {
        val contacts = mutableListOf<ShareRecentContact>()
        try {
            val allConversations=IMChatManager.getInstance().allConversations?:return contacts

            var sum = allConversations.size

            // when limited, take at most 21 conversations
            if (isLimit) {
                if (allConversations.size > 21) {
                    sum = 21
                } else {
                    sum = allConversations.size
                }
            }

            // Entries are copied to a list so a prefix can be cut in map iteration order, e.g. 30
            // conversations with isLimit gives entries 0 to 20, while 10 gives all 10; filtering
            // happens after the cut, so fewer than 21 contacts may result.
            val subList=allConversations.entries.toMutableList().subList(0, sum)

            run breaking@{
                subList.forEach {
                    val conv=it.value
                    if (conv.type == IMChatType.P2P &&
                        !TextUtils.equals(conv.conversationId, Constant.HXID_NOTICE_IMUSER) &&
                        !TextUtils.equals(conv.conversationId, Constant.HXID_SERVICE_IMUSER)) {

                        // A conversation with no last message is skipped; return@forEach moves on
                        // to the next entry rather than leaving the method.
                        val lastMessage=IMChatManager.getInstance().getLastMessage(conv.conversationId)
                            ?: return@forEach

                        // When the current user sent the last message, the partner is the
                        // recipient and its details come from the "other" attributes; otherwise
                        // the partner is the sender, read from its own attributes.
                        if (TextUtils.equals(
                                IMManager.getInstance().currentImId,
                                lastMessage.from
                            )
                        ) {
                            val to = lastMessage.to

                            val toGagaId =
                                lastMessage.getAttribute("otherGagaId", "")

                            val toAvatarUrl =
                                lastMessage.getAttribute(
                                    "otherAvatar",
                                    ""
                                )

                            val toNickName =
                                lastMessage.getAttribute(
                                    "otherNickName",
                                    ""
                                )
                            val recentContact = ShareRecentContact(to, toGagaId, toAvatarUrl, toNickName, false)
                            recentContact.anchorId=liveShareEntify.anchorId
                            recentContact.anchorNickName= liveShareEntify.anchorNickName.toString()
                            recentContact.cover=liveShareEntify.cover
                            recentContact.chatRoomId=liveShareEntify.chatRoomId
                            // A missing nickname attribute defaults to "", so such contacts are
                            // dropped.
                            if (recentContact.nickName.isNotEmpty()){
                              contacts.add(recentContact)
                            }
                        } else {
                            // Sender details use different attribute keys ("gagaid", "avatar",
                            // "nickname") than the recipient branch.
                            val from = lastMessage.from

                            val fromGagaId =
                                lastMessage.getAttribute("gagaid", "")

                            val fromAvatarUrl =
                                lastMessage.getAttribute("avatar", "")

                            val fromNickName =
                                lastMessage.getAttribute(
                                    "nickname",
                                    ""
                                )

                            val recentContact = ShareRecentContact(from, fromGagaId, fromAvatarUrl, fromNickName, false)
                            recentContact.anchorId=liveShareEntify.anchorId
                            recentContact.anchorNickName= liveShareEntify.anchorNickName.toString()
                            recentContact.cover=liveShareEntify.cover
                            recentContact.chatRoomId=liveShareEntify.chatRoomId
                            if (recentContact.nickName.isNotEmpty()){
                                contacts.add(recentContact)
                            }
                        }
                    }
                }
            }

            // Sorts newest conversation first by re-reading each contact's last message date by
            // imId; a single contact needs no sort.
            if (contacts.size>1){
                contacts.sortByDescending {
                    IMChatManager.getInstance().getLastMessage(it.imId).date
                }
            }
        } catch (e: Exception) {
            // on any failure, return the contacts collected so far
        }

        return contacts
    }
}
