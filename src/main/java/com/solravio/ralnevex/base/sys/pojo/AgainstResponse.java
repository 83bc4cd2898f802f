/*
 * A response whose data list holds the report reasons, each with a typeId and the text typeText.
 * The class has getters only, no setters.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

/**
 * The report reasons the user picks from when reporting someone.
 */
public class AgainstResponse extends BasePojo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String typeId;
        private String typeText;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeText() {
            return typeText;
        }
    }
}
