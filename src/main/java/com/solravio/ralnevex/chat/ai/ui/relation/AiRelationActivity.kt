/*
 * Hosts the AI relation screen. ARouter injects agentNo, agentAvatar and agentName, and
 * initParameters backfills any that are still unset from the launching intent's extras. initView
 * then sets the title, wires back navigation and puts a RelationLevelFragment in the container,
 * which does the loading and display.
 */
package com.solravio.ralnevex.chat.ai.ui.relation

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.databinding.ActivityAiRelationBinding
import kotlin.jvm.JvmField

@Route(path = "/ai/AiRelationActivity")
class AiRelationActivity : BaseMixActivity<ActivityAiRelationBinding, ChatAiViewModel>() {
    @JvmField
    @Autowired
    var agentNo: String = ""

    @JvmField
    @Autowired
    var agentAvatar: String? = null

    @JvmField
    @Autowired
    var agentName: String? = null

    override fun getLayoutId(): Int {
        // Sets the status bar flags as a side effect of returning the layout id.
        statusBarTranslucent = true
        darkFont = false
        return R.layout.activity_ai_relation
    }


    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // 兜底读取intent参数
        if (agentNo.isEmpty()) {
            // An empty string marks agentNo as unset, so an injected empty value also triggers the
            // intent lookup. A missing extra leaves it empty.
            agentNo = intent.getStringExtra("agentNo") ?: ""
        }
        if (agentAvatar == null) {
            agentAvatar = intent.getStringExtra("agentAvatar")
        }
        if (agentName == null) {
            agentName = intent.getStringExtra("agentName")
        }
    }

    override fun initView() {
        super.initView()
        dataBinding.viewModel = viewModel
        // 设置标题
        dataBinding.tvTitle.text = agentName?.takeIf { it.isNotEmpty() }?.let {
            getString(R.string.ai_relation_title_with_name, it)
        } ?: getString(R.string.ai_relation_title_default)

        dataBinding.back.setOnClickListener {
            finish()
        }

        // replace, rather than add, swaps out any fragment already in the container on a repeated
        // call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, RelationLevelFragment())
            .commit()
    }
}
