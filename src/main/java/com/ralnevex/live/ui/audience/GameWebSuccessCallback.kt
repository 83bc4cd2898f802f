package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.ralnevex.game.dialogs.GameWebDialog

class GameWebSuccessCallback(private val fragment: LiveAudienceFragment) : SimpleCallback<String> {
    override fun onSuccess(customInfo: String) {
        // The dialog is built once and kept. Later calls only show it again.
        if (fragment.gameDialog == null) {
            val userSign = BaseManager.getCurrentGagaInfo().username
            fragment.gameDialog = GameWebDialog.newInstance(customInfo, userSign, "")
            fragment.gameDialog!!.callback = object : SimpleCallback<String> {
                override fun onSuccess(customInfo: String) {
                    if ("exitGame" == customInfo) {
                        // Clearing the reference makes the next call build a fresh dialog. The
                        // game list is shown again if one exists.
                        fragment.gameDialog = null
                        if (fragment.gameListDialog != null) fragment.gameListDialog!!.show(fragment.mActivity.supportFragmentManager)
                    } else if ("destroyGame" == customInfo) {
                    }
                }
            }
        }
        fragment.gameDialog!!.show(fragment.mActivity.supportFragmentManager)
    }
}
