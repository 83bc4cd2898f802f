package com.solravio.ralnevex.chat.real.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.db.NewsMessageDao
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.widget.viewpager.BaseViewPagerAdapter
import com.solravio.ralnevex.base.widget.viewpager.ViewPagerFragmentInfo
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.databinding.ChatActivityNotifyBinding
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyItemFragment
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.utils.click.AntiShake

import java.util.ArrayList
import java.util.Collections

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 * 消息通知界面
 */
class ChatNotifyActivity2 : BaseMixActivity<ChatActivityNotifyBinding, BaseMvvmViewModel>() {
    var rlBind: RelativeLayout? = null
    var ivClose: ImageView? = null
    var btnBind: Button? = null

    private var currentIndex = 0    //viewpage位置
    var vpTitle: Array<String?>? = null
    private var viewPagerInfos: MutableList<ViewPagerFragmentInfo> = mutableListOf()

    val vpTitleBg = arrayOf<Int>(
        R.drawable.ic_chat_notify_comment,
        R.drawable.ic_chat_notify_follow,
        R.drawable.ic_chat_notify_gift
    )

    val vpTitleBgSelected = arrayOf<Int>(
        R.drawable.bg_btn_pink_purple_radius_8,
        R.drawable.bg_btn_pink_purple_radius_8,
        R.drawable.bg_btn_pink_purple_radius_8
    )

    var isFirstResume = true//第一次启动

    var templist: List<ZoneMessage> = ArrayList() //通知列表

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_notify
    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (EventBean.NOTIFY_MESSAGE == event.event || EventBean.MEMBER_LEVEL_CHANGE == event.event) {
            loadNewsMessages(0, 50000)

            for (i in viewPagerInfos.indices) {
                (viewPagerInfos[i].fragment as ChatNotifyItemFragment).updateUI(getMessagesForTab(i + 1))
            }

            refreshNavigator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()

        vpTitle = arrayOf<String?>(
            getString(R.string.comment),
            getString(R.string.chat_notify_praise),
            getString(R.string.gift)
        )
        loadNewsMessages(0, 50000)
        for (s in vpTitle!!) {
            viewPagerInfos.add(
                ViewPagerFragmentInfo(
                    s!!, ChatNotifyItemFragment.getInstance(
                        viewPagerInfos.size + 1,
                        getMessagesForTab(viewPagerInfos.size + 1)
                    )
                )
            )
        }

        initMagicIndicator()
        val fragmentmanger = supportFragmentManager
        val adapter = BaseViewPagerAdapter(fragmentmanger, viewPagerInfos)
        dataBinding.vpNotify.offscreenPageLimit = 2
        dataBinding.vpNotify.setAdapter(adapter)
        dataBinding.vpNotify.setCurrentItem(currentIndex)

        val newsMessageroom = NewsMessageDao()
        templist = newsMessageroom.getNewsMessage(true, 0, 50000)
    }

    fun bindView() {
        dataBinding.titleBar.setLeftLayoutClickListener(this::closeActivity)

        rlBind = findViewById<RelativeLayout>(R.id.rl_bind)
        if (BaseManager.getCurrentGagaInfo().isMsg) {
            rlBind!!.visibility = View.GONE
        }
        ivClose = findViewById<ImageView>(R.id.iv_close)
        btnBind = findViewById<Button>(R.id.btn_bind)
        if (btnBind != null) {
            btnBind!!.setOnClickListener(this::dispatchViewClicked)
        }

        if (ivClose != null) {
            ivClose!!.setOnClickListener(this::hideRlBind)
        }
    }

    private fun closeActivity(v: View) {
        finish()
    }

    private fun hideRlBind(v: View) {
        if (rlBind != null) {
            rlBind!!.visibility = View.GONE
        }
    }

    private fun dispatchViewClicked(view: View) {
        onViewClicked(view)
    }


    private fun getCountText(position: Int): String {
        return when (position) {
            0 -> getMessagesForTab(position + 1).size.toString()
            1 -> getMessagesForTab(position + 1).size.toString()
            2 -> getMessagesForTab(position + 1).size.toString()
            else -> ""
        }
    }

    fun getUnReadCount(position: Int): Int {
        return when (position) {
            0 -> countUnread(1) + countUnread(2)
            1 -> countUnread(3) + countUnread(5)
            2 -> countUnread(6) + countUnread(7)
            else -> 0
        }
    }

    fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isFollowTouch = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(this@ChatNotifyActivity2)
                commonPagerTitleView.setContentView(R.layout.chat_layout_notify_item)
                val ll_notify_title =
                    commonPagerTitleView.findViewById<LinearLayout>(R.id.ll_notify_title)
                val tv_notify_title =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_title)
                val tv_notify_count =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_count)
                val tv_notify_msg_unread_count =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_msg_unread_count)
                tv_notify_title.text = vpTitle!![i]
                tv_notify_count.text = this@ChatNotifyActivity2.getCountText(i)
                if (this@ChatNotifyActivity2.getUnReadCount(i) > 0) {
                    tv_notify_msg_unread_count.visibility = View.VISIBLE
                    tv_notify_msg_unread_count.text =
                        this@ChatNotifyActivity2.getUnReadCount(i).toString()
                } else {
                    tv_notify_msg_unread_count.visibility = View.GONE
                }

                if (i == 0) {
                    commonPagerTitleView.setPadding(UIUtil.dip2px(context, 10.0), 0, 0, 0)
                } else if (i == vpTitle!!.size - 1) {
                    commonPagerTitleView.setPadding(
                        UIUtil.dip2px(context, 5.0),
                        0,
                        UIUtil.dip2px(context, 5.0),
                        0
                    )
                } else {
                    commonPagerTitleView.setPadding(UIUtil.dip2px(context, 5.0), 0, 0, 0)
                }

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tv_notify_title.setTextColor(resources.getColor(R.color.white))
                            tv_notify_count.setTextColor(resources.getColor(R.color.white))
                            ll_notify_title.setBackgroundResource(vpTitleBgSelected[index])
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tv_notify_title.setTextColor(resources.getColor(R.color.group_dialog_cancel_button_text_color))
                            tv_notify_count.setTextColor(resources.getColor(R.color.group_option_button_color))
                            ll_notify_title.setBackgroundResource(vpTitleBg[index])
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                commonPagerTitleView.setOnClickListener(View.OnClickListener { switchToTab(i) })
                return commonPagerTitleView
            }

            override fun getCount(): Int {
                return vpTitle!!.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }


            fun switchToTab(index: Int) {
                dataBinding.vpNotify.setCurrentItem(index)
            }
        }
        dataBinding.mirNotify.setNavigator(commonNavigator)
        ViewPagerHelper.bind(dataBinding.mirNotify, dataBinding.vpNotify)
    }

    private fun updateUserSettings(type: Int, open: Boolean) {
        val gagaId = BaseManager.getCurrentGagaInfo().gagaId
        if (type == 1) {
            BaseApi.getInstance()
                .UserSettingsMessage(gagaId, if (open) 1 else 0, object : ApiCallback<String>(this) {
                    override fun onSuccess(code: Int, message: String?) {
                        rlBind!!.visibility = View.GONE
                    }
                })
        }
    }


    /** 按时间倒序排（最新在上）；如果 item.time 都是数字就用数值比较   */
    private fun compareByTime(a: ZoneMessage, b: ZoneMessage): Int {
        // 自动修复空值
        if (b.time == null || b.time.isEmpty()) b.time = "0"
        if (a.time == null || a.time.isEmpty()) a.time = "0"

        // 如果两个都是数字，按大小比较（越新越大）
        return if (Util.isNumber(a.time) && Util.isNumber(b.time)) {
            if (a.time.toLong() < b.time.toLong()) 1 else -1
        } else {
            // 不是数字就不排序
            1
        }
    }

    /** 只取某 type 的条数未读数  */
    private fun countUnread(type: Int): Int {
        val list = mutableListOf<ZoneMessage>()
        for (m in templist) {
            if (m.itemType == type && m.isread == 0) {
                list += m
            }
        }
        return list.size
    }

    /** 取单个 type 的消息   */
    private fun filterByItemType(type: Int): MutableList<ZoneMessage> {
        val list = mutableListOf<ZoneMessage>()
        for (m in templist) {
            if (m.itemType == type) list += m
        }
        return list
    }

    /** 排序工具   */
    private fun sortByTime(list: MutableList<ZoneMessage>): MutableList<ZoneMessage> {
        Collections.sort(list, this::compareByTime)
        return list
    }

    /** 取某 tab 对应两种 type 的消息，拼在一起后按时间倒序   */
    private fun getMessagesForTab(tabIndex: Int): MutableList<ZoneMessage> {
        return when (tabIndex) {
            1 -> {
                val list = filterByItemType(1)
                list.addAll(filterByItemType(2))
                sortByTime(list)
            }
            2 -> {
                val list = filterByItemType(5)
                list.addAll(filterByItemType(3))
                sortByTime(list)
            }
            3 -> {
                val list = filterByItemType(6)
                list.addAll(filterByItemType(7))
                sortByTime(list)
            }
            else -> mutableListOf()
        }
    }

    /** 读取本地数据  */
    private fun loadNewsMessages(start: Int, count: Int) {
        val newsMessageRoom = NewsMessageDao()
        templist = newsMessageRoom.getNewsMessage(true, start, count)
    }

    fun onViewClicked(view: View?) {
        if (AntiShake.check(view!!.id)) {
            return
        }
        if (view.id == R.id.btn_bind) {
            val infoBean = BaseManager.getCurrentGagaInfo()
            infoBean.isMsg = true
            BaseManager.setCurrentgagainfo(infoBean)
            updateUserSettings(1, true)
        }
    }

    private fun refreshNavigator() {
        (dataBinding.mirNotify.navigator as CommonNavigator).adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        if (!isFirstResume) {
            loadNewsMessages(0, 50000)
            refreshNavigator()
        } else {
            isFirstResume = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
