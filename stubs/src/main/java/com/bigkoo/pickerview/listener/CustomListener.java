// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served by the
// registries reached here): binds the views of a custom picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
