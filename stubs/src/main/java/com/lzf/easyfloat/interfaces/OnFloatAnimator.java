// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by a reachable registry):
// the enter/exit animation of a float window (the app passes none).
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
