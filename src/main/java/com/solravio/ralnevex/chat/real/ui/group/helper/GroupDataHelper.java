/*
 * Process-wide cache of the user's groups and of recommended groups, reached through getInstance.
 * When a user is logged in, initData fetches both lists, and updateData replaces each cached list
 * whose part of the response is non-null. Lookups match a group by group id or by channel id, so
 * callers may pass either.
 */
package com.solravio.ralnevex.chat.real.ui.group.helper;

import android.text.TextUtils;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.solravio.ralnevex.chat.real.ui.group.bean.MyGroupListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupDataHelper {
   public volatile List<Group> groupList = new ArrayList<>();
   public volatile List<Group> recommendGroupList = new ArrayList<>();


   /**
    * The instance is created when SingletonHolder is first loaded.
    */
   public static GroupDataHelper getInstance() {
      return SingletonHolder.get();
   }

   public static class SingletonHolder {
      public static GroupDataHelper instance = new GroupDataHelper();

      public static GroupDataHelper get() {
         return instance;
      }
   }

   public List<Group> getGroupList() {
      return groupList;
   }

   public Group getMyGroup(String groupId,String ghxId) {
      L.d("LLSSKK", "groupId: " + groupId);
      L.d("LLSSKK", "groupHXId: " + ghxId);

      // Returns null when the cache is empty or both ids are empty, so a lookup made before the
      // fetch completes finds nothing.
      if (groupList.isEmpty()) {
         return null;
      }
      if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(ghxId)) {
         return null;
      }
      // For each group the group id is checked before the channel id, and the first group matching
      // either one wins; with groupId "a" and ghxId "b", a group with channel id "b" that is
      // listed earlier is returned ahead of the group with id "a".
      for (Group group : groupList) {
         L.d("LLSSKK", "isBlock: " +  group.getIsBlock());
         if (group.getGroupId().equals(groupId)) {
            return group;
         }
         if (group.getChannelId().equals(ghxId)) {
            return group;
         }
      }
      return null;
   }

   public Group getRecommendGroup(String groupId,String ghxId) {
      if (recommendGroupList.isEmpty()) {
         return null;
      }
      if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(ghxId)) {
         return null;
      }
      for (Group group : recommendGroupList) {
         if (group.getGroupId().equals(groupId)) {
            return group;
         }
         if (group.getChannelId().equals(ghxId)) {
            return group;
         }
      }
      return null;
   }

   public List<Group> getRecommendGroupList() {
      return recommendGroupList;
   }

   public void initData() {
      // With no logged-in user no request is sent, and the cache keeps its contents.
      if(BaseManager.isLogined()) {
         IMRequestHelper.INSTANCE.getMyGroupList(new ApiCallback<MyGroupListBean>() {
            @Override
            public void onFailure(int code, String msg) {
               super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, MyGroupListBean response) {
               // Only code 0 updates the cache, and any other code leaves both lists unchanged.
               if (code == 0) {
                  updateData(response);
               }
            }
         });
      }
   }

   /**
    * Uses the same matching as getMyGroup and returns true only when the first matching group has
    * isBlock equal to 1.
    */
   public boolean isBlock(String groupId,String ghxId) {
      L.d("LLSSKK", "groupId: " + groupId);
      L.d("LLSSKK", "groupHXId: " + ghxId);
      if (groupList.isEmpty()) {
         return false;
      }
      if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(ghxId)) {
         return false;
      }
      for (Group group : groupList) {
         L.d("LLSSKK--2-->", "getIsBlock: " +  group.getIsBlock());
         if (group.getGroupId().equals(groupId)) {
            return group.getIsBlock() == 1 ? true : false;
         }
         if (group.getChannelId().equals(ghxId)) {
            return group.getIsBlock() == 1 ? true : false;
         }
      }
      return false;
   }

   /**
    * Re-fetches through initData, so it does nothing when no user is logged in.
    */
   public void updateData() {
      initData();
   }

   public void updateData(MyGroupListBean response) {
      L.d("GroupGroup", "LLSSKK response: " + response);
      if (response != null && response.getData() != null) {
         if(response.getData().getList() != null) {
            L.d("GroupGroup", "LLSSKK mGroupList: " + groupList.size());
            // The list is cleared and refilled in place, so lists returned earlier by getGroupList
            // see the new contents.
            groupList.clear();
            groupList.addAll(response.getData().getList());
         }
         if(response.getData().getRecommendList() != null) {
            L.d("GroupGroup", "LLSSKK mRecommendGroupList: " + recommendGroupList.size());
            recommendGroupList.clear();
            recommendGroupList.addAll(response.getData().getRecommendList());
         }
      }

      for (Group group : groupList) {
         L.d("GroupGroup", "LLSSKK getIsBlock: " + group.getIsBlock());
         L.d("GroupGroup", "LLSSKK getGroupId: " + group.getGroupId());
      }
   }

   public void updateMyGroupData(List<Group> mGroupList) {
      // A null or empty list is ignored, so an empty list leaves the old entries in place.
      if (mGroupList != null && !mGroupList.isEmpty()) {
         groupList.clear();
         groupList.addAll(mGroupList);
      }
   }

   public void updateRecommendGroupData(List<Group> mRecommendGroupList) {
      if (mRecommendGroupList != null && !mRecommendGroupList.isEmpty()) {
         recommendGroupList.clear();
         recommendGroupList.addAll(mRecommendGroupList);
      }
   }

   public void updateMyGroupData(Group group) {
         synchronized (groupList) {
            if (group != null ) {
               // 防止重复添加
               Iterator<Group> iterator = groupList.iterator();
               while (iterator.hasNext()) {
                  Group mGroup = iterator.next();
                  // Removes every entry that shares either the group id or the channel id, then
                  // appends the new group at the end.
                  if (mGroup.getGroupId().equals(group.getGroupId()) ||
                          mGroup.getChannelId().equals(group.getChannelId())) {
                     iterator.remove();
                  }
               }
               groupList.add(group);
            }
         }
   }
}
