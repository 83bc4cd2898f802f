/*
 * Binds one user row of a search-result list: the avatar loads as a circular image, the username
 * and nickname fill two text views, a badge is picked from the numeric level, and GaGaHelper sets
 * the country flag from countryId.
 */
package com.solravio.ralnevex.me.adapters

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.help.GaGaHelper
import com.solravio.ralnevex.chat.ai.bean.UserInfoBean
import com.dalvotor.lib.glide.image.ImageLoader

class ActiveUserAdapter :
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.meet_item_search_result) {
    override fun convert(helper: BaseViewHolder, item: UserInfoBean) {
        ImageLoader.getInstance().loadCircleImage(
            helper.getView<ImageView>(R.id.iv_header),
            item.avatarUrl
        )
        helper.setText(R.id.tv_name, item.username)
        helper.setText(R.id.tv_nick_name, item.nickName)
        // The level string is parsed again in each branch. 20, 30 and 10 each pick their own
        // drawable. Any other number sets a white color resource as the background, so a recycled
        // row never keeps an earlier badge.
        if (Integer.parseInt(item.level) == 20){
            helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_gaoji)
        }else if (Integer.parseInt(item.level) == 30){
            helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_vip)
        }else if (Integer.parseInt(item.level) == 10){
            helper.getView<View>(R.id.iv_level).setBackgroundResource(R.drawable.vip_mini)
        }else{
            helper.getView<View>(R.id.iv_level).setBackgroundResource(R.color.white)
        }
        GaGaHelper.setCountry(item.countryId, helper.getView<ImageView>(R.id.iv_country), context)
    }
}
