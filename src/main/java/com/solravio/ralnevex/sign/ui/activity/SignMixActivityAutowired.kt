/*
 * Copies the launching intent's extras into SignMixActivity's autowired fields, using each field's
 * current value as the default when the key is missing. The phone and email fields are read from
 * the "setPhone" and "setEmail" keys.
 */
package com.solravio.ralnevex.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignMixActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws if the target is not a SignMixActivity.
        val substitute = target as SignMixActivity
        substitute.exit = substitute.intent.getBooleanExtra("exit", substitute.exit)
        substitute.enableAuth = substitute.intent.getBooleanExtra("enableAuth", substitute.enableAuth)
        // String extras are read only when the extras Bundle exists; otherwise the field keeps its
        // value.
        substitute.thirdId = if (null == substitute.intent.extras) substitute.thirdId else substitute.intent.extras!!.getString("thirdId", substitute.thirdId)
        substitute.thirdType =
            if (null == substitute.intent.extras) substitute.thirdType else substitute.intent.extras!!.getString("thirdType", substitute.thirdType)
        substitute.currentPhone =
            if (null == substitute.intent.extras) substitute.currentPhone else substitute.intent.extras!!.getString("setPhone", substitute.currentPhone)
        substitute.currentEmail =
            if (null == substitute.intent.extras) substitute.currentEmail else substitute.intent.extras!!.getString("setEmail", substitute.currentEmail)

        // The result drives the start-destination choice in initView.
        substitute.current = substitute.intent.getIntExtra("current", substitute.current)
    }
}
