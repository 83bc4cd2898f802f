/*
 * Wires the four buttons of a purchase prompt dialog. Three buttons open a purchase screen by
 * ARouter route and then dismiss the dialog; the cancel button only dismisses it.
 */
package com.ralnevex.live.ui.audience

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralnevex.live.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

class GoldDialogConverter : ViewConvertListener() {
    /**
     * Runs when the dialog's layout is bound, and passes the dialog to each click handler so the
     * handler can close it.
     */
    override fun convertView(holder: ViewHolder, mGoldDialog: BaseNiceDialog) {
        holder.setOnClickListener(R.id.tv_buy_translate) { view: View? -> openBuyTranslate(mGoldDialog, view) }
        holder.setOnClickListener(R.id.tv_buy_gold) { view: View? -> openRecharge(mGoldDialog, view) }
        holder.setOnClickListener(R.id.tv_buy_vip) { view: View? -> openVipPurchase(mGoldDialog, view) }
        holder.setOnClickListener(R.id.tv_cancel) { view: View? -> cancelDialog(mGoldDialog, view) }
    }

    /**
     * Route strings must match the paths registered on the target activities, since ARouter
     * resolves them by string at runtime.
     */
    private fun openBuyTranslate(dialog: BaseNiceDialog, view: View?) {
        ARouter.getInstance().build("/app/BuyTranslateActivity").navigation()
        dialog.dismiss()
    }

    private fun openRecharge(dialog: BaseNiceDialog, view: View?) {
        ARouter.getInstance().build("/app/RechargeActivity").navigation()
        dialog.dismiss()
    }

    private fun openVipPurchase(dialog: BaseNiceDialog, view: View?) {
        ARouter.getInstance().build("/app/BuyVIPAndSeniormemberActivity").navigation()
        dialog.dismiss()
    }

    private fun cancelDialog(dialog: BaseNiceDialog, view: View?) {
        dialog.dismiss()
    }
}
