/*
 * Names the call states from waiting through hangup, plus the camera switch and camera-off states;
 * getEntries returns one cached EnumEntries list built from values().
 */
package com.solravio.ralnevex.data.model.calling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallingStatus {
   wait,//等待
   start,//开始
   calling,//通话中
   hangup,//关闭
   cameraChange,//镜头转换
   cameraOtherClosed,//只关闭对方摄像头
   cameraAllClosed;//都关闭摄像头

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CallingStatus> getEntries() {
      return $ENTRIES;
   }
}
