package com.solravio.ralnevex

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.ai.CreateAiFragment
import com.solravio.ralnevex.base.arouter.GaGaArouter
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils
import com.solravio.ralnevex.base.festival.FestivalManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.service.manager.chatService
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.ai.AiMainFragment
import com.solravio.ralnevex.chat.ai.conversation.ConversationFragment
import com.solravio.ralnevex.community.ui.fragments.dynamic.GlobalCircleListFragment
import com.solravio.ralnevex.me.MyFragment
import com.solravio.ralnevex.databinding.ActivityMainBinding
import com.solravio.ralnevex.databinding.MainBottomNavItemLayoutBinding
import com.solravio.ralnevex.viewmodel.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The main screen: one fragment per bottom tab in flContainer, the tab bar navView, the guest login
 * bar while logged out, the live button and the festival overlay.
 */
@Route(path = "/app/MenuActivity")
class MainActivity : BaseMixActivity<ActivityMainBinding, MainViewModel>() {

    /** One bottom tab; badge: it shows the unread chat count. */
    class Tab(val title: Int, val icon: Int, val badge: Boolean = false, val create: () -> Fragment)

    /**
     * The bottom tabs, in order: AI (AiMainFragment, R.string.main_tab_ai), chats
     * (ConversationFragment, main_tab_chat, badge), moments (GlobalCircleListFragment.newInstance(0),
     * main_tab_community), me (MyFragment, main_tab_me), AI creation (CreateAiFragment, main_tab_create_ai).
     */
    val tabs = listOf(
        Tab(R.string.main_tab_ai, R.mipmap.main_tab_ai) { AiMainFragment.newInstance() },
        Tab(R.string.main_tab_chat, R.mipmap.main_tab_chat, badge = true) { ConversationFragment() },
        Tab(R.string.main_tab_community, R.mipmap.main_tab_community) { GlobalCircleListFragment.newInstance(0) },
        Tab(R.string.main_tab_me, R.mipmap.main_tab_me) { MyFragment() },
        Tab(R.string.main_tab_create_ai, R.mipmap.main_tab_create_ai) { CreateAiFragment() }
    )
    private val tabItems = ArrayList<MainBottomNavItemLayoutBinding>()
    var currentTab = -1
        private set

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val binding = dataBinding!!
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val item = MainBottomNavItemLayoutBinding.inflate(layoutInflater)
                item.titleImg.setImageResource(tabs[index].icon)
                item.titleText.setText(tabs[index].title)
                item.tvChatNewMsg.visibility = View.GONE
                tabItems.add(item)
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(item.root)
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        item.titleImg.isSelected = true
                        item.titleText.isSelected = true
                        item.viewImgShadow.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        item.titleImg.isSelected = false
                        item.titleText.isSelected = false
                        item.viewImgShadow.visibility = View.GONE
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                titleView.setOnClickListener { selectTab(index) }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.navView.navigator = navigator
        if (tabs.isNotEmpty()) selectTab(0)

        binding.tvLogin.setOnClickListener { JumpSignUtils.toLogin(this) }
        // Going live needs an account: guests are sent to login first.
        binding.ivAnchorLive.setOnClickListener {
            if (BaseManager.isLogined()) GaGaArouter.navigation("/live/openLive", null)
            else JumpSignUtils.toLogin(this)
        }
        // MainService.hideTabBar / showTabBar post here.
        LiveEventBus.get("EVENT_SHOW_OR_HIDE_MAIN_TAB", Boolean::class.java).observe(this) { show ->
            binding.navView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        viewModel!!.init()
        viewModel!!.initActivity()
        if (BaseManager.isLogined()) {
            viewModel!!.gagaUserFinanceInfo()
            viewModel!!.settingTokenExpire()
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = dataBinding!!
        val logined = BaseManager.isLogined()
        binding.flLogin.visibility = if (logined) View.GONE else View.VISIBLE
        binding.rlViewHalloween.visibility = if (FestivalManager.halloweenSwitch()) View.VISIBLE else View.GONE
        tabs.forEachIndexed { i, tab ->
            if (tab.badge && i < tabItems.size) {
                val unread = if (logined) chatService().getChatUnreadCount() else 0
                tabItems[i].tvChatNewMsg.visibility = if (unread > 0) View.VISIBLE else View.GONE
                tabItems[i].tvChatNewMsg.text = if (unread > 99) "99+" else unread.toString()
            }
        }
    }

    /** Shows tab index's fragment (created on first use) and hides the others. */
    fun selectTab(index: Int) {
        if (index == currentTab) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fm.findFragmentByTag("tab$currentTab")?.let { transaction.hide(it) }
        val fragment = fm.findFragmentByTag("tab$index")
        if (fragment == null) transaction.add(R.id.fl_container, tabs[index].create(), "tab$index")
        else transaction.show(fragment)
        transaction.commitAllowingStateLoss()
        currentTab = index
        dataBinding!!.navView.onPageSelected(index)
    }
}
