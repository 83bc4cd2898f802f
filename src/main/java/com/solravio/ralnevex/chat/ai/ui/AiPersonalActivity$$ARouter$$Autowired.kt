/*
 * Copies the five string intent extras into the matching fields of an AiPersonalActivity, keeping
 * each field's current value when the extras bundle is null or the key is absent. It implements
 * ARouter's ISyringe injection for that activity.
 */
package com.solravio.ralnevex.chat.ai.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiPersonalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Casts without a check, so the target must be an AiPersonalActivity.
        val substitute = target as AiPersonalActivity
        // Bundle.getString with a default returns the field's own value when the key is missing.
        // For example, with no "gagaId" extra the field keeps its initial "".
        substitute.gagaId =
            if (null == substitute.intent.extras) substitute.gagaId else substitute.intent.extras!!
                .getString(
                    "gagaId", substitute.gagaId
                )
        substitute.chatImId =
            if (null == substitute.intent.extras) substitute.chatImId else substitute.intent.extras!!
                .getString(
                    "chatImId", substitute.chatImId
                )
        substitute.chatBgUrl =
            if (null == substitute.intent.extras) substitute.chatBgUrl else substitute.intent.extras!!
                .getString(
                    "chatBgUrl", substitute.chatBgUrl
                )
        substitute.userNick =
            if (null == substitute.intent.extras) substitute.userNick else substitute.intent.extras!!
                .getString(
                    "userNick", substitute.userNick
                )
        substitute.introduce =
            if (null == substitute.intent.extras) substitute.introduce else substitute.intent.extras!!
                .getString(
                    "introduce", substitute.introduce
                )
    }
}
