package com.dalvotor.lib.share.login.bean

import com.dalvotor.lib.share.share.bean.DalvotorPlatform

/**
 * 三方登录参数：登录平台
 */
class ThirdLoginObj(var plateForm: DalvotorPlatform)
