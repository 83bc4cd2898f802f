package com.dalvotor.lib.base.utils.decoration;

/**
 * 分割线方向：HORIZONTAL 横线（纵向列表的行间），VERTICAL 竖线（横向列表的列间），GRID 网格四周
 */
public enum DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
