/*
 * Holds direct references to one row's views, looked up once per inflated
 * item_automatic_recommendation view so that binding does not search the view tree again. Each id
 * must exist in that layout. vOnline is the online dot and tvInvalidCall is the call text.
 */
package com.solravio.ralnevex.base.ui.automaticrecommen

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.ui.avatar.AvatarView

class AutomaticRecommendationHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    val tvInvalidCall = itemview.findViewById<AppCompatTextView>(R.id.tv_call)

    val ivAvatarView: AvatarView=itemview.findViewById(R.id.av_head)

    val tvName:AppCompatTextView=itemview.findViewById(R.id.tv_name)

    val tvId:  AppCompatTextView=itemview. findViewById(R.id.tv_id)

   val ivSayHi:AppCompatImageView= itemview.findViewById(R.id.iv_say_hi)

    val vOnline: View =  itemview.findViewById(R.id.v_online)
}
