// Stand-in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView, not served by the
// registries reached here): the wheel a picker layout holds; the app calls none of its own members.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
