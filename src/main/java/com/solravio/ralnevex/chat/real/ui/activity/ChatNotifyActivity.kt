package com.solravio.ralnevex.chat.real.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.solravio.ralnevex.base.bean.VisitorBean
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
import com.solravio.ralnevex.chat.real.ui.fragment.ChatNotifyVistorFragment
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.NewBasePojo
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
 * Desc: 消息通知
 */
class ChatNotifyActivity : BaseMixActivity<ChatActivityNotifyBinding, BaseMvvmViewModel>() {

    companion object {

        /**
         * 按时间倒序比较，时间为空时视为"0"
         */
        private fun compareByTime(o1: ZoneMessage, o2: ZoneMessage): Int {
            if (o2.time == null || o2.time.length == 0) {
                o2.time = "0"
            }
            if (o1.time == null || o1.time.length == 0) {
                o1.time = "0"
            }
            return if (Util.isNumber(o1.time) && Util.isNumber(o2.time)) {
                if (o1.time.toLong() < o2.time.toLong()) 1 else -1
            } else {
                1
            }
        }

    }

    var rlBind: RelativeLayout? = null
    var ivClose: ImageView? = null
    var btnBind: Button? = null
    private var mInitialPage = 0// 从哪个也没开始展示，默认是0
    var vpTitle: Array<String>? = null
    val vpTitleBg: Array<Int> = arrayOf(
        R.drawable.ic_chat_notify_comment,
        R.drawable.ic_chat_notify_follow,
        R.drawable.ic_chat_notify_gift,
        R.drawable.ic_chat_notify_follow
    )
    val vpTitleBgSelected: Array<Int> = arrayOf(
        R.drawable.bg_btn_pink_purple_radius_8,
        R.drawable.bg_btn_pink_purple_radius_8,
        R.drawable.bg_btn_pink_purple_radius_8,
        R.drawable.bg_btn_pink_purple_radius_8
    )
    var vistorCount = -1
    private var pages: MutableList<ViewPagerFragmentInfo> = ArrayList()
    var isFirstResume = true
    var templist: List<ZoneMessage> = ArrayList()

    /**
     * titleBar下面标签的数量
     *
     * @param index
     * @return
     */
    private fun getCount(index: Int): String {
        return when (index) {
            0 -> getRecentNumbers(index + 1).size.toString()
            1 -> getRecentNumbers(index + 1).size.toString()
            2 -> getRecentNumbers(index + 1).size.toString()
            3 -> vistorCount.coerceAtLeast(0).toString()
            else -> ""
        }
    }

    private fun loadRecentMessages(online: Boolean, index: Int, page: Int) {
        templist = NewsMessageDao().getNewsMessage(online, index, page)
    }

    private fun getRecentNumbers(types: Int): List<ZoneMessage> {
        return when (types) {
            1 -> {
                val list: MutableList<ZoneMessage> = ArrayList()
                list.addAll(getMessageByType(1))
                list.addAll(getMessageByType(2))
                sortByTime(list)
            }
            2 -> {
                val list: MutableList<ZoneMessage> = ArrayList()
                list.addAll(getMessageByType(5))
                list.addAll(getMessageByType(3))
                sortByTime(list)
            }
            3 -> {
                val list: MutableList<ZoneMessage> = ArrayList()
                list.addAll(getMessageByType(6))
                list.addAll(getMessageByType(7))
                sortByTime(list)
            }
            4 -> {
                val list: MutableList<ZoneMessage> = ArrayList()
                sortByTime(getMessageByType(100))
            }
            else -> ArrayList()
        }
    }

    /**
     * 获得某一类数字
     *
     * @param types
     * @return
     */
    private fun getMessageByType(types: Int): MutableList<ZoneMessage> {
        val numList: MutableList<ZoneMessage> = ArrayList()
        for (zoneMessage in templist) {
            if (zoneMessage.itemType == types) {
                numList.add(zoneMessage)
            }
        }
        return numList
    }

    /**
     * 计算未读数
     *
     * @param types
     * @return
     */
    private fun getUnReadMessageCount(types: Int): Int {
        val list: MutableList<ZoneMessage> = ArrayList()
        for (zoneMessage in templist) {
            if (zoneMessage.itemType == types && zoneMessage.isread == 0) {
                list.add(zoneMessage)
            }
        }
        return list.size
    }

    private fun sortByTime(list: MutableList<ZoneMessage>): List<ZoneMessage> {
        Collections.sort(list) { o1, o2 -> compareByTime(o1, o2) }
        return list
    }

    /**
     * 刷新MagicIndicator的内容
     */
    private fun updateMagicIndicator() {
        val commonNavigator: CommonNavigator =
                dataBinding.mirNotify.navigator as CommonNavigator
        commonNavigator.adapter.notifyDataSetChanged()
    }

    /**
     * 后台提示
     */
    private fun userSettings(setting: Int, isBind: Boolean) {
        val id: String = BaseManager.getCurrentGagaInfo().gagaId
        if (setting == 1) {
            BaseApi.getInstance().UserSettingsMessage(
                    id,
                    if (isBind) 1 else 0,
                    object : ApiCallback<String?>(this) {
                        override fun onSuccess(code: Int, pojo: String?) {
                            rlBind!!.visibility = View.GONE
                        }
                    })
        }
    }

