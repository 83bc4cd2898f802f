/*
 * Registers a FindService implementation with ARouter at its route path, so other modules can look
 * it up without a direct dependency. Its navigation logic lives in toPersonalCenter. That method
 * first checks login state through BaseManager, then chooses between two activity routes and
 * passes the given id as the "gagaId" extra. A logged-out user gets a login dialog on the current
 * activity instead of a screen change.
 */
package com.solravio.ralnevex.chat.ai.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.find.FindService
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R

@Route(path = "/find/FindServiceImpl")
class FindServiceImpl : FindService {

    override fun init(context: Context?) {

    }

    override fun shareToPublishNews(
        isAudit: Boolean,
        fRecord: Int,
        title: String?,
        content: String?,
        imgUrls: String?,
        videoUrls: String?,
        appendUrl: String?,
        strTopic: String?,
        category: Int,
        pageName: String
    ) {

    }

    /**
     * isMineDynamic picks the route: true opens PersonalActivity, false opens PeoplePageActivity.
     * Both slide in with bottom_enter_anim and no exit animation.
     */
    override fun toPersonalCenter(gagaId: String, isMineDynamic: Boolean) {
        if (BaseManager.isLogined()){
            if (isMineDynamic){
                ARouter.getInstance()
                    .build("/ai/PersonalActivity")
                    .withString("gagaId", gagaId)
                    .withTransition(R.anim.bottom_enter_anim,0)
                    .navigation()
            }else{
                ARouter.getInstance()
                    .build("/ai/PeoplePageActivity")
                    .withString("gagaId", gagaId)
                    .withTransition(R.anim.bottom_enter_anim,0)
                    .navigation()
            }
        }else{
            //去登录
            Util.showToLoginDialog(GaGaActivityManager.currentActivity, true)
        }
    }


}
