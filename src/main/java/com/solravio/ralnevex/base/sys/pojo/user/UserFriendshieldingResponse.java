/*
 * Wraps a blocking-relation response with the same shape as the friend-relation response: data
 * holds a DataBean with a list of entries, each pairing a friend id string with an int relation
 * code. No value is checked or converted.
 */
package com.solravio.ralnevex.base.sys.pojo.user;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class UserFriendshieldingResponse extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; setBlockRelation keeps the caller's list reference rather than a copy.
         */
        private List<BlockRelationBean> blockRelation;

        public List<BlockRelationBean> getBlockRelation() {
            return blockRelation;
        }

        public void setBlockRelation(List<BlockRelationBean> blockRelation) {
            this.blockRelation = blockRelation;
        }

        public static class BlockRelationBean {

            private String fGagaId;
            private int relation;

            public int getRelation() {
                return relation;
            }

            /**
             * The accessor pair uses the names getfGagaId and setfGagaId, with a lowercase f after
             * get and set.
             */
            public String getfGagaId() {
                return fGagaId;
            }

            public void setRelation(int relation) {
                this.relation = relation;
            }

            public void setfGagaId(String fGagaId) {
                this.fGagaId = fGagaId;
            }
        }
    }
}
