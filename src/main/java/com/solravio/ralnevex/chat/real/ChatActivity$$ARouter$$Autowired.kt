/*
 * Injects ChatActivity's route arguments from its launching Intent. inject casts the given object
 * to ChatActivity and copies each extra into the matching field, keeping the field's current value
 * as the default when a key is absent.
 */
package com.solravio.ralnevex.chat.real

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // Passing anything other than a ChatActivity throws ClassCastException here.
        val target = `object` as ChatActivity;
        target.isGroup = target.getIntent().getBooleanExtra("isGroup", target.isGroup);
        // When the Intent carries no extras bundle, the field keeps its value; otherwise getString
        // falls back to the current value if the key is missing.
        target.chatImId = if (null == target.getIntent().getExtras()) target.chatImId else target.getIntent().getExtras()!!.getString("chatImId", target.chatImId)
        target.chatGaGaId = if (null == target.getIntent().getExtras()) target.chatGaGaId else target.getIntent().getExtras()!!.getString("chatGaGaId", target.chatGaGaId)
        target.chatHeadUrl = if (null == target.getIntent().getExtras()) target.chatHeadUrl else target.getIntent().getExtras()?.getString("chatHeadUrl", target.chatHeadUrl)
        target.chatNick = if (null == target.getIntent().getExtras()) target.chatNick else target.getIntent().getExtras()?.getString("chatNick", target.chatNick)
        target.sex = if (null == target.getIntent().getExtras()) target.sex else target.getIntent().getExtras()?.getString("sex", target.sex)
        // Unlike the other fields, extra has no fallback and becomes null when the key is absent.
        target.extra = target.getIntent().getParcelableExtra<Bundle>("extra");
    }
}
