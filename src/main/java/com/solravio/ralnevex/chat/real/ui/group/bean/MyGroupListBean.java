/*
 * Response model whose data holds two group lists, list and recommendList, which
 * GroupDataHelper.updateData copies into groupList and recommendGroupList.
 */
package com.solravio.ralnevex.chat.real.ui.group.bean;

import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class MyGroupListBean extends BasePojo {


    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public List<Group> list;
        /**
         * Either list may be null, and updateData then leaves the matching cache unchanged.
         */
        public List<Group> recommendList;

        public List<Group> getList() {
            return list;
        }

        public List<Group> getRecommendList() {
            return recommendList;
        }

        public void setList(List<Group> list) {
            this.list = list;
        }

        public void setRecommendList(List<Group> recommendList) {
            this.recommendList = recommendList;
        }
    }
}