    private fun onViewClicked(view: View?) {
        if (AntiShake.check(view!!.id)) {
            return
        }
        when (view.id) {
            R.id.btn_bind -> {
                val currentGagaInfo = BaseManager.getCurrentGagaInfo()
                currentGagaInfo.setMsg(true)
                BaseManager.setCurrentgagainfo(currentGagaInfo)
                userSettings(1, true)
            }
            else -> {
            }
        }
    }

    fun loadRecentVisitors(page: Int) {
        BaseApi.getInstance().RecentVisitors(page, object :
            ApiCallback<NewBasePojo<BaseList<VisitorBean>>>() {
            override fun onSuccess(code: Int, pojo: NewBasePojo<BaseList<VisitorBean>>?) {
                if (code == 0) {
                    if (pojo != null) {
                        vistorCount = pojo.data.totalElements.toInt()
                        updateMagicIndicator()
                    }
                }
            }
        })
    }

    fun bindView() {
        dataBinding.titleBar.setLeftLayoutClickListener { finish() }
        rlBind = findViewById(R.id.rl_bind)
        if (BaseManager.getCurrentGagaInfo().isMsg) {
            rlBind!!.visibility = View.GONE
        }
        ivClose = findViewById(R.id.iv_close)
        btnBind = findViewById(R.id.btn_bind)
        if (btnBind != null) {
            btnBind?.setOnClickListener(::onViewClicked)
        }
        ivClose?.setOnClickListener(View.OnClickListener { rlBind?.setVisibility(View.GONE) })
    }

    fun getUnReadCount(index: Int): Int {
        return when (index) {
            0 -> getUnReadMessageCount(1) + getUnReadMessageCount(2)
            1 -> getUnReadMessageCount(3) + getUnReadMessageCount(5)
            2 -> getUnReadMessageCount(6) + getUnReadMessageCount(7)
            3 -> getUnReadMessageCount(100)
            else -> 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_notify
    }

    fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isFollowTouch = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return vpTitle!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(this@ChatNotifyActivity)
                commonPagerTitleView.setContentView(R.layout.chat_layout_notify_item)
                val ll_notify_title =
                    commonPagerTitleView.findViewById<LinearLayout>(R.id.ll_notify_title)
                val tv_notify_title =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_title)
                val tv_notify_count =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_count)
                val tv_notify_msg_unread_count =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_notify_msg_unread_count)
                tv_notify_title.text = vpTitle!![index]
                tv_notify_count.setText(getCount(index))
                if (getUnReadCount(index) > 0) {
                    tv_notify_msg_unread_count.visibility = View.VISIBLE
                    tv_notify_msg_unread_count.text = getUnReadCount(index).toString()
                } else {
                    tv_notify_msg_unread_count.visibility = View.GONE
                }
                if (index == 0) {
                    commonPagerTitleView.setPadding(
                            UIUtil.dip2px(context, 10.0),
                            0,
                            0,
                            0
                    )
                } else if (index == vpTitle!!.size - 1) {
                    val padding = UIUtil.dip2px(context, 5.0)
                    commonPagerTitleView.setPadding(padding, 0, padding, 0)
                } else {
                    commonPagerTitleView.setPadding(UIUtil.dip2px(context, 5.0), 0, 0, 0)
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_notify_title.setTextColor(resources.getColor(R.color.white))
                        tv_notify_count.setTextColor(resources.getColor(R.color.white))
                        ll_notify_title.setBackgroundResource(vpTitleBgSelected[index])
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_notify_title.setTextColor(
                                resources.getColor(R.color.group_dialog_cancel_button_text_color)
                        )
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
                })
                commonPagerTitleView.setOnClickListener {
                    dataBinding.vpNotify.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        dataBinding.mirNotify.navigator = commonNavigator
        ViewPagerHelper.bind(dataBinding.mirNotify, dataBinding.vpNotify)
    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (EventBean.NOTIFY_MESSAGE == event.event || EventBean.MEMBER_LEVEL_CHANGE == event.event) {
            loadRecentMessages(true, 0, 50000)
            for (i in pages.indices) {
                if (pages[i].fragment is ChatNotifyItemFragment) {
                    val fragment = pages[i].fragment
                    (fragment as ChatNotifyItemFragment).updateUI(getRecentNumbers(i + 1))
                }
            }
            updateMagicIndicator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        vpTitle = arrayOf(
                getString(R.string.comment),
                getString(R.string.chat_notify_praise),
                getString(R.string.gift),
                getString(R.string.browse)
        )
        loadRecentMessages(true, 0, 50000)
        //初始化ViewPager
        for (i in vpTitle!!.indices) {
            pages.add(
                    ViewPagerFragmentInfo(
                            vpTitle!![i],
                            if (i == 3) ChatNotifyVistorFragment.getInstance(i + 1)
                            else ChatNotifyItemFragment.getInstance(i + 1, getRecentNumbers(i + 1))
                    )
            )
        }

        //初始化自定义的fragment索引标题
        initMagicIndicator()
        //初始化viewpager
        val adapter = BaseViewPagerAdapter(supportFragmentManager, pages)

        dataBinding.vpNotify.offscreenPageLimit = 2
        dataBinding.vpNotify.adapter = adapter
        dataBinding.vpNotify.currentItem = mInitialPage
        templist = NewsMessageDao().getNewsMessage(true, 0, 50000)
        loadRecentVisitors(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            loadRecentMessages(true, 0, 50000)
            updateMagicIndicator()
            return
        }
        isFirstResume = false
    }

}
