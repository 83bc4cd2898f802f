/*
 * Drives a ToastPopup countdown's text: 10 at start, each remaining second as it ticks, then 0
 * before dismissing.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import com.dalvotor.lib.dialog.ToastPopup

class ChatInputFaceVoiceSendCountdownListener : ToastPopup.OnCutDownListener() {

    override fun onStart(popup: ToastPopup?) {
        popup?.setCutDownText("10")
    }

    override fun onCutDown(popup: ToastPopup?, seconds: Int) {
        popup?.setCutDownText(seconds.toString())
    }

    override fun onCutDownFinish(popup: ToastPopup?) {
        popup?.setCutDownText("0")
        // Every call is null-safe, so a null popup is simply ignored.
        popup?.dismiss()
    }
}
