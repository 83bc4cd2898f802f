/*
 * Shows a free-coin dialog whose text is the first number found in a given string.
 * `showFreeCoinPop` checks login state, the current activity and the launch state before it builds
 * anything. It then inflates `dialog_free_coin`, fills `tv_coind` through `extractNumber`, and
 * wires `con_btn` to close the dialog. It returns the shown `DialogFragment`, or null when any
 * check stops it.
 */
package com.solravio.ralnevex.base.ui.halloween

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.manager.mainService
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import java.util.regex.Pattern

class FreeCoinPopupManager {

    /**
     * Returns only the first run of digits. For example, "Get 50 coins, 10 extra" gives "50", and
     * text with no digit gives "".
     */
    fun extractNumber(text: String): String {
        val regex = Pattern.compile("\\d+")
        val matcher = regex.matcher(text)

        if (matcher.find()) {
            return matcher.group()
        }

        return ""
    }

    /**
     * The current activity must be a `FragmentActivity`, because the cast throws for any other
     * type or for null. Nothing is shown while the user is logged out, while the activity is
     * finishing, or while `mainService().isLaunchActivity` is true.
     */
    fun showFreeCoinPop(coind: String): DialogFragment? {
        if (!BaseManager.isLogined()) return null
        val activity = GaGaActivityManager.currentActivity as FragmentActivity
        if (activity.isFinishing) return null
        if (mainService().isLaunchActivity) return null

        return NiceDialog.init()
                .setLayoutId(R.layout.dialog_free_coin)
                .setConvertListener(object : ViewConvertListener() {
                    // This runs when the dialog view is built. The label shows digits only, so
                    // "x100" is displayed as "100".
                    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                        val tenNum = extractNumber(coind)
                        holder!!.setText(R.id.tv_coind, tenNum)

                        // The confirm button only dismisses the dialog; it grants nothing itself.
                        holder.setOnClickListener(R.id.con_btn,object:NoDoubleClickListener(){
                            override fun onNoDoubleClick(view: View?) {
                                dialog!!.dismiss()
                            }
                        })
                    }
                })
                .show(activity.supportFragmentManager)
    }
}
