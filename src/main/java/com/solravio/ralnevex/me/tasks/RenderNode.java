/*
 * Contract for render items that report a layout type and a non-null id.
 */
package com.solravio.ralnevex.me.tasks;

import org.jetbrains.annotations.NotNull;

public interface RenderNode {

    /**
     * 布局类型
     */
    int getViewType();

    /**
     * id
     */
    @NotNull
    String getId();

}
