/*
 * Carries one optional label id as a LiveEventBus event object; it is null until setLabelId is
 * called.
 */
package com.solravio.ralnevex.base.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import org.jetbrains.annotations.Nullable;

/**
 * 选择标签
 */
public final class ChoiceLabelEvent implements LiveEvent {
    @Nullable
    private String labelId;

    @Nullable
    public final String getLabelId() {
        return this.labelId;
    }

    public final void setLabelId(@Nullable String labelId) {
        this.labelId = labelId;
    }
}
