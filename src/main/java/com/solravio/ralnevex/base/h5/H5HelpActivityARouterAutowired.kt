/*
 * Copies the "url" and "title" extras of an H5HelpActivity's launch intent into its fields. When
 * there are no extras, or a key is missing, the field keeps its current value.
 */
package com.solravio.ralnevex.base.h5

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `H5HelpActivity$$ARouter$$Autowired` : ISyringe{
	private var serializationService: SerializationService? = null

	/**
	 * target must be an H5HelpActivity, or the cast below throws ClassCastException.
	 */
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as H5HelpActivity

        // getString(key, default) returns the default, here the field's existing value, when the
        // key is absent.
        substitute.url = if (substitute.intent.extras == null)
            substitute.url
        else
            substitute.intent.extras!!.getString("url", substitute.url)

        substitute.title = if (substitute.intent.extras == null)
            substitute.title
        else
            substitute.intent.extras!!.getString("title", substitute.title)

    }
}
