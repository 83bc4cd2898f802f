/*
 * Item for a list that can mix ad rows and other rows. The item type is derived from the ad list,
 * and the other data comes from LiveRoomInfoResponse. Because getItemType reads adsList each time
 * it is called, calling setAdsList changes the row type the next time it is asked for.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MeetItemEntify extends LiveRoomInfoResponse implements MultiItemEntity {
   private int position;
   @Nullable
   private List<? extends Ads> adsList;

   @Override
   public int getItemType() {
      Collection adsList = this.adsList;
      // Returns 0 when there is at least one ad and 1 otherwise. For example, a list of two ads
      // gives 0, while both null and an empty list give 1.
      return !(adsList == null || adsList.isEmpty()) ? 0 : 1;
   }

   public MeetItemEntify(int position, @Nullable List<? extends Ads> adsList) {
      this.position = position;
      this.adsList = adsList;
   }

   @Nullable
   public final List<Ads> getAdsList() {
      // This is an unchecked cast from List<? extends Ads> to List<Ads>. The returned list is the
      // stored reference, not a copy.
      return (List<Ads>) this.adsList;
   }

   public final void setAdsList(@Nullable List<? extends Ads> adsList) {
      this.adsList = adsList;
   }

   public final int getPosition() {
      return this.position;
   }

   public final void setPosition(int position) {
      this.position = position;
   }
}
