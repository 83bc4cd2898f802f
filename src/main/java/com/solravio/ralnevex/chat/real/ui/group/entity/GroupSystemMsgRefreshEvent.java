/*
 * Event telling receivers to refresh a group's system messages, carrying a group id, a message
 * type and a new-message state; each setter returns this, so the event can be built in one chained
 * expression.
 */
package com.solravio.ralnevex.chat.real.ui.group.entity;

public class GroupSystemMsgRefreshEvent {
   public String groupId;
   public String messageType;
   public int newMessageState;

   public String getGroupId() {
      return groupId;
   }

   public String getMessageType() {
      return messageType;
   }

   public int getNewMessageState() {
      return newMessageState;
   }

   public GroupSystemMsgRefreshEvent setGroupId(String groupId) {
      this.groupId = groupId;
      return this;
   }

   public GroupSystemMsgRefreshEvent setMessageType(String messageType) {
      this.messageType = messageType;
      return this;
   }

   public GroupSystemMsgRefreshEvent setNewMessageState(int newMessageState) {
      this.newMessageState = newMessageState;
      return this;
   }
}
