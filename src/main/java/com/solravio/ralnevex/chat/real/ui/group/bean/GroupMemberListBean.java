/*
 * Response model for a group member list, where the payload under data holds the member list plus
 * the maximum and current member counts.
 */
package com.solravio.ralnevex.chat.real.ui.group.bean;

import com.solravio.ralnevex.base.sys.pojo.GroupMember;
import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class GroupMemberListBean extends BasePojo {


    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Stays null until set, so callers should check it before iterating.
         */
        public List<GroupMember> list;

        /**
         * Both counts are plain ints, so a Data on which they are never set keeps them at 0.
         */
        public int maxGroupMember;
        public int memberCount;

        public List<GroupMember> getList() {
            return list;
        }

        public int getMaxGroupMember() {
            return maxGroupMember;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public void setList(List<GroupMember> list) {
            this.list = list;
        }

        public void setMaxGroupMember(int maxGroupMember) {
            this.maxGroupMember = maxGroupMember;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }
    }
}
