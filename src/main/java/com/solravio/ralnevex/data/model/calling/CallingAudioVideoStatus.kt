/*
 * Serializable call state: its status, the call-timer text and the id of the user in the large
 * view.
 */
package com.solravio.ralnevex.data.model.calling

import java.io.Serializable

class CallingAudioVideoStatus : Serializable {
    var callingStatus: CallingStatus? = null
    /**
     * 通话计时
     */
    var times: String = ""
    /**
     * 大画面用户id
     */
    var bigCameraUserId: String = ""

}
