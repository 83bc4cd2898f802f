// Stands in for Google's flexbox-layout AlignItems (served only from Google's repository, not the reachable
// registries): how items sit across a line.
package com.google.android.flexbox;

public @interface AlignItems {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int BASELINE = 3;
    int STRETCH = 4;
}
