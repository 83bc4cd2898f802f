/*
 * Handles the two buttons of a confirm dialog: both dismiss it, and only confirming then opens the
 * recharge screen route.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.view.ConfirmDialog

class BuyEmotionDialogListener(private val dialog: ConfirmDialog) : ConfirmDialog.DialogClickListener {

    override fun cancel() {
       dialog.dismiss()
    }

    override fun ok() {
        dialog.dismiss()
        JumpUtils.navigation("/app/RechargeActivity")
    }
}
