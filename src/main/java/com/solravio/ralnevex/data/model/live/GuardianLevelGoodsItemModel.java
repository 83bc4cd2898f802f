/*
 * Mutable item model with seven nullable text fields and a selection flag. All values, including
 * price, duration, experience and level, are kept as strings, so callers must parse them to get
 * numbers. The constructor sets each text field to the empty string, but every setter accepts
 * null, so a getter can return null after a set.
 */
package com.solravio.ralnevex.data.model.live;

import org.jetbrains.annotations.Nullable;

public final class GuardianLevelGoodsItemModel {

    @Nullable
    private String createTime;
    @Nullable
    private String duration;
    @Nullable
    private String experience;
    @Nullable
    private String goodsId;
    @Nullable
    private String level;
    @Nullable
    private String price;
    @Nullable
    private String unit;
    /**
     * Defaults to false; unlike the text fields the constructor leaves it alone, and it changes
     * only through setSelected.
     */
    private boolean isSelected;

    /**
     * Starts every text field as empty rather than null, so a new item can be read without null
     * checks until some setter stores null.
     */
    public GuardianLevelGoodsItemModel() {
        this.createTime = "";
        this.duration = "";
        this.experience = "";
        this.goodsId = "";
        this.level = "";
        this.price = "";
        this.unit = "";
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getExperience() {
        return this.experience;
    }

    @Nullable
    public final String getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getLevel() {
        return this.level;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    @Nullable
    public final String getUnit() {
        return this.unit;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setDuration(@Nullable String duration) {
        this.duration = duration;
    }

    public final void setExperience(@Nullable String experience) {
        this.experience = experience;
    }

    public final void setGoodsId(@Nullable String goodsId) {
        this.goodsId = goodsId;
    }

    public final void setLevel(@Nullable String level) {
        this.level = level;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
    }
}
