// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by a reachable registry):
// how a dragged float window sticks to a side. Only the pattern the app uses.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** Stays where it is dropped. */
    DEFAULT
}
