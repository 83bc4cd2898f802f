/*
 * Fills the routed fields of `SignMixOldActivity` from its launching intent. Each field is looked
 * up under its annotation name and keeps its current value when the extra is absent.
 */
package com.solravio.ralnevex.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignMixOldActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as SignMixOldActivity
        // The current field value is the default, so a missing "current" extra leaves 0 and a
        // missing "exit" leaves false.
        activity.exit = activity.intent.getBooleanExtra("exit", activity.exit)
        activity.enableAuth = activity.intent.getBooleanExtra("enableAuth", activity.enableAuth)
        // If the intent has no extras or the key is absent, the null result falls back to the
        // field's existing value.
        activity.thirdId = activity.intent.getExtras()?.getString("thirdId") ?: activity.thirdId
        activity.thirdType = activity.intent.getExtras()?.getString("thirdType") ?: activity.thirdType
        activity.currentPhone = activity.intent.getExtras()?.getString("setPhone") ?: activity.currentPhone
        activity.currentEmail = activity.intent.getExtras()?.getString("setEmail") ?: activity.currentEmail
        activity.current = activity.intent.getIntExtra("current", activity.current)
    }
}
