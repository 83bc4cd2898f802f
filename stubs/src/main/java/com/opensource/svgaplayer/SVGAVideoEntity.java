// Stands in for SVGAPlayer's SVGAVideoEntity: the downloaded animation file. The SVGA renderer cannot be
// had, so its frames are not decoded; the entity keeps the bytes and plays as a one-second clip
// (frames at fps).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final byte[] data;
    public final int frames = 20;
    public final int fps = 20;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
