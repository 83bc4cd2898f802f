/*
 * A one-method contract through which implementing types expose a String value to be used as their
 * index key.
 */
package com.dalvotor.lib.res.modle;

public interface BaseEntity {
    /**
     * 返回索引字段
     */
    public String getIndexField();
}
