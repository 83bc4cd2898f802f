// Stands in for Google's flexbox-layout FlexWrap (served only from Google's repository, not the reachable
// registries): whether a flex container wraps its items onto new lines.
package com.google.android.flexbox;

public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
