package com.solravio.ralnevex.base.service.hilive

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The hilive module's service, found by ARouter at SERVICE_HILIVE.
 */
interface HiLiveService : IProvider
