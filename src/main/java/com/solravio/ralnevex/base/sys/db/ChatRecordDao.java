/*
 * Wraps the GaGaDBManager singleton for stored message translations and keeps BaseManager's
 * in-memory translation map in step on save.
 */
package com.solravio.ralnevex.base.sys.db;

import android.content.Context;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.ui.bean.TranslateResultBean;
import com.solravio.ralnevex.base.ui.bean.TranslateStateType;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatRecordDao {

    public GaGaDBManager dbManager;

    /**
     * The context argument is not used; the manager comes from its singleton.
     */
    public ChatRecordDao(Context context) {
        dbManager = GaGaDBManager.getInstance();
    }

    /**
     * 保存翻译内容
     *
     * @param msgID   消息id
     * @param content 翻译内容
     */
    public void saveTrContent(String msgID, String content) {
        dbManager.saveTrContent(msgID, content);
        // The database write comes first, then the cached map is updated and handed back to
        // BaseManager.
        LinkedHashMap<String, TranslateResultBean> map = BaseManager.INSTANCE.getAllTrContent();
        // Removing before putting moves the id to the end of the LinkedHashMap's order; a plain
        // put on an existing key would keep its old position.
        map.remove(msgID);
        TranslateResultBean translateResultBean=new TranslateResultBean(msgID, content, TranslateStateType.SUCCESS);
        map.put(msgID,translateResultBean);
        BaseManager.INSTANCE.setAllTrContent(map);
    }

    /**
     * 获取对应的翻译内容
     *
     * @param msgID 消息id
     * @return 翻译内容
     */
    public Map<String, Object> getTrContent(String msgID) {
        return dbManager.getTrContent(msgID);
    }
    public LinkedHashMap<String, TranslateResultBean> getAllTrContent() {
        return dbManager.getAllTrContent();
    }

    /**
     * 删除messageID对应的翻译内容
     *
     * @param messageID 消息id
     */
    public int deleteChatMessage(String messageID) {
        return dbManager.deleteTrMessage(messageID);
    }

    /**
     * 删除当前用户的全部翻译
     */
    public int deleteChatMessages() {
        // Deletes only translations tied to the current user's id from BaseManager.
        return dbManager.deleteTrMessages(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
    }

}
