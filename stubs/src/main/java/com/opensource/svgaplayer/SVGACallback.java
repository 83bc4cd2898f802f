// Stands in for SVGAPlayer's SVGACallback (SVGAPlayer is not served by the reachable registries).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
