// Stand-in for the Banner library's image loader (com.youth.banner, not served by the registries
// reached here): the banner asks it to show each page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
