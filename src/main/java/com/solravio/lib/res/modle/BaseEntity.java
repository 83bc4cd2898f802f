package com.solravio.lib.res.modle;

/**
 * <pre>
 * 在需要分类的实体对象中重写要分类的字段的取值
 * </pre>
 */
public abstract interface BaseEntity {
    /**
     * 分类索引字段取值
     *
     * @return 分类索引字段取值
     */
    public abstract String getIndexField();
}
