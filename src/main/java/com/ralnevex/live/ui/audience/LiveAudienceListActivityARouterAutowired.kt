/*
 * Copies route extras into a LiveAudienceListActivity. anchorId and chatRoomId are read from the
 * intent's extras bundle and keep the field's current value when the bundle or key is absent;
 * fromType is read as an int extra with the same fallback.
 */
package com.ralnevex.live.ui.audience

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveAudienceListActivity$$ARouter$$Autowired` : ISyringe{
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

		// A target of any other type throws ClassCastException here.
		val substitute = target as LiveAudienceListActivity

		substitute.anchorId = if (substitute.intent.extras == null) substitute.anchorId else substitute.intent.extras!!.getString("anchorId", substitute.anchorId)

		substitute.chatRoomId = if (substitute.intent.extras == null) substitute.chatRoomId else substitute.intent.extras!!.getString("chatRoomId", substitute.chatRoomId)

		substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)

	}
}
