/*
 * Handles the low-balance dialog that giveEmotion shows on code 802: cancel only dismisses,
 * confirm dismisses and opens the recharge route.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.view.ConfirmDialog

class GiveEmotionDialogListener(private val dialog: ConfirmDialog) : ConfirmDialog.DialogClickListener {

    override fun cancel() {
       dialog.dismiss()
    }

    override fun ok() {
        dialog.dismiss()
        JumpUtils.navigation("/app/RechargeActivity")
    }
}
