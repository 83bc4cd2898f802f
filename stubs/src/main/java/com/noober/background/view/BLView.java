// Stands in for BackgroundLibrary's BLView (com.noober.background, not served by the reachable
// registries): a view whose background the library builds from layout attributes; here the plain view
// with the background its layout or code gives it.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
