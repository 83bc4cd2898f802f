/*
 * Shows the relation level between the current user and an AI agent. onViewCreated binds the
 * views, backfills the agent fields from the host activity's intent, sets up the card list and the
 * timeline with empty adapters, shows both avatars and then calls loadData. loadData asks AiApi
 * for the agent's levels. On a 200 response, bindLevel fills the level text, the experience bar,
 * the avatars and both adapters. The adapters must exist before loadData runs, because bindLevel
 * submits to them.
 */
package com.solravio.ralnevex.chat.ai.ui.relation

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solravio.lib.res.widget.imageview.CircleImageView
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiRelationLevelBean
import com.solravio.ralnevex.data.model.base.NewBasePojo

class RelationLevelFragment : Fragment(R.layout.fragment_ai_relation) {
    /**
     * Assigned in onViewCreated before loadData is called, so bindLevel can rely on it.
     */
    lateinit var levelAdapter: LevelTimelineAdapter
    private lateinit var userAvatarView: CircleImageView
    private lateinit var agentAvatarView: CircleImageView
    private lateinit var expProgress: ProgressBar
    private lateinit var currentLevelText: TextView
    private lateinit var nextLevelText: TextView
    lateinit var cardAdapter: RelationCardAdapter
    
    // 从Activity传递的参数
    var agentNo: String = ""
    var agentAvatar: String? = null
    var agentName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userAvatarView = view.findViewById(R.id.ivUser)
        agentAvatarView = view.findViewById(R.id.ivAgent)
        expProgress = view.findViewById(R.id.pbExp)
        currentLevelText = view.findViewById(R.id.tvLevel1)
        nextLevelText = view.findViewById(R.id.tvLevel2)

        // 未设置时从Activity的intent中获取参数
        if (agentNo.isEmpty()) {
            // An empty agentNo counts as unset. If the extra is missing it stays empty, and
            // loadData passes that value as is.
            agentNo = requireActivity().intent.getStringExtra("agentNo") ?: ""
        }
        if (agentAvatar == null) {
            agentAvatar = requireActivity().intent.getStringExtra("agentAvatar")
        }
        if (agentName == null) {
            agentName = requireActivity().intent.getStringExtra("agentName")
        }

        val rvCard = view.findViewById<RecyclerView>(R.id.rvCard)
        rvCard.layoutManager = LinearLayoutManager(requireContext())
        // Every card type, including unknown ones, closes the host activity.
        cardAdapter = RelationCardAdapter{
            when(it.type){
                1->{
                    requireActivity().finish()
                }

                2->{
                    requireActivity().finish()
                }
                else->{
                    requireActivity().finish()
                }
            }
        }
        rvCard.adapter = cardAdapter


        val rvTimeline = view.findViewById<RecyclerView>(R.id.rvTimeline)
        // Both avatars are shown at once from the current user and the intent value. bindLevel
        // loads them again, using the server's agentAvatar for the agent.
        Glide.with(this).load(BaseManager.getCurrentGagaInfo().avatarUrl).into(userAvatarView)
        Glide.with(this).load(agentAvatar).into(agentAvatarView)

        rvTimeline.layoutManager = LinearLayoutManager(requireContext())
        // The level starts at 0 with no rows, so nothing shows until the response arrives.
        levelAdapter = LevelTimelineAdapter(0) // 初始0，会被接口更新
        rvTimeline.adapter = levelAdapter
        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Only onSuccess is overridden here. It acts only when i is 0, pojo is non-null and code
        // is 200. Any other outcome leaves the initial views unchanged.
        AiApi.getInstance().getAgentLevels(agentNo, object : ApiCallback<NewBasePojo<AiRelationLevelBean>>() {
            override fun onSuccess(i: Int, pojo: NewBasePojo<AiRelationLevelBean>?) {
                if (i == 0 && pojo != null) {
                    if (pojo.code == 200) {
                        // 接口成功返回200
                        val levelBean = pojo.data
                        bindLevel(levelBean)
                    }
                }
            }
        })
    }



    private fun bindLevel(bean: AiRelationLevelBean?) {
        // Returns without touching the views when the data body is null or the fragment's view no
        // longer exists.
        if (bean == null || view == null) {
            return
        }
        // 设置等级文本
        currentLevelText.text = "Lv.${bean.level}  ${bean.expValue}/${bean.sumExpValue}"
        nextLevelText.text = "Lv.${bean.level + 1}"
        // max is set before progress, so the progress value is clamped against the new maximum
        // rather than the old one.
        expProgress.max = bean.sumExpValue
        expProgress.progress = bean.expValue
        

        Glide.with(this)
            .load(BaseManager.getCurrentGagaInfo().avatarUrl)
            .into(userAvatarView)

        Glide.with(this)
            .load(bean.agentAvatar)
            .into(agentAvatarView)

        // Both lists are replaced wholesale. The timeline also receives the level so it can mark
        // the rows already reached.
        cardAdapter.submit(bean.cardType)
        levelAdapter.submit(bean.level, bean.onlineRewards)
    }


}
