/*
 * Constant holder for three translation consume type strings; the private constructor and the
 * static block make INSTANCE the only object of this class.
 */
package com.solravio.ralnevex.data.model.live;

import org.jetbrains.annotations.NotNull;

public final class TranslationConsumeType {
   @NotNull
   public static final String chars = "char";
   @NotNull
   public static final String gold = "gold";
   @NotNull
   public static final String transVip = "transVip";
   @NotNull
   public static final TranslationConsumeType INSTANCE;

   private TranslationConsumeType() {
   }

   static {
      INSTANCE = new TranslationConsumeType();
   }
}
