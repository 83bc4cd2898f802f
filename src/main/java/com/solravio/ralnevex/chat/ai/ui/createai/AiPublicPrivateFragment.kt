/*
 * Final step of the agent-creation flow, where the user picks public or private visibility and
 * submits. The fragment reads the earlier choices (nickname, avatar path, sex, labels, voice,
 * greeting, story) from the hosting AiCreateActivity and passes them to
 * ChatAiViewModel.createAgents. It then logs a click event. When the view model's createAI
 * LiveData emits, it navigates to the completion fragment.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import androidx.collection.ArrayMap
import androidx.lifecycle.Observer
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.databinding.FragmentAiPbulicPrivateBinding
import com.solravio.ralnevex.chat.R
import com.dalvotor.lib.base.mvvm.ext.nav

class AiPublicPrivateFragment : BaseMixFragment<FragmentAiPbulicPrivateBinding, ChatAiViewModel>() {

    fun dataCollect() {
        var extra = ArrayMap<String, Any>()
        extra["remarks"] = "点击创建智能体"
        extra["action"] = 0
        // Sends the click event with the remarks/action map. createAgent calls this right after
        // issuing the request, not after the agent is confirmed created.
        NewDataCollectorManager.creatModel(
            "13", "api/agents",
            "点击创建智能体",
            DataCollectorUtils.getTime(),
            BaseManager.activeId, "0",
            extra, false,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_pbulic_private
    }

    override fun initView() {
        (mActivity as AiCreateActivity).setBackVisible(false)
        dataBinding.tvTwoTitle.text = getString(R.string.help_finish_select, (mActivity as AiCreateActivity).nickname)
        // Both radio buttons are toggled by hand: clicking one checks it, unchecks the other and
        // moves the selected border to its row. rbPublic.isChecked is what createAgent sends as
        // the visibility flag.
        dataBinding.rbPublic.setOnClickListener {
            dataBinding.rbPublic.isChecked = true
            dataBinding.rbPrivate.isChecked = false

            dataBinding.rlAgentTypePublic.setBackgroundResource(R.drawable.ic_bg_select_border)
            dataBinding.rlAgentTypePrivate.setBackgroundResource(R.drawable.bg_shape_ai_edit_nick)
        }
        dataBinding.rbPrivate.setOnClickListener {
            dataBinding.rbPrivate.isChecked = true
            dataBinding.rbPublic.isChecked = false
            dataBinding.rlAgentTypePrivate.setBackgroundResource(R.drawable.ic_bg_select_border)
            dataBinding.rlAgentTypePublic.setBackgroundResource(R.drawable.bg_shape_ai_edit_nick)

        }

        dataBinding.btnBack.setOnClickListener {
            navigationBack(it)
        }
        dataBinding.btnSubmit.setOnClickListener {
            createAgent()
        }
        // Observed with this fragment as lifecycle owner. Any emission navigates, whatever value
        // it carries.
        viewModel.createAI.observe(this, Observer {
            nav().navigate(R.id.action_aiPublicPrivateFragment_to_aiCompleteFragment)
        })
    }

    // Joins the selected second-level label ids and names, then submits the new agent.
    fun createAgent() {
        val id = StringBuilder()
        var name: String? = null
        (mActivity as AiCreateActivity).selectTwoLabelList?.forEach {
            // For labels with ids 3 and 7 named A and B, id becomes "3,7" and name "A,B". A null
            // or empty list leaves id empty and name null.
            if (id.isNotEmpty()) {
                id.append("," + it.labelId)
            } else {
                id.append(it.labelId)
            }
            name = if (!name.isNullOrEmpty()) {
                "$name,${it.name}"
            } else {
                "${it.name}"
            }
        }
        // nickname, path, sex, selectFirstLabel and greeting are forced with !!, so this throws
        // unless the host set them earlier. The joined label names are sent as storyBg only when
        // it is null, and a missing voice sends an empty id.
        viewModel.createAgents(
            (mActivity as AiCreateActivity).nickname!!, null,
            (mActivity as AiCreateActivity).path!!,
            (mActivity as AiCreateActivity).sex!!,
            Util.getLanguage_Server(mActivity),
            BaseManager.getCurrentGagaInfo().username,
            (mActivity as AiCreateActivity).storyBg ?: name,
            (mActivity as AiCreateActivity).voice?.voiceId ?: "",
            (mActivity as AiCreateActivity).selectFirstLabel!!.labelId,
            id.toString(),
            "",
            (mActivity as AiCreateActivity).greeting!!,
            dataBinding.rbPublic.isChecked
        )
        this.dataCollect()
    }

    override fun initData() {
    }
}
