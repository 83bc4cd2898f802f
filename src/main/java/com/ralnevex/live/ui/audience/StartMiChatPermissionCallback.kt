/*
 * Permission listener callback whose success handler takes no action when the permission is
 * granted.
 */
package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack

internal class StartMiChatPermissionCallback() : PermissionListenerCallBack() {
    override fun success() {}
}
