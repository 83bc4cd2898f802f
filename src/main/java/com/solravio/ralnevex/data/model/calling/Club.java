/*
 * Carries a float distance and nullable name and url; distance has a setter, while name and url
 * only have getters here and start as null.
 */
package com.solravio.ralnevex.data.model.calling;

import org.jetbrains.annotations.Nullable;

public final class Club {

    private float distance;
    @Nullable
    private String name;
    @Nullable
    private String url;

    public final float getDistance() {
        return this.distance;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }
}
