/*
 * Response of a save-message call, built on BasePojo with a data payload. The payload nests the
 * user's finance info, reusing UserFinanceInfoResponse.DataBean, and a transInfo block that holds
 * one targetContent string.
 */
package com.solravio.ralnevex.base.sys.pojo.msg;

import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse;
import com.solravio.ralnevex.data.model.base.BasePojo;

public class SaveMessageResponse extends BasePojo {

    /**
     * Null until set, so check it before calling getData().getTransInfo().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reuses the nested type from UserFinanceInfoResponse, so changes to that class also
         * change this payload.
         */
        private UserFinanceInfoResponse.DataBean gagaUserFinanceInfo;
        private TransInfoBean transInfo;

        public UserFinanceInfoResponse.DataBean getGagaUserFinanceInfo() {
            return gagaUserFinanceInfo;
        }

        public TransInfoBean getTransInfo() {
            return transInfo;
        }

        public void setGagaUserFinanceInfo(UserFinanceInfoResponse.DataBean gagaUserFinanceInfo) {
            this.gagaUserFinanceInfo = gagaUserFinanceInfo;
        }

        public void setTransInfo(TransInfoBean transInfo) {
            this.transInfo = transInfo;
        }

        /**
         * Holds only targetContent, which is null when absent from the payload.
         */
        public static class TransInfoBean {

            private String targetContent;

            public String getTargetContent() {
                return targetContent;
            }

            public void setTargetContent(String targetContent) {
                this.targetContent = targetContent;
            }
        }


    }
}
