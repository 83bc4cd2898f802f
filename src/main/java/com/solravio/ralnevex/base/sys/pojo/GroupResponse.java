package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

/**
 * The groups a group search finds.
 */
public class GroupResponse extends BasePojo {
    private List<Group> data;

    public List<Group> getData() {
        return data;
    }
}
