/*
 * Hosts the AI tab's top screen: a paged list of label pages under a tab strip, with header
 * buttons for search, sorting and the task center, plus an optional floating game button. The view
 * model loads labels through getLableTitle, called from initData and again from onHiddenChanged
 * when none have arrived. startObserve copies each emitted list into labelList and rebuilds both
 * the pager adapter and the tab navigator from it. Each page is an /ai/AiListFragment obtained
 * through the router. Sort choices leave this screen only as AiRoleSortEvent posts on
 * LiveEventBus.
 */
package com.solravio.ralnevex.chat.ai

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.event.AiRoleSortEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.dialogs.PopAIRoleSortMore
import com.solravio.ralnevex.chat.ai.viewmodels.AiMainFragmentViewModel
import com.solravio.ralnevex.chat.databinding.AimainFragmentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnevex.game.dialogs.GameListDialog
import com.dalvotor.lib.bar.ImmersionBar
import http.callback.SimpleCallBack
import http.exception.ApiException
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class AiMainFragment : BaseMixFragment<AimainFragmentBinding, AiMainFragmentViewModel>() {
    /**
     * Index of the page last selected in the pager; it starts at 0 and is updated by the page
     * change listener.
     */
    var selectPosition = 0
    var sortPop: PopAIRoleSortMore? = null
    var gameListDialog: GameListDialog? = null

    //显示游戏列表弹窗
    private fun showGameListDialog(view:View){
        // Created on first use and reused afterwards, so repeated taps show the same dialog
        // instance.
        if (gameListDialog == null) {
            gameListDialog = GameListDialog.newInstance(5)
        }
        gameListDialog!!.show(mActivity.supportFragmentManager);
    }


    private fun openSearch(view:View){//打开搜索页
        // Guests get the login prompt and return without navigating; openTaskCenter applies the
        // same gate.
        if(!BaseManager.isLogined()){
            Util.showToLoginDialog(activity,true)
            return
        }
        JumpUtils.navigation("/app/SearchActivity")
    }

    private fun showSortPopup(view:View) {
        // The popup is built once. If the fragment has no context at that moment, sortPop stays
        // null, the safe calls below do nothing, and the next tap tries again.
        if(sortPop==null){
            sortPop = context?.let { PopAIRoleSortMore(it) }
        }
        sortPop?.showAsDropDown(dataBinding.ivRight1)
        // The callback is replaced on every tap, so only the latest one is kept. An error still
        // posts a fresh default AiRoleSortEvent, so subscribers get an event either way, while
        // success forwards the chosen event as is.
        sortPop?.setCallBack(object : SimpleCallBack<AiRoleSortEvent>() {
            override fun onError(e: ApiException?) {
                LiveEventBus.get(AiRoleSortEvent::class.java).post(AiRoleSortEvent())
            }

            override fun onSuccess(t: AiRoleSortEvent?) {
                LiveEventBus.get(AiRoleSortEvent::class.java).post(t)
            }
        })
    }

    private fun openTaskCenter(view: View){
        if(!BaseManager.isLogined()){
            Util.showToLoginDialog(activity,true)
            return
        }
        JumpUtils.navigation("/app/TaskCenterActivity")
    }

    override fun getLayoutId(): Int {
        return R.layout.aimain_fragment
    }

    /**
     * Starts the label request; results arrive through lableListData, which startObserve
     * subscribes to from initView.
     */
    override fun initData() {
        (viewModel as AiMainFragmentViewModel).getLableTitle()
    }


    companion object {
        @JvmStatic
        fun newInstance(): AiMainFragment {
            val fragment = AiMainFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initView() {
        // The floating game button appears only when a user is logged in and Util.gameSwitch() is
        // true; otherwise it is removed from the layout with GONE.
        if(BaseManager.isLogined() && Util.gameSwitch()){
            dataBinding.dragfloatBtn.visibility = View.VISIBLE
            dataBinding.dragfloatBtn.setOnClickListener{
                showGameListDialog(it)
            }
        }else{
            dataBinding.dragfloatBtn.visibility = View.GONE
        }
        dataBinding.clRoot.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
        dataBinding.ivRight.visibility = View.GONE
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // ivRight is hidden at start and on every page change, and nothing here ever shows
                // it.
                dataBinding.ivRight.visibility = View.GONE
                selectPosition=position;
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        dataBinding.ivRight2.setOnClickListener{
            openSearch(it)
        }
        dataBinding.ivRight1.setOnClickListener {
            showSortPopup(it)
        }
        Glide.with(this).asGif().load(R.mipmap.gif_task_center).into(dataBinding.ivTask)
        dataBinding.ivTask.setOnClickListener{
            openTaskCenter(it)
        }
        startObserve()
    }

    /**
     * Shared by the pager adapter and the tab adapter, which both read it at call time for counts
     * and items; it is changed in place rather than replaced.
     */
    var labelList: MutableList<LableBean> = mutableListOf()
    private fun startObserve() {
        (viewModel as AiMainFragmentViewModel).lableListData.observe(this, Observer {
            // Replaces the previous labels completely; the !! throws if the LiveData emits null.
            if (labelList.size > 0)  labelList.clear()
            labelList.addAll(it!!)
            // Both adapters are recreated for each emission, so a reload with changed labels
            // rebuilds every page and tab.
            initViewLabelNavigator()
        })
    }

    //初始化指示器
    fun initViewLabelNavigator() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at most STARTED, so only
        // the visible label page is resumed; the state adapter may destroy distant pages and later
        // recreate them through getItem.
        dataBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(i: Int): Fragment {
                return if (i == 0) {
                    val aiAssetFragment= JumpUtils.navigationFragment(activity, "/ai/AiListFragment")
                    aiAssetFragment!!.apply {
                        arguments = Bundle().apply {
                            // Each page receives its label's id and index; for example, the third
                            // label gives the labelId of labelList[2] and labelPosition 2.
                            putInt("labelId", labelList[i].labelId)
                            putInt("labelPosition", i)
                        }
                    }
                    aiAssetFragment
                } else {
                    (JumpUtils.navigationFragment(activity, "/ai/AiListFragment"))!!.apply {
                        arguments = Bundle().apply {
                            putInt("labelId", labelList[i].labelId)
                            putInt("labelPosition", i)
                        }
                    }
                }

            }

            override fun getCount(): Int {
                return labelList.size
            }
        }
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return labelList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab inflates tab_home_title and switches its look in onSelected and
                // onDeselected: selected shows the background image with white 19sp text, and
                // deselected hides it with grey #999999 14sp text.
                val commonPagerTitleView = CommonPagerTitleView(mActivity)
                val view = LayoutInflater.from(mActivity).inflate(R.layout.tab_home_title, null)
                val tv = view.findViewById<TextView>(R.id.tv_title)
                val iv = view.findViewById<ImageView>(R.id.iv_select_title_bg)
                iv.setImageResource(R.mipmap.ic_tab_select)
                tv.text = labelList[index].name
                commonPagerTitleView.setContentView(view)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        iv.isSelected = true
                        tv.isSelected = true
                        tv.setTextColor(Color.WHITE)
                        tv.textSize = 19f
                        iv.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        iv.isSelected = false
                        iv.visibility = View.GONE
                        tv.setTextColor(Color.parseColor("#999999"))
                        tv.textSize = 14f
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                // Tapping a tab moves the pager; ViewPagerHelper.bind below sends pager scrolling
                // and selection back to the navigator.
                commonPagerTitleView.setOnClickListener { view -> dataBinding.viewPager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn; selection shows only through the title views.
                return null
            }
        }
        dataBinding.findIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(dataBinding.findIndicator, dataBinding.viewPager)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads only when the list has never arrived or arrived empty, so showing the
            // fragment again does not refetch labels that already loaded.
            if (((viewModel as AiMainFragmentViewModel).lableListData.value == null) || ((viewModel as AiMainFragmentViewModel).lableListData.value!!.isEmpty())) {
                (viewModel as AiMainFragmentViewModel).getLableTitle();
            }
        }
    }

}
