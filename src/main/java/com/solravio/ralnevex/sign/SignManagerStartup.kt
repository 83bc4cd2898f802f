/*
 * Startup task that starts one-click auth after BaseManagerStartup has finished. It runs off the
 * main thread, the main thread does not wait for it, and its result is its own class name.
 */
package com.solravio.ralnevex.sign

import android.content.Context
import com.solravio.ralnevex.base.init.BaseManagerStartup
import com.solravio.ralnevex.base.service.manager.oneCLickService
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class SignManagerStartup : AndroidStartup<String>() {

    override fun dependencies(): List<Class<out Startup<*>>> = listOf(BaseManagerStartup::class.java)

    override fun create(context: Context): String? {
        // When the service lookup returns null, auth setup is skipped.
        oneCLickService()?.initAuth(context)
        return SignManagerStartup::class.java.simpleName
    }

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread() = false
}
