/*
 * Lets a layout set an ImageView's drawable from a resource id through an imageResource attribute.
 */
package com.dalvotor.lib.base.mvvm.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * ImageView 的绑定适配
 */
public class ViewAdapter {

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
