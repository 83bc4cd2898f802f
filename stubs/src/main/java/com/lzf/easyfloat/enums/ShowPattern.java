// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by a reachable registry):
// when a float window shows. Only the pattern the app uses.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Shown while the app is in the foreground. */
    FOREGROUND
}
