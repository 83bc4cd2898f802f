/*
 * A View with no drawing or behaviour of its own. It only holds the text, icon and layout resource
 * read once from its XML attributes at construction, for code that inflates it to read.
 */
package com.dalvotor.lib.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Suppresses the lint warning because TintTypedArray is a restricted AppCompat API.
 */
@SuppressLint("RestrictedApi")
public final class TabItem extends View {
  public final CharSequence text;
  public final Drawable icon;
  public final int layoutResId;

  public TabItem(Context context) {
    this(context, null);
  }

  public TabItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    // All reads must happen before recycle. text and icon are null when their attributes are
    // absent, and layoutResId falls back to 0.
    TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
    text = array.getText(R.styleable.TabItem_android_text);
    icon = array.getDrawable(R.styleable.TabItem_android_icon);
    layoutResId = array.getResourceId(R.styleable.TabItem_android_layout, 0);
    array.recycle();
  }
}
