/*
 * Shows a one-page tabbed screen of active users, with a single ActiveUserFragment in a ViewPager
 * linked to a TabLayout. The title bar gives back and refresh actions. initView builds the
 * fragment list, the adapter and the tab mediator, then registers a listener that restyles each
 * tab's custom title view when the selection changes, and onDestroy unregisters it. fragments and
 * titleResIds are read by the same position, so they must stay the same length.
 */
package com.solravio.ralnevex.me

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.ui.adapter.BaseFragmentStateAdapter
import com.solravio.ralnevex.databinding.ActivityOnlineUserBinding
import com.solravio.ralnevex.me.attention.AttentionViewModel
import com.solravio.ralnevex.me.fragments.ActiveUserFragment

@Route(path = "/app/ActiveUserActivity")
class ActiveUserActivity: BaseMixActivity<ActivityOnlineUserBinding, AttentionViewModel>() {
    private var adapter: BaseFragmentStateAdapter? = null
    /**
     * Holds the pages in order. Index 0 must be an ActiveUserFragment, because onRefreshClick
     * casts it.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Holds one title per page, looked up by tab position in configureTab. A position past its end
     * would throw.
     */
    private val titleResIds = arrayOf(R.string.active_users)

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Forwards refresh to the first fragment instance kept in the list, not to a newly created
     * one.
     */
    fun onRefreshClick(view: View) {
        val onlineUser = fragments[0] as ActiveUserFragment
        onlineUser.refreshData()
    }
    override fun initView() {
        super.initView()
        dataBinding.titleBar.setLeftLayoutClickListener { view -> onBackClick(view) }
        dataBinding.titleBar.setRightLayoutClickListener { view -> onRefreshClick(view) }
        // 设置适配器、缓存数量、与TabLayout联动
        fragments.run {
            // Position 0 gets the instance created with argument 0. Adding a page here also needs
            // a matching entry in titleResIds.
            add(ActiveUserFragment.getInstance(0))
        }
        adapter = BaseFragmentStateAdapter(this,fragments)
        dataBinding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one alive off-screen.
        dataBinding.viewPager.offscreenPageLimit = 1

        // 使用 TabLayoutMediator 关联 TabLayout 和 ViewPager
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_user
    }

    /**
     * The mediator calls this for each position. The tab gets a custom view instead of plain text,
     * and updateTabStyle later finds its text through tv_title.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabText = getString(titleResIds[position])
        tab.customView = createTabView(tabText)
    }

    private fun createTabView(text: String): View {
        // Inflates the view without a parent. The title's width is then set to MATCH_PARENT and
        // its padding and background are cleared, so the centered text spans the whole tab.
        val tabView = LayoutInflater.from(baseContext).inflate(R.layout.tab_textview, null)
        val tv = tabView.findViewById<TextView>(R.id.tv_title)
        val layoutParams = tv.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        tv.gravity = Gravity.CENTER
        tv.setPadding(0, 0, 0, 0)
        tv.background = null
        tv.text = text
        return tabView
    }

    override fun onDestroy() {
        // Removes the same listener instance that initView added, so the tab layout keeps no
        // reference to it after this point.
        dataBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        super.onDestroy()
    }

    /**
     * Both callbacks pass c_333333 as both colors, so a selection change alters only text weight
     * and size, not color.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabStyle(it,true, R.color.c_333333, R.color.c_333333)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                updateTabStyle(it,false, R.color.c_333333, R.color.c_333333)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Selected tabs get bold 14sp text and unselected ones normal 10sp. A tab without a custom
     * view or without a tv_title child is left as it is.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean, selectedTextColor: Int, unselectedTextColor: Int) {
        tab.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tv_title)?.let { textView ->
                if (isSelected) {
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView.setTextColor(ContextCompat.getColor(baseContext,selectedTextColor))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textView.setTextColor(ContextCompat.getColor(baseContext,unselectedTextColor))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                }
            }
        }
    }
}
