package com.dalvotor.lib.glide.transformation;

import com.dalvotor.lib.glide.GlideTransform;

/**
 * Rounds the corners by the given radius in dp (GlideTransform's round-corner mode).
 */
public class GlideRoundTransform extends GlideTransform {

    public GlideRoundTransform(int dp) {
        super(null, dp);
    }
}
