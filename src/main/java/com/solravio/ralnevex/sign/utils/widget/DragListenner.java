/*
 * Receives DragImageView's released block offset, in source-bitmap pixels.
 */
package com.solravio.ralnevex.sign.utils.widget;

public interface DragListenner {
    void onDrag(double drag);
}
