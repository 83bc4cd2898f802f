/*
 * Generic read-only holder for one page of T items as a BaseList plus a nullable Long query time;
 * no constructor or setter here assigns either field.
 */
package com.solravio.ralnevex.data.model.calling;

import com.solravio.ralnevex.data.model.base.BaseList;

import org.jetbrains.annotations.Nullable;

public final class LiveRoomHotResponse<T> {
   @Nullable
   private BaseList<T> pageData;
   @Nullable
   private Long queryTime;
   
   @Nullable
   public final BaseList<T> getPageData() {
      return this.pageData;
   }
   
   @Nullable
   public final Long getQueryTime() {
      return this.queryTime;
   }
}
