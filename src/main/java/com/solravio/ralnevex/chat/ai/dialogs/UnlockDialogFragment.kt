/*
 * Presents an unlock prompt for an image in a chat message, in one of two modes chosen by the type
 * argument. Pay mode shows the cost and unlocks through AiApi; recharge mode shows cost and
 * balance and routes to the recharge screen. newInstance stores every input in the arguments
 * bundle, onCreateDialog builds the AlertDialog from it, and onStart sizes the window. After an
 * unlock response, the matching local IM message gets its img and isUnlock attributes rewritten,
 * and a RefreshMessageEvent is posted so the chat view can redraw it.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.res.utils.DisplayUtils

/**
 * des[[TYPE_PAY]] 支付  [[TYPE_RECHARGE]] 充值
 * 解锁
 */
class UnlockDialogFragment : DialogFragment() {
    companion object {
        const val TYPE_PAY = 1
        const val TYPE_RECHARGE = 2

        /**
         * Values go into arguments rather than fields so they survive the fragment being
         * recreated. hxMsgId is sent with the unlock request, while msgId names the local message
         * to update.
         */
        fun newInstance(
            type: Int,
            needMoney: String,
            myGold: String,
            hxMsgId: String?,
            msgId: String
        ) :
                UnlockDialogFragment {
            val fragment = UnlockDialogFragment()
            val arguments = Bundle()
            arguments.putInt("type", type)
            arguments.putString("needMoney", needMoney)
            arguments.putString("myGold", myGold)
            arguments.putString("hxMsgId", hxMsgId)
            arguments.putString("msgId", msgId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_unlock, null)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
        val tvDes2: TextView = view.findViewById(R.id.tv_des2)
        val tvCoin: TextView = view.findViewById(R.id.tvCoin)
        val btnCancel: Button =view.findViewById(R.id.btnCancel)
        val btnConfirm: Button = view.findViewById(R.id.btnConfirm)
        val needMoney = arguments?.getString("needMoney")
        val myGold = arguments?.getString("myGold")
        // getInt yields 0 when the key is absent, which matches neither mode, so the else branch
        // leaves the layout's default texts.
        val type = arguments?.getInt("type")

        when(type){
            // Each mode hides the other description with INVISIBLE rather than GONE, so the hidden
            // text still takes up its space in the layout.
            TYPE_PAY->{
                //支付
                tvDes2.visibility = View.INVISIBLE
                tvDesc.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.unlock_image)
                tvDesc.text = getString(R.string.payment_unlock_image_tip)
                tvCoin.text = needMoney
                btnConfirm.text = getString(R.string.pay)
            }

            TYPE_RECHARGE->{
                //充值
                tvDes2.visibility = View.VISIBLE
                tvDesc.visibility = View.INVISIBLE
                tvTitle.text= getString(R.string.unlock_image)
                tvCoin.text = getString(R.string.m_recharge_tip)
                // Fills the format with needMoney first and myGold second.
                tvDes2.text = getString(R.string.need_curently_m_tip,needMoney,myGold)
                btnConfirm.text = getString(R.string.recharge)
            }

           else->{}
        }

        btnCancel.setOnClickListener {
            onCancelClick(it)
        }

        btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        val dialog = AlertDialog.Builder(this.requireContext())
            .setView(view)
            .create()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Any type other than TYPE_PAY, including a missing one, opens the recharge route. dismiss
     * runs straight after the request is sent, so the unlock callback completes after the dialog
     * is gone and reads only the arguments bundle and IMChatManager.
     */
    private fun onConfirmClick(view: View) {

        if(arguments?.getInt("type") == TYPE_PAY) {
            unlockChatImage2()
        }else{
            JumpUtils.navigation("/app/RechargeActivity")
        }
        dismiss()
    }


    fun unlockChatImage2(){
        val hxMsgId = arguments?.getString("hxMsgId")
        AiApi.getInstance().unlockChatImage(hxMsgId, object : ApiCallback<NewBasePojo<String>>(){
            override fun onSuccess(code: Int, pojo: NewBasePojo<String>?) {
                // On code 0, the returned data replaces the message's img attribute; nothing
                // happens if data is null. img is written before isUnlock, and the event is posted
                // last so a refresh sees both values.
                if(code == 0){
                    pojo?.data?.apply {
                        val msgId = arguments?.getString("msgId")
                        val thisMsg = IMChatManager.getInstance().getMessage(msgId)
                        IMChatManager.getInstance().updateMessage(
                            thisMsg.from, thisMsg, "img",
                            this
                        )
                        IMChatManager.getInstance().updateMessage(
                            thisMsg.from, thisMsg,
                            "isUnlock", "1"
                        )
                        LiveEventBus.get(RefreshMessageEvent::class.java).post(RefreshMessageEvent(thisMsg.from).apply {
                            this.msgId = thisMsg.msgId
                            this.refresh = true
                        })
                    }
                }else{
                    // On any other code, the stored img value is cut at its first '?', so
                    // 'a.jpg?k=1' becomes 'a.jpg', and the message is marked unlocked the same
                    // way. An empty or absent img leaves the message unchanged.
                    val msgId = arguments?.getString("msgId")
                    val thisMsg = IMChatManager.getInstance().getMessage(msgId)
                    val unlockImg = thisMsg.getAttribute("img", "")

                    if(unlockImg?.isNotEmpty() == true){
                        val datas = unlockImg.split("?")
                        IMChatManager.getInstance().updateMessage(
                            thisMsg.from, thisMsg, "img",
                            datas[0]
                        )
                        IMChatManager.getInstance().updateMessage(
                            thisMsg.from, thisMsg,
                            "isUnlock", "1"
                        )
                        LiveEventBus.get(RefreshMessageEvent::class.java).post(RefreshMessageEvent(thisMsg.from).apply {
                            this.msgId = thisMsg.msgId
                            this.refresh = true
                        })
                    }
                }
            }

            // onFailure changes no message and posts no event.
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
            }

        })
    }

    /**
     * Sizing is applied in onStart, after the dialog has been built. The width is 80% of the
     * screen width (a 1080 px screen gives 864 px), and the height follows the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            (DisplayUtils.getScreenWidth(context) * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


}
