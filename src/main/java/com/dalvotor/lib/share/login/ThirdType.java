/*
 * Declares the string keys for the supported third-party login platforms as a source-only
 * annotation. The same four values appear twice: as interface constants and again in the nested
 * Companion class.
 */
package com.dalvotor.lib.share.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ThirdType {

    @NotNull
    String THIRD_TYPE_GOOGLE = "google";

    @NotNull
    String THIRD_TYPE_FACEBOOK = "FB";

    @NotNull
    String THIRD_TYPE_TWITTER = "TT";

    @NotNull
    String THIRD_TYPE_TIKTOK ="tiktok";



    /**
     * Holds the same four values as the outer constants. A value changed in one place must be
     * changed in the other, or callers using different paths will compare against different keys.
     */
    final class Companion {

        @NotNull
        public static final String THIRD_TYPE_GOOGLE = "google";

        @NotNull
        public static final String THIRD_TYPE_FACEBOOK = "FB";

        @NotNull
        public static final String THIRD_TYPE_TWITTER = "TT";

        @NotNull
        public static final String THIRD_TYPE_TIKTOK ="tiktok";

    }
}
