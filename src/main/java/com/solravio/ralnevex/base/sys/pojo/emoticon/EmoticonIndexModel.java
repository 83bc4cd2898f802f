/*
 * Top-level listing made of a banner string and a list of EmoticonModel entries.
 */
package com.solravio.ralnevex.base.sys.pojo.emoticon;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class EmoticonIndexModel extends BasePojo {

    private String banner;
    private List<EmoticonModel> list;

    public String getBanner() {
        return banner;
    }

    public List<EmoticonModel> getList() {
        return list;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setList(List<EmoticonModel> list) {
        this.list = list;
    }
}
