/*
 * Hosts the multi-step AI creation flow as a Navigation graph inside mainFragmentView, starting at
 * the nickname step. initData asks the view model for a random name. initView binds the view model
 * to the layout, wires the back arrow and installs the graph. The back arrow pops one navigation
 * step and finishes the activity only when nothing is left to pop. setBackVisible lets callers
 * hide or show the arrow.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.content.Intent
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.AIVoiceBean
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.databinding.ActivityAiCreateNewBinding

/**
 * 用户创建AI
 */
@Route(path = "/ai/CreateActivity")
class AiCreateActivity : BaseMixActivity<ActivityAiCreateNewBinding, ChatAiViewModel>() {
    var TAG: String = AiCreateActivity::class.java.name
    lateinit var navController: NavController
    lateinit var graph: NavGraph
    /**
     * Public fields for creation choices; this class never assigns or reads them.
     */
    var path: String? = null
    var nickname:String? = null
    var sex:String? = null
    var selectFirstLabel: LableBean? = null
    var selectTwoLabelList: List<LableBean>? = null
    var storyBg: String? = null
    var greeting: String? = null
    var voice: AIVoiceBean? = null

    override fun getLayoutId(): Int {
            setStatusBarTranslucent(true)
            // true 黑色字体，false 白色字体
            setDarkFont(false)
            return R.layout.activity_ai_create_new
        }

    override fun initData() {
        super.initData()
        viewModel.getRandomName()
    }

    override fun initView() {
        super.initView()

        initDataCollectEvent("13","智能体创建","agents/random-nickname",true)

        dataBinding.chatViewModel = viewModel
        // The listener uses navController, which is assigned further down; a click can only arrive
        // after initView has finished.
        dataBinding.back.setOnClickListener(View.OnClickListener {
            if(!navController.popBackStack()){
                finish()
            }
        })

        navController = findNavController(R.id.mainFragmentView)
        val navInflater = navController.navInflater
        graph = navInflater.inflate(R.navigation.create_ai_nav)
        // The start destination is replaced before the graph is given to navController, because
        // assigning the graph navigates to its start destination at that moment.
        graph.setStartDestination(R.id.aiNicknameFragment)

        navController.graph = graph
        startObserve()
    }

    private fun startObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    fun setBackVisible(visible:Boolean){
        if (visible){
            dataBinding.back.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden arrow also gives up its layout space.
            dataBinding.back.visibility = View.GONE
        }
    }

    fun resetState() {

    }
}
