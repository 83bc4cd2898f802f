/*
 * Wraps a friend-relation response: data holds a DataBean, which holds a list of entries pairing a
 * friend id string with an int relation code. Every accessor only stores or returns the reference
 * or value it is given.
 */
package com.solravio.ralnevex.base.sys.pojo.user;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class UserFriendRelationResponse extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; the setter keeps the list it is given, so later changes to that list
         * show through getFriendRelation.
         */
        private List<FriendRelationBean> friendRelation;

        public List<FriendRelationBean> getFriendRelation() {
            return friendRelation;
        }

        public void setFriendRelation(List<FriendRelationBean> friendRelation) {
            this.friendRelation = friendRelation;
        }

        public static class FriendRelationBean {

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
