/*
 * Describes one emoticon category: banner, logo, name and price as strings, expireTime as a long,
 * and a list of entries that each hold image URLs and two language labels. The entries reuse
 * EmoticonModel.EmoticonListBean rather than a type of their own, so any change to that nested
 * class also reaches this one. Unlike EmoticonModel, this class does not implement Parcelable.
 */
package com.solravio.ralnevex.base.sys.pojo.emoticon;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class EmoticonDetailModel extends BasePojo {


    /**
     * banner : 表情分类banner
     * expireTime : 表情过期时间
     * list : [{"imgUrl":"222222.png","langEn":"China2","langZh":"中文2"},{"imgUrl":"222222.png","langEn":"China4","langZh":"中文4"}]
     * logo : 表情分类logo
     * name : 分类名称
     * price : 32
     */

    private String banner;
    /**
     * expireTime is a long here, while EmoticonModel keeps its own expireTime as a String.
     */
    private long expireTime;
    private List<EmoticonModel.EmoticonListBean> list;
    private String logo;
    private String name;
    /**
     * price is text, as the sample's 32 would suggest if parsed, so numeric comparison needs
     * parsing first.
     */
    private String price;

    public String getBanner() {
        return banner;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<EmoticonModel.EmoticonListBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setList(List<EmoticonModel.EmoticonListBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
