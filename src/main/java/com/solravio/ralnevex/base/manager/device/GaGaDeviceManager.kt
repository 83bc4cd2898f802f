/*
 * Keeps device identity values: at load a random UUID and the logged-out token, which doInit
 * replaces with the phone version, user id and hardware id before refreshing request headers
 * through BaseManager.updateHeader.
 */
package com.solravio.ralnevex.base.manager.device

import android.content.Context
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.dalvotor.lib.base.utils.DeviceUtils
import java.util.UUID

object GaGaDeviceManager {

    var uuid: String? = null             /**用户唯一id 刚开始安装时使用临时token 初始化后使用真实id*/
    var mobileVersion = ""          /**手机版本*/
    var uniqueDeviceId = ""          /**硬件id，读取不到时使用随机生成的UUID*/

    init {
        uniqueDeviceId = UUID.randomUUID().toString()
        uuid = Common.UNLOGINUSERTOKEN
    }

    fun doInit(context: Context) {
        mobileVersion = GaGaDeviceUtils.getMobileVersion()
        uuid = GaGaDeviceUtils.getUUID()
        val deviceId: String? = DeviceUtils.getUniqueDeviceId()
        // A null or empty hardware id keeps the random UUID set in init.
        if (!deviceId.isNullOrEmpty()){
            uniqueDeviceId = deviceId
        }
        BaseManager.updateHeader()//更新header数据
    }

}
