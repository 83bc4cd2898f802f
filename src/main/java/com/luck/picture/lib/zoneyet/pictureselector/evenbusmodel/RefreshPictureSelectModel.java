/*
 * Carries one picker result on LiveEventBus: the event type, the selected pictures, and the config
 * with its tag. The preview fills all three through the setters before posting, and a receiver
 * reads them through the getters.
 */
package com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;

import java.util.List;

/**
 * 选图结果事件（LiveEventBus）。type: "SEND_SELCET" 选好发送，"PREVIEW_CANCLE_SELECT" 预览返回时的选中列表；
 * config.tag 标明是哪个页面打开的选图。
 */
public class RefreshPictureSelectModel implements LiveEvent {
    private String type;
    /**
     * On the preview's back path this is the preview's own live selection list.
     */
    private List<LocalMedia> selectDatas;
    private ZoneSelectPictureConfig config;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LocalMedia> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<LocalMedia> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public ZoneSelectPictureConfig getConfig() {
        return config;
    }

    public void setConfig(ZoneSelectPictureConfig config) {
        this.config = config;
    }
}
