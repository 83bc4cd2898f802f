package com.solravio.ralnevex.base.sys.pojo.msg;

import com.solravio.ralnevex.data.model.base.BasePojo;

/**
 * A translation reply (commonTranslation): the translated text is data.result.
 */
public class CommonMessageResponse extends BasePojo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
