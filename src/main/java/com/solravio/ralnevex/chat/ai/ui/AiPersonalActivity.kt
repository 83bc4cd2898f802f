/*
 * Shows the profile page for one character chosen by intent extras, and wires its buttons to chat,
 * call, collect and mini-game actions. initParameters reads the extras and builds chatInfo,
 * initData asks ChatAiViewModel for the character's data by gagaId, and initView gives chatInfo to
 * the view model, fills the header from the extras and registers listeners. startObserve then
 * redraws name, ID, heat, collect state, background and tags each time aiUserData emits, replacing
 * what was first shown from the extras. The click handlers read aiUserData.value, so they do
 * nothing until that data has arrived, and most branch on whether appBizId is empty.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.util.NumberFormatter
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.databinding.ActivityAiPersonalBinding
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.ralnevex.game.dialogs.GameListDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.JvmField

@Route(path = "/ai/PersonalActivity")
class AiPersonalActivity :
    BaseMixActivity<ActivityAiPersonalBinding, ChatAiViewModel>() {
    @JvmField
    @Autowired(name = "gagaId")
    var gagaId: String = ""

    @JvmField
    @Autowired(name = "chatImId")
    var chatImId: String? = null

    @JvmField
    @Autowired(name = "chatBgUrl")
    var chatBgUrl: String? = null

    @JvmField
    @Autowired(name = "userNick")
    var userNick: String? = null

    @JvmField
    @Autowired(name = "introduce")
    var introduce: String? = null

    /**
     * Must be assigned in initParameters before initView passes it to the view model, or reading
     * it throws.
     */
    lateinit var chatInfo: ChatInfo

    /**
     * Sets the status bar appearance as a side effect before returning the layout resource.
     */
    override fun getLayoutId(): Int {
            setDarkFont(false)
            setStatusBarColor(R.color.bottom_controls_bg)
            return R.layout.activity_ai_personal
        }

    override fun initParameters(bundle: Bundle?) {
        super.initParameters(bundle)
        // A missing extra becomes "" because gagaId is non-null and is later sent to
        // getAiUserInfo.
        gagaId = intent.getStringExtra("gagaId")?.toString() ?: ""
        chatImId = intent.getStringExtra("chatImId")
        chatBgUrl = intent.getStringExtra("chatBgUrl")
        userNick = intent.getStringExtra("userNick")
        introduce = intent.getStringExtra("introduce")
        // Built from the values read just above, so later changes to these fields do not reach
        // chatInfo.
        chatInfo = ChatInfo(this, false, chatImId, gagaId, chatBgUrl, userNick)
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result arrives through aiUserData and is rendered in startObserve.
        viewModel!!.getAiUserInfo(gagaId)
    }

    override fun initView() {
        super.initView()
        dataBinding!!.tvChat.gravity = Gravity.CENTER
        // Runs before the binding gets the view model, so chatInfo is in place before any bound
        // view uses it.
        viewModel!!.init(chatInfo)
        dataBinding!!.setChatViewModel(viewModel)
        // The mini-game button is shown only when Util.gameSwitch() is true.
        if (Util.gameSwitch()) {
            dataBinding!!.ivGame.visibility = View.VISIBLE
        } else {
            dataBinding!!.ivGame.visibility = View.GONE
        }
        // These header values come from the extras and are overwritten once aiUserData arrives.
        dataBinding!!.tvAiIntroduce.text = introduce
        dataBinding!!.tvName.text = userNick
        // Shows chatBgUrl as a placeholder; the observer later loads avatarUrl into the same view
        // when it is non-null.
        chatBgUrl?.let {
            Glide.with(this)
                .load(it)
                .into(dataBinding!!.ivBg)
        }
        dataBinding!!.tvChat.setOnClickListener {
            // An empty or null appBizId takes the plain chat path, and any other value opens the
            // AI chat with its description, config and language.
            viewModel!!.aiUserData.value?.let { data ->
                if (data.appBizId.isNullOrEmpty()) {
                    // This push call takes the avatar as a non-null string, so a null avatarUrl is
                    // passed as "".
                    JumpChatUtils.push(
                        data.imUser,
                        data.gagaId,
                        data.avatarUrl ?: "",
                        data.nickname,
                        data.genderId,
                        mActivity
                    )
                } else {
                    JumpChatUtils.pushAiChat(
                        data.gagaId,
                        data.imUser,
                        data.avatarUrl,
                        data.nickname,
                        data.des,
                        data.config,
                        data.langId,
                        this
                    )
                }
            }
        }
        dataBinding!!.ivTitleRight.setOnClickListener {

            viewModel!!.showOperationPop(mActivity)
        }
        dataBinding!!.tvCollect.setOnClickListener {
            // Sends 0 when the character is already collected and 1 when it is not; for example,
            // collect = true sends 0. Nothing is sent if there is no data yet or username is null.
            val data = viewModel!!.aiUserData.value
            data?.let { aiRoleBean ->
                aiRoleBean.username?.let { username ->
                    viewModel!!.collect(
                        if (aiRoleBean.collect) 0 else 1,
                        BaseManager.getCurrentGagaInfo().username,
                        username
                    )
                }
            }
        }
        dataBinding!!.ivCall.setOnClickListener {
            viewModel!!.aiUserData.value?.let { data ->
                if (data.appBizId.isNullOrEmpty()) {
                    // For the plain chat path, the "isNeedVideo" flag in this bundle is passed to
                    // JumpChatUtils.push along with the user fields. AI characters go to
                    // inviteAiVideoCall instead.
                    val bundle = Bundle()
                    bundle.putBoolean("isNeedVideo", true)
                    JumpChatUtils.push(
                        data.imUser,
                        data.gagaId,
                        data.avatarUrl,
                        data.nickname,
                        data.genderId,
                        bundle,
                        mActivity
                    )
                } else {
                    viewModel!!.inviteAiVideoCall(mActivity)
                }
            }
        }
        //点击打开小游戏列表
        dataBinding!!.ivGame.setOnClickListener {
            // Opens the game list dialog with the argument 1 on this activity's fragment manager.
            val createFragment = GameListDialog.newInstance(
                1
            )
            val fragmentManager = supportFragmentManager
            createFragment.show(fragmentManager)
        }
        // Registers the observer last, after all views and listeners are in place.
        startObserve()
    }

    /**
     * Returns true for every tag and does nothing else.
     */
    private fun onTagClick(
        view: View,
        position: Int,
        parent: FlowLayout
    ): Boolean {
        return true
    }

    private fun startObserve() {
        // Runs on each emission of aiUserData while this activity is at least started, so all
        // fields below are redrawn on every update.
        viewModel!!.aiUserData.observe(this) { data ->
            //初始化ai简介
            if (data.appBizId.isNullOrEmpty()) {
                // The icon follows the same appBizId test the call button uses, and only AI
                // characters replace the introduction with data.des.
                dataBinding!!.ivCall.setImageResource(R.mipmap.ic_chat_video)
            } else {
                dataBinding!!.ivCall.setImageResource(R.mipmap.ic_ai_call)
                dataBinding!!.tvAiIntroduce.text = data.des
            }
            // heat is converted to Long before NumberFormatter turns it into display text.
            dataBinding!!.tvFire.text =
                NumberFormatter.formatNumber(data.heat.toLong())
            dataBinding!!.tvName.text = data.nickname
            // Builds the label by concatenation, so a null username shows as "ID:null".
            dataBinding!!.tvId.text = "ID:" + data.username
            //初始化收藏按钮
            if (data.collect) {
                // Collected and uncollected icons use different sizes, 20 dp and 22 dp squares.
                // setBounds is needed because setCompoundDrawables draws nothing without bounds.
                val drawable =
                    getDrawable(R.mipmap.ic_collected)
                drawable!!.setBounds(
                    0, 0, Util.dip2px(mActivity, 20f),
                    Util.dip2px(mActivity, 20f)
                )
                dataBinding!!.tvCollect.setCompoundDrawables(drawable, null, null, null)
            } else {
                val drawable =
                    getDrawable(R.mipmap.ic_collect)
                drawable!!.setBounds(
                    0, 0, Util.dip2px(mActivity, 22f),
                    Util.dip2px(mActivity, 22f)
                )
                dataBinding!!.tvCollect.setCompoundDrawables(drawable, null, null, null)
            }
            dataBinding!!.tvCollect.text = data.collectNum.toString()
            //初始化 top背景图
            data.avatarUrl?.let {
                // Replaces the chatBgUrl image loaded in initView when avatarUrl is non-null.
                Glide.with(this)
                    .load(it)
                    .into(dataBinding!!.ivBg)
            }
            // Tag order is country if present, then gender, then the comma-split labels. For
            // example, country "France", gender "F" and labels "a,b" give France, the girl string,
            // a, b; without a country, gender becomes the first tag.
            val tags = arrayListOf<String>()
            //将地址当第一个标签
            if (data.countryName.isNullOrEmpty().not()) {
                tags.add(data.countryName!!)
            }
            //将性别当标签第二个
            if (data.genderId == "F") {
                // Any genderId other than "F", including null, is shown as the boy string.
                tags.add(getString(R.string.girl))
            } else {
                tags.add(getString(R.string.boy))
            }
            //将标签加到集合
            if (data.labels != null && data.labels!!.isNotEmpty()) {
                val split = data.labels!!.split(",")
                tags.addAll(split)
            }
            // Creates a new adapter on every emission, so the tag list is rebuilt from scratch
            // each time.
            dataBinding!!.flowlayoutTop.adapter = object :
                TagAdapter<String>(tags) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    entData: String
                ): View {
                    val textView = LayoutInflater.from(mActivity)
                        .inflate(
                            R.layout.empty_textview,
                            dataBinding!!.flowlayoutTop,
                            false
                        ) as TextView
                    // Tags 0 to 4 get five different backgrounds, and position 5 and later fall
                    // back to the first one.
                    when (position) {
                        0 -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_1)
                        }

                        1 -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_2)
                        }

                        2 -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_3)
                        }

                        3 -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_4)
                        }

                        4 -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_5)
                        }

                        else -> {
                            textView.setBackgroundResource(R.drawable.bg_flowlayout_1)
                        }
                    }
                    val px10 = Util.dip2px(mActivity, 10f)
                    // Integer division, so the vertical padding is a quarter of 10 dp rounded
                    // down. For example, 30 px gives 7.
                    val px3 = px10 / 4
                    textView.setPadding(px10, px3, px10, px3)
                    textView.setTextColor(Color.WHITE)
                    textView.text = entData
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Adds 2 dp of horizontal and 3 dp of vertical margin around each tag.
                    layoutParams.setMargins(
                        TagFlowLayout.dip2px(
                            mActivity, 2f
                        ),
                        TagFlowLayout.dip2px(
                            mActivity, 3f
                        ),
                        TagFlowLayout.dip2px(
                            mActivity, 2f
                        ),
                        TagFlowLayout.dip2px(
                            mActivity, 3f
                        )
                    )
                    textView.layoutParams = layoutParams
                    return textView
                }
            }
            //给标签设置点击事件
            dataBinding!!.flowlayoutTop.setOnTagClickListener { type, position, parent ->
                onTagClick(
                    type,
                    position,
                    parent
                )
            }
        }
    }
}
