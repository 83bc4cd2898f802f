/*
 * Data object for Gson holding a tree count, an sdLaoRen integer and a list of TreeGiftBean
 * entries, each with a gift id, a status and an index. Values are only stored and returned through
 * getters and setters, with no checks.
 */
package com.solravio.ralnevex.base.sys.view.bean;

import com.google.gson.annotations.SerializedName;
import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class ChristmasTree extends BasePojo {

    /**
     * Int fields stay 0 when their keys are missing from the JSON.
     */
    private int treeCount;
    private int sdLaoRen;
    /**
     * Stays null when the JSON has no treeGift key, so callers must handle null as well as an
     * empty list.
     */
    private List<TreeGiftBean> treeGift;

    public int getSdLaoRen() {
        return sdLaoRen;
    }

    public int getTreeCount() {
        return treeCount;
    }

    public List<TreeGiftBean> getTreeGift() {
        return treeGift;
    }

    public void setSdLaoRen(int sdLaoRen) {
        this.sdLaoRen = sdLaoRen;
    }

    public void setTreeCount(int treeCount) {
        this.treeCount = treeCount;
    }

    public void setTreeGift(List<TreeGiftBean> treeGift) {
        this.treeGift = treeGift;
    }

    public static class TreeGiftBean {

        private String giftId;
        /**
         * The JSON key is "status", so renaming this field does not change the mapping, but
         * editing the annotation does.
         */
        @SerializedName("status")
        private int statusX;

        private int index;

        public String getGiftId() {
            return giftId;
        }

        public int getIndex() {
            return index;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
    }
}
