/*
 * Carries three optional filter values, country, label and sex, as one LiveEventBus event object;
 * every field starts null and the setters change them in place, so a listener must treat null as a
 * filter that was not set.
 */
package com.solravio.ralnevex.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import org.jetbrains.annotations.Nullable;

/**
 * ai 角色排序
 */
public final class AiRoleSortEvent implements LiveEvent {
    @Nullable
    private String countryId;

    @Nullable
    private String labelId;

    @Nullable
    private String sex;

    @Nullable
    public final String getCountryId() {
        return this.countryId;
    }

    @Nullable
    public final String getLabelId() {
        return this.labelId;
    }

    @Nullable
    public final String getSex() {
        return this.sex;
    }

    public final void setCountryId(@Nullable String countryId) {
        this.countryId = countryId;
    }

    public final void setLabelId(@Nullable String labelId) {
        this.labelId = labelId;
    }

    public final void setSex(@Nullable String sex) {
        this.sex = sex;
    }
}
