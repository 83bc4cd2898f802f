package com.solravio.ralnevex.chat.real.ui.group.bean;

import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.data.model.base.BasePojo;

/**
 * The server's answer to groupDetailInfo and groupCreate: the group.
 */
public class GroupDetailInfoBean extends BasePojo {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The group may be null.
     */
    public static class Data {

        public Group group;

        public Group getGroup() {
            return group;
        }

        public void setGroup(Group group) {
            this.group = group;
        }
    }
}
