/*
 * Holds the backpack category constant GIFT and one shared INSTANCE; the private constructor stops
 * other instances.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 背包物品分类
 */
public final class LiveBackPackType {
    private LiveBackPackType() {
    }

    @NotNull
    public static final String GIFT = "GIFT_VIRTUAL";

    @NotNull
    public static final LiveBackPackType INSTANCE = new LiveBackPackType();
}
