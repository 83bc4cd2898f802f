/*
 * Handles a confirm dialog's buttons. Cancel only closes it; ok closes it, opens the recharge
 * screen and asks the fragment to show the ticket price dialog for the stored price.
 */
package com.ralnevex.live.ui.audience

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.view.ConfirmDialog

class RechargeDialogClickListener(private val dialog: ConfirmDialog, private val fragment: LiveAudienceFragment, private val price: Int) : ConfirmDialog.DialogClickListener {
    override fun cancel() {
        dialog.dismiss()
    }

    override fun ok() {
        dialog.dismiss()
        JumpUtils.navigation("/app/RechargeActivity")
        fragment.showTicketPriceDiaog(price)
    }
}
