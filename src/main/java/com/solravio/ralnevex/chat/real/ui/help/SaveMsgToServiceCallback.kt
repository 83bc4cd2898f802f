/*
 * Database callback that overrides only the success hook; failures go to the base class handling.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.DbCallback

/**
 * 保存成功后记录当前时间
 */
class SaveMsgToServiceCallback() : DbCallback<Boolean>() {
    /**
     * This runs for any t, including false or null. The time is stored against the gagaId of the
     * current info.
     */
    override fun onSucess(t: Boolean?) {
        SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.getCurrentGagaInfo().gagaId, System.currentTimeMillis())
    }
}
