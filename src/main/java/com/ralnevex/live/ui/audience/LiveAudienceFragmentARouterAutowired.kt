/*
 * Copies the fragment's routed arguments anchorId, chatRoomId and fromType from its arguments
 * bundle. The current field value is kept as the default when a key is absent.
 */
package com.ralnevex.live.ui.audience

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the "$$ARouter$$Autowired" suffix on the fragment's class name.
class `LiveAudienceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LiveAudienceFragment
        // arguments!! throws if the fragment has no arguments bundle, so this fragment must be
        // opened with one.
        substitute.anchorId = substitute.arguments!!.getString("anchorId", substitute.anchorId)
        substitute.chatRoomId = substitute.arguments!!.getString("chatRoomId", substitute.chatRoomId)
        substitute.fromType = substitute.arguments!!.getInt("fromType", substitute.fromType)
    }
}
