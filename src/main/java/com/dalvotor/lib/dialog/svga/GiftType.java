/*
 * Chooses how the animation view is sized: full screen or wrapped to its content.
 */
package com.dalvotor.lib.dialog.svga;

public enum GiftType {
    BIG_IMG, SMALL_IMG;
}
