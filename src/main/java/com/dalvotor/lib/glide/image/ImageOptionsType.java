/*
 * Labels how an ImageOption was created; ImageOption defaults to INIT.
 */
package com.dalvotor.lib.glide.image;

public enum ImageOptionsType {

    SYSTEM, INIT, CUSTOM

}
