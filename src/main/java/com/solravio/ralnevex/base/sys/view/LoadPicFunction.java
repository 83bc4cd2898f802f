/*
 * Callback that receives a view to load an image into.
 */
package com.solravio.ralnevex.base.sys.view;

import android.view.View;

/**
 * Listener
 * 加载图片
 */
public interface LoadPicFunction {
    void LoadImage(View view);
}
