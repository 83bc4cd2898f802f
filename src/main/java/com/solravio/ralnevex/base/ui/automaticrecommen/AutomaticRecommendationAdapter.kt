/*
 * Shows recommended users in a RecyclerView, copying each bean's avatar, nickname, username and
 * online flag into an AutomaticRecommendationHolder. setData replaces the whole list and redraws
 * every row. Tapping the say-hi icon opens a chat with that user through JumpChatUtils, using
 * whatever activity GaGaActivityManager reports as current.
 */
package com.solravio.ralnevex.base.ui.automaticrecommen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.base.R
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.sys.pojo.AutomaticRecommenBean
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import java.util.ArrayList

class AutomaticRecommendationAdapter : RecyclerView.Adapter<AutomaticRecommendationHolder>() {
    /**
     * This list is owned by the adapter: setData copies the caller's items into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private val recommendations: ArrayList<AutomaticRecommenBean> = ArrayList();

    override fun getItemCount(): Int {
        return recommendations.size
    }

    fun setData(list: ArrayList<AutomaticRecommenBean>) {
        recommendations.clear()
        recommendations.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AutomaticRecommendationHolder, position: Int) {
        val bean: AutomaticRecommenBean = recommendations[position]

        holder.ivAvatarView.setAvatar(bean.avatarUrl)
        holder.tvName.text = bean.nickname
        holder.tvId.text = bean.username

        // Only isOnline == 1 shows the dot. INVISIBLE rather than GONE keeps the dot's space, so
        // the row layout stays the same either way.
        holder.vOnline.visibility = if (bean.isOnline == 1) View.VISIBLE else View.INVISIBLE

        holder.ivSayHi.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // When no activity is tracked, the tap does nothing. The cast assumes the current
                // activity is an AppCompatActivity.
                if(GaGaActivityManager.currentActivity!=null){
                    JumpChatUtils.push(
                        bean.imUser,
                        bean.gagaId,
                        bean.avatarUrl,
                        bean.nickname,
                        null,
                        GaGaActivityManager.currentActivity!! as AppCompatActivity
                    )
                }
            }

        })
        holder.tvInvalidCall.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomaticRecommendationHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_automatic_recommendation, parent, false)
        return AutomaticRecommendationHolder(view)
    }
}
