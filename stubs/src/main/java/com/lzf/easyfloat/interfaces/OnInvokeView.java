// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by a reachable registry):
// called with the float window's inflated view so the caller can wire it up.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
