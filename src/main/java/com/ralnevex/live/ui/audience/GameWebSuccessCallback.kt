/*
 * When a game URL arrives, creates the fragment's game web dialog if none is cached, stores it on
 * the fragment and shows it. The dialog's callback handles "exitGame" by clearing the cached
 * dialog and reopening the fragment's game list dialog if one exists.
 */
package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.ralnevex.game.dialogs.GameWebDialog

class GameWebSuccessCallback(private val fragment: LiveAudienceFragment) : SimpleCallback<String> {
    override fun onSuccess(url: String) {
        // A cached dialog is reused as is, so the URL passed to a later call only takes effect
        // after an exit has cleared the cache.
        if (fragment.gameDialog == null) {
            val userSign = BaseManager.getCurrentGagaInfo().username
            fragment.gameDialog = GameWebDialog.newInstance(url, userSign, "")
            fragment.gameDialog!!.callback = object : SimpleCallback<String> {
                override fun onSuccess(action: String) {
                    if ("exitGame" == action) {
                        fragment.gameDialog = null
                        if (fragment.gameListDialog != null) fragment.gameListDialog!!.show(fragment.mActivity.supportFragmentManager)
                    } else if ("destroyGame" == action) {
                    }
                }
            }
        }
        fragment.gameDialog!!.show(fragment.mActivity.supportFragmentManager)
    }
}
