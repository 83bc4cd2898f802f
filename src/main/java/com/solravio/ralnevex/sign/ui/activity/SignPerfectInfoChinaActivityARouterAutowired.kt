/*
 * Copies intent extras into the routed fields of SignPerfectInfoChinaActivity when ARouter injects
 * it. Each field reads the extra under its annotated key, which for loginInfoStr is
 * "currentLoginInfo". A field keeps its current value when the intent has no extras or when
 * getString falls back to that value as its default.
 */
package com.solravio.ralnevex.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignPerfectInfoChinaActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other class.
        val substitute = target as SignPerfectInfoChinaActivity

        // The field's empty initial value is the default, so an absent key leaves an empty string.
        substitute.gagaId =
            (if (substitute.intent.extras == null) substitute.gagaId else substitute.intent.extras!!.getString(
                "gagaId",
                substitute.gagaId
            ))!!

        substitute.token =
            (if (substitute.intent.extras == null) substitute.token else substitute.intent.extras!!.getString(
                "token",
                substitute.token
            ))!!

        substitute.loginInfoStr =
            (if (substitute.intent.extras == null) substitute.loginInfoStr else substitute.intent.extras!!.getString(
                "currentLoginInfo",
                substitute.loginInfoStr
            ))!!

        substitute.gagaShortId =
            (if (substitute.intent.extras == null) substitute.gagaShortId else substitute.intent.extras!!.getString(
                "gagaShortId",
                substitute.gagaShortId
            ))!!
    }

}
