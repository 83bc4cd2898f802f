/*
 * A singleton function object that returns the shared RTC engine from RtcEngineInstance each time
 * it is invoked.
 */
package com.ralnevex.live.ui.audience

import com.ralnevex.live.RtcEngineInstance

import io.agora.rtc2.RtcEngineEx

object RtcEngineProvider : () -> RtcEngineEx {
    override fun invoke(): RtcEngineEx {
        return RtcEngineInstance.getRtcEngine()
    }
}
