/*
 * Implements the input bar of an AI chat screen: a text field plus a horizontal strip of tabs that
 * switches among voice, album, AI-reply and emoji panels and an expanded grid. Tab requests go
 * through changeInputState, which hides the keyboard unless the state keeps the edit text, records
 * the new HideInputState, highlights it in tabAdapterEnlarge and, 50 ms later, calls
 * reBackInputState to hide every panel before showing the chosen one. The tab strip grows and
 * shrinks with a scale animation driven by its scroll listener, throttled by isChatTabChangeing
 * and closeTime. switchRole must run before any tab or AI action: it sets the view model, builds
 * the tab adapters and the emoji menu that the handlers and the lateinit tabAdapterEnlarge depend
 * on.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.PowerManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.widget.gifts.dialog.CallingGiftsBottomDialog
import com.solravio.ralnevex.base.widget.gifts.model.GiftList
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiActivity
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.Config
import com.solravio.ralnevex.chat.ai.views.chatinput.ai.AiReplyFragment
import com.solravio.ralnevex.chat.ai.views.chatinput.album.BottomAlbumView
import com.solravio.ralnevex.chat.ai.views.chatinput.expand.ExpandAdapter
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.AiChatTabAdapter
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.OnChatTabClickListener
import com.solravio.ralnevex.chat.ai.views.chatinput.voice.PressToSpeakListen
import com.solravio.ralnevex.chat.databinding.ChatInputBinding
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoiceCreateListener
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenu
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenuBase
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EaseDefaultEmojiconDatas
import com.solravio.ralnevex.chat.real.widget.inputface.ChatInputRoleType
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabType
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.hyphenate.util.VoiceRecorder
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.dialog.ToastPopup
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout
import http.callback.SimpleCallBack
import http.exception.ApiException

class AiChatInputFace : DalvotorLinearLayout {
    /**
     * Assigned once in initView from the inflated chat_input layout; every panel, button and list
     * is reached through it.
     */
    lateinit var binding: ChatInputBinding
    /**
     * Created in initView as a screen-dim lock and handed to the press-to-speak touch listener; it
     * is not acquired or released directly in this class.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Each constructor casts its context to AppCompatActivity, so this view must be inflated with
     * such an activity as its context or construction throws. This one-argument form skips
     * readAttributes, so maxWords keeps MAXWORDS.
     */
    constructor(context: Context?) : super(context) {
        mActivity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mActivity = context as AppCompatActivity
        // Attributes are read before initView so that maxWords is already set when the layout is
        // built.
        readAttributes(context, attrs)

        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mActivity = context as AppCompatActivity
        readAttributes(context, attrs)
        initView()
    }

    companion object {
        /**
         * Default for maxWords when the ChatInputFace styleable gives no maxWords value.
         */
        const val MAXWORDS = 1000
    }

    var isChatTabChangeing = false//tab切换不能频繁出发，用类似于节流的方法控制
    var isSlidingToRight = false//是否向右滑动
    var closeTime: Long = 0//滑动到中间松开的系统时间
    val delayTime: Long = 1000//缩小的延迟时间
    /**
     * Built in initView on a Handler created on the constructing thread and shared with
     * PressToSpeakListen.
     */
    var voiceRecorder: VoiceRecorder? = null
    var startAnimLoading = false//开始动画
    var cancelAnimLoading = false//取消动画
    /**
     * Set only when onAiButtonClick creates the fragment; reBackInputState uses it to refresh the
     * AI list before hiding that panel.
     */
    var aiReplyFragment: AiReplyFragment? = null
    /**
     * Initialized only inside resetChatTab on its first call, so changeInputState, onAiButtonClick
     * and findTabPosition throw until switchRole (or resetChatTab) has run.
     */
    lateinit var tabAdapterEnlarge: AiChatTabAdapter
    /**
     * Countdown popup shown during voice recording; kept in a field so doActionUp can dismiss it
     * if the press ends first.
     */
    var toastPopup: ToastPopup? = null
    private lateinit var mActivity: AppCompatActivity

    private fun resetInputAfterNone() {
        reBackInputState()
    }

    /**
     * Switches to the grid panel: reBackInputState first makes recycleViewEnlarge visible, then
     * both tab strips and the more button are hidden so only expandLayout remains.
     */
    private fun showMoreLayout() {
        reBackInputState()
        binding.moreLayout.setVisibility(GONE)
        binding.expandLayout.setVisibility(VISIBLE)
        binding.recycleViewNormal.setVisibility(GONE)
        binding.recycleViewEnlarge.setVisibility(GONE)
    }

    /**
     * Always starts from reBackInputState so at most one panel is visible; types with no branch
     * (such as VOICE_VIDEO, GIFT or CAMERA) end with every panel hidden.
     */
    private fun showTabContent(hideInputState: HideInputState) {
        reBackInputState()
        when (hideInputState.chatTabItemType) {
            // Puts the voice panel in its idle look: progress bar hidden, timer text invisible and
            // the press hint shown.
            ChatTabItemType.VOICE -> {
                binding.llVoice.setVisibility(VISIBLE)
                binding.pbVoice.setVisibility(GONE)
                binding.voiceAnimLayout.setVisibility(INVISIBLE)
                binding.ivVoice.setVisibility(VISIBLE)
                binding.tvVoiceTip.setText(context.getString(R.string.chat_voice_btn_press))
            }
            ChatTabItemType.ALBUM -> {
                binding.albumContent.setVisibility(VISIBLE)
            }
            ChatTabItemType.AIREPLY -> {
                binding.aiContent.setVisibility(VISIBLE)
            }
            ChatTabItemType.FACE -> {
                binding.faceContent.setVisibility(VISIBLE)
            }
            else -> {}
        }
    }


    /**
     * Built by resetMineFace and kept so the next call can remove the old menu before adding a new
     * one.
     */
    var emojiconMenu: EaseEmojiconMenuBase? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Passing this as the root attaches the chat_input layout as children of this view.
        val view = View.inflate(context, R.layout.chat_input, this)
        // DataBindingUtil.bind resolves the generated binding from the root view's layout tag, so
        // the tag is set before binding.
        view.setTag("layout/chat_input_0")
        // The non-null assertion throws if bind returns null for this view.
        binding = DataBindingUtil.bind<ChatInputBinding>(view)!!
        binding.etInput.setTextIsSelectable(false)
        binding.etInput.requestFocus()
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //这个方法是在当输入框内容改变前调用
                if (binding.vm != null && binding.vm!!.chatInfo.isGroup) {
                    return
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //这个方法是在当输入框内容改变时调用
                if (binding.vm != null && binding.vm!!.chatInfo.isGroup && count == 1) {
                    val atStr = "@" == s[start].toString()
                }
            }

            // Pushes each edit into vm.etContent and re-executes pending bindings so layout
            // expressions bound to the view model update at once; before switchRole sets vm
            // nothing is stored.
            override fun afterTextChanged(s: Editable) {
                //这个方法是当输入框内容改变后调用
                val vm = binding.vm
                if (vm != null) {
                    vm.etContent.value = s.toString()
                    binding.vm = vm
                    binding.executePendingBindings()
                }
            }
        })
        binding.etInput.setOnClickListener { v -> onInputClick(v) }
        binding.btnAi.setOnClickListener { v -> onAiButtonClick(v) }
        binding.recycleViewNormal.setLayoutManager(LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false))
        binding.recycleViewEnlarge.setLayoutManager(LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false))
        // Makes the enlarged strip settle on one item after each fling instead of stopping between
        // items.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.recycleViewEnlarge)
        voiceRecorder = VoiceRecorder(Handler())
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "gaga_chat:")

        binding.ivVoice.setOnTouchListener(PressToSpeakListen(voiceRecorder, wakeLock, object : VoiceCreateListener {
            override fun sendVoice(filePath: String, length: String) {
            }

            // time is parsed as an integer, so a non-numeric value throws NumberFormatException.
            // When it reaches 50 a popup opens with a 10-step countdown; each tick shows the
            // remaining count and the popup dismisses itself when it reaches zero.
            override fun onTick(time: String, progress: Int) {
                if (Integer.parseInt(time) == 50) {
                    toastPopup = ToastPopup(rootView.context).setTitle(context.getString(R.string.chat_djs))
                        .setTitleColor(ContextCompat.getColor(context, R.color.base_font_first)).setTitleTextSize(14)
                        .setMessage(context.getString(R.string.chat_voice_will_send))
                        .setMessageColor(ContextCompat.getColor(context, R.color.chat_voice_text_1)).setMessageTextSize(12)
                        .setTvCutDownVisible(true).setCutDownTotalTimes(10).setCutDownTextSize(14)
                        .setCutDownTextColor(ContextCompat.getColor(context, R.color.chat_voice_text_2))
                        .setIconResId(R.drawable.chat_voice_tip_2)
                        .setIconSize(DisplayUtils.dp2px(context, 20.0f), DisplayUtils.dp2px(context, 20.0f))
                        .setOnCutDownListener(object : ToastPopup.OnCutDownListener() {
                            override fun onStart(toastPopup: ToastPopup?) {
                                toastPopup?.setCutDownText("10")
                            }

                            override fun onCutDown(toastPopup: ToastPopup?, remainingTimes: Int) {
                                toastPopup?.setCutDownText(remainingTimes.toString())
                            }

                            override fun onCutDownFinish(toastPopup: ToastPopup?) {
                                toastPopup?.setCutDownText("0")
                                toastPopup?.dismiss()
                            }
                        }).startTimer()
                    toastPopup?.show(this@AiChatInputFace)
                }
                // Shows the tick value after a fixed "00:" prefix and mirrors progress on the bar.
                binding.voiceAnimLayout.setText("00:$time")
                binding.pbVoice.setProgress(progress)
            }

            // Press starts recording UI: the top input row hides and the timer animation starts
            // once, guarded by startAnimLoading.
            override fun doActionDown() {
                binding.tvVoiceTip.setText(context.getString(R.string.chat_release_to_cancel))
                binding.voiceAnimLayout.setVisibility(VISIBLE)
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.base_main_alpha))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                binding.inputFaceTop.setVisibility(GONE)
                binding.pbVoice.setVisibility(VISIBLE)
                if (!startAnimLoading) {
                    binding.voiceAnimLayout.startAnimation()
                    startAnimLoading = true
                }
            }

            // Finger back inside the keep area: the blue animation starts only on the first move
            // after a cancel state, because startAnimLoading is set true and cancelAnimLoading
            // cleared here; doActionMoveLoss does the reverse.
            override fun doActionMove() {
                binding.tvVoiceTip.setText(context.getString(R.string.chat_release_to_cancel))
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.base_main_alpha))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                binding.pbVoice.setProgressColor(ContextCompat.getColor(context, R.color.base_main_alpha))
                if (!startAnimLoading) {
                    binding.voiceAnimLayout.startBlueAnimation()
                    startAnimLoading = true
                    cancelAnimLoading = false
                }
            }

            // Finger in the cancel area: red styling, and the red animation starts once per entry
            // into this state. Example: move out, in, out starts red, blue, red once each.
            override fun doActionMoveLoss() {
                binding.tvVoiceTip.setText(context.getString(R.string.chat_move_up_to_cancel))
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.titlebar_red))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_delete)
                binding.pbVoice.setProgressColor(ContextCompat.getColor(context, R.color.titlebar_red))
                if (!cancelAnimLoading) {
                    binding.voiceAnimLayout.startRedAnimation()
                    startAnimLoading = false
                    cancelAnimLoading = true
                }
            }

            // Release restores the idle voice panel, returns focus to the text field and clears
            // both animation flags so the next press starts from scratch.
            override fun doActionUp() {
                if (toastPopup != null && toastPopup!!.isShowing) {
                    toastPopup!!.dismiss()
                }
                binding.inputFaceTop.setVisibility(VISIBLE)
                binding.pbVoice.setVisibility(GONE)
                binding.etInput.setFocusable(true)
                binding.etInput.setFocusableInTouchMode(true)
                binding.etInput.requestFocus()
                binding.etInput.findFocus()
                binding.tvVoiceTip.setText(context.getString(R.string.chat_voice_btn_press))
                binding.voiceAnimLayout.setVisibility(INVISIBLE)
                binding.voiceAnimLayout.setTextColor(ContextCompat.getColor(context, R.color.second_font))
                binding.ivVoice.setImageResource(R.drawable.ic_voice_defalut)
                binding.voiceAnimLayout.reset()
                startAnimLoading = false
                cancelAnimLoading = false
            }
        }))
        binding.ivFace.setOnClickListener { v -> onFaceButtonClick(v) }
        // The expanded grid lays out its items four per row.
        binding.expandLayout.setLayoutManager(GridLayoutManager(context, 4))
    }

    /**
     * Tapping the text field clears any tab panel by requesting NONE.
     */
    private fun onInputClick(view: View?) {
        changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.NONE))
    }

    /**
     * Opens the AI-reply panel directly, bypassing changeInputState, so the keyboard is not hidden
     * and other panels are not reset; it still records AIREPLY as current so a later request for
     * the same type is ignored.
     */
    private fun onAiButtonClick(view: View?) {
        if (binding.aiContent.getVisibility() != VISIBLE) {
            binding.aiContent.setVisibility(VISIBLE)
            val aiReplyState = HideInputState()
                .setChatTabItemType(ChatTabItemType.AIREPLY)
            tabAdapterEnlarge.setTabItemType(aiReplyState.chatTabItemType)
            currentHideInputState = aiReplyState
        }
        // The fragment is looked up by its tag so repeat taps reuse the existing one instead of
        // adding another.
        val fragmentManager = mActivity.getSupportFragmentManager()

        val fragment = fragmentManager.findFragmentByTag("ai_reply") as? AiReplyFragment
        // needAiReply is null unless the hosting activity is a ChatAiActivity.
        val needAiReply = if (mActivity is ChatAiActivity) (mActivity as ChatAiActivity).getNeedAiReply() else null
        // First tap creates the fragment in ai_content and wires its callback; a non-empty
        // suggestion replaces the text field content. Later taps only ask the existing fragment to
        // reload with needAiReply.
        if (fragment == null) {
            aiReplyFragment = AiReplyFragment.getInstance(needAiReply)
            fragmentManager.beginTransaction().replace(R.id.ai_content, aiReplyFragment!!, "ai_reply").commit()
            aiReplyFragment!!.setCallBack(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {}
                override fun onSuccess(s: String?) {
                    if (s != null && s.length != 0) {
                        binding.etInput.setText(s)
                    }
                }
            })
        } else {
            fragment.getAIReplyList(needAiReply)
        }
    }

    /**
     * Toggles the emoji panel: NONE if it is showing, FACE otherwise.
     */
    private fun onFaceButtonClick(view: View?) {
        if (binding.faceContent.getVisibility() == VISIBLE) {
            changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.NONE))
        } else {
            changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.FACE))
        }
    }

    private fun onMoreButtonClick(view: View?) {
        changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.MORE))
    }

    /**
     * Last requested state; changeInputState compares against it to ignore repeat requests, and
     * ALBUM clicks use it to toggle.
     */
    var currentHideInputState: HideInputState = HideInputState()

    /**
     * 改变输入框状态
     *
     * @param hideInputState
     */
    fun changeInputState(hideInputState: HideInputState) {
        // Keyboard hiding runs before the same-type check, so a repeated request still closes the
        // keyboard even though panels are left alone.
        if (!hideInputState.isSaveEditText()) {
            if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                KeyboardUtils.hideSoftInput(context as Activity)
            }
        }
        if (hideInputState.isShowLanguagePopWindow()) {
            postDelayed({ },
                (if (KeyboardUtils.isSoftInputVisible(context as Activity)) 300 else 0).toLong())
        }
        //起码切能换不一样的tab才生效
        if (currentHideInputState.chatTabItemType == hideInputState.chatTabItemType) {
            return
        }
        when (hideInputState.chatTabItemType) {
            ChatTabItemType.NONE -> {
                // Panel changes are posted 50 ms on the root, while the tab highlight and
                // currentHideInputState below update immediately.
                binding.root.postDelayed({ resetInputAfterNone() }, 50L)
            }
            ChatTabItemType.MORE -> {
                binding.root.postDelayed({ showMoreLayout() }, 50L)
            }
            else -> {
                // Brings the requested tab into view using the position rule of findTabPosition.
                binding.recycleViewEnlarge.scrollToPosition(findTabPosition(hideInputState.chatTabItemType))
                binding.root.postDelayed({ showTabContent(hideInputState) }, 50L)
            }
        }
        onInputStateChanged()
        // The highlight and current state are set after the switch is scheduled, so a second call
        // within the 50 ms already sees the new type.
        tabAdapterEnlarge.setTabItemType(hideInputState.chatTabItemType)
        currentHideInputState = hideInputState
    }

    /**
     * A null context or null attrs leaves maxWords unchanged; the typed array is recycled after
     * reading.
     */
    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            val chatInputFace =
                if (context != null) context.obtainStyledAttributes(attrs, R.styleable.ChatInputFace) else null
            if (chatInputFace != null) {
                maxWords = chatInputFace.getInt(R.styleable.ChatInputFace_maxWords, MAXWORDS)

            }
            chatInputFace?.recycle()
        }
    }

    /**
     * 输入框状态改变
     */
    fun onInputStateChanged() {}

    /**
     * 还原表情、更多
     */
    fun reBackInputState() {
        // Hides every panel and the grid and shows the enlarged strip again; recycleViewNormal's
        // visibility is not changed here.
        binding.llVoice.setVisibility(GONE)
        binding.faceContent.setVisibility(GONE)
        binding.albumContent.setVisibility(GONE)
        // When the AI panel is still visible and the fragment exists, it is asked to reload with
        // null before the panel is hidden.
        if (aiReplyFragment != null && binding.aiContent.getVisibility() == VISIBLE) {
            aiReplyFragment?.getAIReplyList(null)
        }
        binding.aiContent.setVisibility(GONE)
        binding.moreLayout.setVisibility(GONE)
        binding.expandLayout.setVisibility(GONE)
        binding.recycleViewEnlarge.setVisibility(VISIBLE)
    }

    /**
     * Builds the tab strips and grid on first use, then applies padding and, when the size mode
     * changes, scales recycleViewEnlarge between 1.0 and 1.2. fromRight picks the pivot edge and
     * isSlidingToRight picks which side gets extra padding.
     */
    fun resetChatTab(tabType: ChatTabType, fromRight: Boolean) {
        val padding = DisplayUtils.dp2px(10f, context)
        val paddingVertical = DisplayUtils.dp2px(16f, context)

        // Example on a 1080 px screen at density 3: padding 30 px, paddingVertical 48 px, width
        // 216 px, so paddingSide is 186 px.
        val width = (DisplayUtils.getScreenWidth(context) * 0.2).toInt()
        val paddingSide = width - padding
        // Adapters are created once; the tab list therefore depends on roleType at the first call,
        // and later calls with another role keep it.
        if (binding.recycleViewEnlarge.getAdapter() == null) {
            val chatTabBeans: MutableList<ChatTabBean> = ArrayList()
            // Only P2P gets tabs (voice/video, album, gift); any other role gets an empty strip.
            when (roleType) {
                ChatInputRoleType.P2P -> {
                    chatTabBeans.add(ChatTabBean().setTabItemType(ChatTabItemType.VOICE_VIDEO)
                        .setIcon(R.mipmap.ic_voice).setName(R.string.chat_voice_video))
                    chatTabBeans.add(ChatTabBean().setTabItemType(ChatTabItemType.ALBUM)
                        .setIcon(R.mipmap.ic_picture).setName(R.string.chat_picture))
                    chatTabBeans.add(ChatTabBean().setTabItemType(ChatTabItemType.GIFT).setIcon(R.mipmap.ic_gift)
                        .setName(R.string.gift))
                }
                else -> {}
            }
            // The enlarged adapter is passed -2 where the normal strip's adapter is passed a fifth
            // of the screen width.
            tabAdapterEnlarge = AiChatTabAdapter(context,
                chatTabBeans,
                -2,
                object : OnChatTabClickListener {


                    override fun onTabClick(tabBean: ChatTabBean) {
                        when (tabBean.tabItemType) {
                            // Shows the emoji panel directly without going through
                            // changeInputState, so other panels and the current state are not
                            // updated.
                            ChatTabItemType.FACE -> {
                                binding.faceContent.setVisibility(VISIBLE)
                            }
                            ChatTabItemType.VOICE -> {
                                // The view model is asserted non-null here and in the other
                                // branches, so these handlers rely on switchRole having set it.
                                RxPermissionUtil.checkPermissionRequestAudio(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                        }
                                    })
                            }


                            ChatTabItemType.VOICE_VIDEO -> {
                                startAiVideoCall()

                            }
                            // Loads the gift list for the current chat; the dialog opens only when
                            // status is 0 and data is present, otherwise a no-data toast is shown.
                            ChatTabItemType.GIFT -> {
                                //打开礼物背包
                                BaseApi.getInstance()
                                    .getCallingChatGiftsList(binding.vm!!.chatInfo.chatGaGaId,
                                        object : ApiCallback<NewBasePojo<GiftList>>() {
                                            override fun onSuccess(code: Int, pojo: NewBasePojo<GiftList>?) {
                                                if (pojo != null && pojo.data != null
                                                    && pojo.status == 0) {
                                                    val hotList = pojo.data.hotList
                                                    val bottomSheetDialog = CallingGiftsBottomDialog(hotList,
                                                        mActivity,
                                                        0,
                                                        true,
                                                        "EVENT_GIFT_CHAT",
                                                        "EVENT_CHAT_BACKPCK",
                                                        "page_conversation")
                                                    bottomSheetDialog.show()
                                                } else {
                                                    CustomToast.showMessage(getContext().getResources()
                                                        .getString(R.string.no_data))
                                                }
                                            }
                                        })
                            }
                            ChatTabItemType.ALBUM -> {
                                // After camera permission, the album view is added once into
                                // albumContent and the ALBUM request toggles: a second tap while
                                // ALBUM is current returns to NONE.
                                RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                            if (binding.albumContent.getChildCount() == 0) {
                                                binding.albumContent.addView(BottomAlbumView(context,
                                                    binding.vm!!.chatInfo))
                                            }
                                            if (currentHideInputState.chatTabItemType === tabBean.tabItemType) {
                                                changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.NONE))
                                            } else {
                                                changeInputState(HideInputState().setChatTabItemType(tabBean.tabItemType))
                                            }
                                        }
                                    })
                            }

                            ChatTabItemType.CAMERA -> {
                                // After camera permission, opens the camera through
                                // PictureBuilder, tagged with aiChatTAG, with blur switched by
                                // Util.burnSwitch().
                                RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                            PictureBuilder.Builder()
                                                .engine(GlideEngine.createGlideEngine())
                                                .camera(true)
                                                .isOriginalControl(false)
                                                .setTag(aiChatTAG)
                                                .selectionMode(0)
                                                .enableBlur(Util.burnSwitch())
                                                .iniConfig()
                                                .builder()
                                                .goCamer(binding.vm!!.chatInfo.context)
                                        }
                                    })
                            }
                            // This tab only shows a fixed long toast.
                            ChatTabItemType.RESTART_CONVERSATION -> ToastUtil.showLong(context, "敬请期待")
                            else -> {}
                        }
                    }

                    override fun onItemClick() {}
                })
            // Drives the grow-on-drag and shrink-after-idle behaviour of the enlarged strip;
            // onScrolled clears isChatTabChangeing so each gesture may trigger one more change.
            binding.recycleViewEnlarge.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                //滑动状态发生改变的回调
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //停止滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // On every stop the enlarged adapter is refreshed, then a shrink check is
                        // scheduled delayTime later if the strip is enlarged and not already
                        // changing.
                        tabAdapterEnlarge.notifyDataSetChanged()
                        if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE && !isChatTabChangeing) {
                            isChatTabChangeing = true
                            closeTime = System.currentTimeMillis()
                            L.d("yyt", "开始缩小")
                            binding.recycleViewEnlarge.postDelayed({
                                // The shrink runs only if no later stop has moved closeTime.
                                // Example: stop at t=0 schedules a check at 1000; another stop at
                                // t=600 sets closeTime=600, so the first check sees 400 ms and
                                // skips, and the second at 1600 shrinks.
                                if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE && System.currentTimeMillis() - closeTime >= delayTime - 5) {
                                    L.d("yyt", "缩小")
                                    resetChatTab(ChatTabType.NORAML, isSlidingToRight)
                                }
                            }, delayTime)
                        }

                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //拖动中
                        // A drag while in normal mode enlarges once; direction is taken from the
                        // list edges: first item fully visible means left side, last fully visible
                        // means right side, otherwise the value from onScrolled stays.
                        if (tabAdapterEnlarge.tabType == ChatTabType.NORAML && !isChatTabChangeing) {
                            isChatTabChangeing = true
                            val linearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                            val firstCompletelyVisibleItemPosition: Int =
                                linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            val lastCompletelyVisibleItemPosition: Int =
                                linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            if (firstCompletelyVisibleItemPosition == 0) {
                                isSlidingToRight = false
                            } else if (lastCompletelyVisibleItemPosition == linearLayoutManager
                                    .getItemCount() - 1) {
                                isSlidingToRight = true
                            }
                            L.d("yyt", "开始放大")
                            if (tabAdapterEnlarge.tabType == ChatTabType.NORAML) {
                                L.d("yyt", "放大")
                                resetChatTab(ChatTabType.ENLARGE, isSlidingToRight)
                            }
                        }
                    }
                }

                //滑动中一直回调
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Positive dx means the content moved toward the end, which is stored as
                    // sliding right.
                    isSlidingToRight = dx > 0
                    isChatTabChangeing = false
                }
            })
            // The normal strip shares the same tab list but has no click listener.
            binding.recycleViewNormal.setAdapter(AiChatTabAdapter(context,
                chatTabBeans,
                DisplayUtils.getScreenWidth(context) / 5,
                null))
            binding.recycleViewNormal.getAdapter()?.notifyDataSetChanged()
            binding.recycleViewEnlarge.setAdapter(tabAdapterEnlarge)
            // The more button is sized to one fifth of the screen width, the same as one normal
            // tab.
            val layoutParams = binding.moreLayout.getLayoutParams()
            layoutParams.width = DisplayUtils.getScreenWidth(context) / 5
            binding.moreLayout.setLayoutParams(layoutParams)
            binding.moreLayout.setOnClickListener { v -> onMoreButtonClick(v) }
        }
        // Enlarged mode pads only one side by paddingSide: the left side when sliding right, the
        // right side otherwise, with 16 dp top and bottom. Normal mode uses 10 dp top and bottom
        // on both strips.
        if (tabType == ChatTabType.ENLARGE) {
            binding.recycleViewEnlarge.setPadding(
                if (isSlidingToRight) paddingSide else 0,
                paddingVertical,
                if (isSlidingToRight) 0 else paddingSide,
                paddingVertical
            )
        } else {
            binding.recycleViewNormal.setPadding(0, padding, 0, padding)
            binding.recycleViewEnlarge.setPadding(0, padding, 0, padding)
        }
        // The animation runs only when the requested mode differs from the adapter's current mode,
        // so repeated calls with the same mode only reapply padding.
        if (tabType != tabAdapterEnlarge.tabType) {
            val width =
                binding.recycleViewEnlarge.getMeasuredWidth().toFloat()
            val height =
                binding.recycleViewEnlarge.getMeasuredHeight().toFloat()
            // Scaling pivots on the bottom edge and on the right or left edge per fromRight;
            // before layout the measured size is 0, so the pivot sits at the left.
            binding.recycleViewEnlarge.setPivotX(if (fromRight) width else 0f)
            binding.recycleViewEnlarge.setPivotY(height)
            when (tabType) {
                ChatTabType.NORAML -> {
                    val animatorNormalY = ObjectAnimator.ofFloat(binding.recycleViewEnlarge, "scaleY", 1.2f, 1.0f)
                    animatorNormalY.setInterpolator(LinearInterpolator())
                    animatorNormalY.setDuration(300)
                    val animatorNormalX = ObjectAnimator.ofFloat(binding.recycleViewEnlarge, "scaleX", 1.2f, 1.0f)
                    animatorNormalX.setInterpolator(LinearInterpolator())
                    animatorNormalX.setDuration(300)
                    val animationAll = AnimatorSet()
                    animationAll.play(animatorNormalY).with(animatorNormalX)
                    animationAll.addListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            if (tabType != ChatTabType.NORAML) {
                                binding.moreLayout.setVisibility(GONE)
                            }
                        }
                    })
                    animationAll.start()
                    isChatTabChangeing = false
                    // The adapter's mode is switched right after the animation starts, not when it
                    // ends, so the scroll listener sees the new mode at once.
                    tabAdapterEnlarge.setTabType(tabType)
                    tabAdapterEnlarge.notifyDataSetChanged()
                }
                ChatTabType.ENLARGE -> {
                    val animatorEnlargeY = ObjectAnimator.ofFloat(binding.recycleViewEnlarge, "scaleY", 1.0f, 1.2f)
                    animatorEnlargeY.setInterpolator(LinearInterpolator())
                    animatorEnlargeY.setDuration(300)
                    val animatorEnlargeX = ObjectAnimator.ofFloat(binding.recycleViewEnlarge, "scaleX", 1.0f, 1.2f)
                    animatorEnlargeX.setInterpolator(LinearInterpolator())
                    animatorEnlargeX.setDuration(300)
                    val animatorSet = AnimatorSet()
                    animatorSet.play(animatorEnlargeY).with(animatorEnlargeX)
                    animatorSet.addListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}

                        // When enlarging ends, the more button is hidden.
                        override fun onAnimationEnd(animation: Animator) {
                            if (tabType != ChatTabType.NORAML) {
                                binding.moreLayout.setVisibility(GONE)
                            }
                        }
                    })
                    animatorSet.start()
                    tabAdapterEnlarge.setTabType(tabType)
                    isChatTabChangeing = false
                }
                else -> {}
            }
        }
        // The grid is built once; for P2P it holds only a voice/video item, other roles get none.
        if (binding.expandLayout.getAdapter() == null) {
            val chatTabBeans: MutableList<ChatTabBean> = ArrayList()
            when (roleType) {
                ChatInputRoleType.P2P -> {
                    chatTabBeans.add(ChatTabBean().setTabItemType(ChatTabItemType.VOICE_VIDEO)
                        .setIcon(R.mipmap.ic_voice1).setName(R.string.chat_voice_video))
                }
                else -> {}
            }
            binding.expandLayout.setAdapter(ExpandAdapter(context,
                chatTabBeans,
                object : OnChatTabClickListener {


                    override fun onTabClick(tabBean: ChatTabBean) {
                        when (tabBean.tabItemType) {

                            ChatTabItemType.VOICE_VIDEO -> {
                                startAiVideoCall()

                            }

                            ChatTabItemType.VOICE -> {
                                RxPermissionUtil.checkPermissionRequestAudio(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                        }
                                    })
                            }

                            // Same permission, lazy album view and ALBUM toggle as the tab strip
                            // handler.
                            ChatTabItemType.ALBUM -> {
                                RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                            if (binding.albumContent.getChildCount() == 0) {
                                                binding.albumContent.addView(BottomAlbumView(context,
                                                    binding.vm!!.chatInfo))
                                            }
                                            if (currentHideInputState.chatTabItemType === tabBean.tabItemType) {
                                                changeInputState(HideInputState().setChatTabItemType(ChatTabItemType.NONE))
                                            } else {
                                                changeInputState(HideInputState().setChatTabItemType(tabBean.tabItemType))
                                            }
                                        }
                                    })
                            }

                            ChatTabItemType.CAMERA -> {
                                RxPermissionUtil.checkPermissionRequestCamera(binding.vm!!.chatInfo.context as FragmentActivity?,
                                    object : PermissionListenerCallBack() {
                                        override fun success() {
                                            PictureBuilder.Builder()
                                                .engine(GlideEngine.createGlideEngine())
                                                .camera(true)
                                                .isOriginalControl(false)
                                                .selectionMode(0)
                                                .setTag(aiChatTAG)
                                                .enableBlur(Util.burnSwitch())
                                                .iniConfig()
                                                .builder()
                                                .goCamer(binding.vm!!.chatInfo.context)
                                        }
                                    })
                            }
                            else -> {}
                        }
                    }


                    override fun onItemClick() {}
                }))
        }
    }

    /**
     * Each call removes the previous menu before inflating a new one, so switching roles leaves a
     * single emoji menu in faceContent.
     */
    fun resetMineFace() {
        emojiconMenu?.let { binding.faceContent.removeView(it) }
        emojiconMenu = View.inflate(context, R.layout.ease_layout_emojicon_menu, null) as EaseEmojiconMenu
        val emojiconGroupEntities: MutableList<EaseEmojiconGroupEntity> =
            ArrayList()
        // One group built from the default emoji data, with the group tab bar hidden.
        emojiconGroupEntities.add(EaseEmojiconGroupEntity(R.mipmap.smile_face,
            mutableListOf(*EaseDefaultEmojiconDatas.getData())))
        (emojiconMenu as EaseEmojiconMenu).init(emojiconGroupEntities)
        (emojiconMenu as EaseEmojiconMenu).setTabBarVisibility(false)
        (emojiconMenu as EaseEmojiconMenu).setItemClickListener(object :
            EaseEmojiconMenu.EaseScrollTabBarItemAddClickListener {
            override fun onAddClick() {}
            override fun onSettingClick() {
                JumpUtils.create("/message/MyEmoticonActivity").navigation()
            }
        })
        emojiconMenu!!.setEmojiconMenuListener(object :
            EaseEmojiconMenuBase.EaseEmojiconMenuListener {
            // Big expressions are not inserted. Other emojis with text are appended, then the
            // whole text is re-rendered through SmileUtils as spannable and the caret is moved to
            // the end, since setText would otherwise reset it.
            override fun onExpressionClicked(emojiconGroupEntity: EaseEmojiconGroupEntity, emojicon: EaseEmojicon) {
                if (emojicon.type !== EaseEmojicon.Type.BIG_EXPRESSION) { // TODO 大表情还没处理
                    if (emojicon.emojiText != null) {
                        binding.etInput.append(emojicon.emojiText)
                        val spannableString = SmileUtils.getMessage(binding.etInput.getText().toString())
                        binding.etInput.setText(spannableString, TextView.BufferType.SPANNABLE)
                        binding.etInput.setSelection(binding.etInput.getText().toString().length)
                    }
                }
            }

            override fun onDeleteImageClicked() {
                Util.RemoveEndFace(binding.etInput)
            }

            override fun onSendText() {
                // The send action goes to the view model with the send button, so it requires
                // switchRole to have set vm.
                binding.vm!!.onSendMsg(binding.ivSend)
            }
        })
        binding.faceContent.addView(emojiconMenu)
    }

    /**
     * Decides which tabs resetChatTab builds; switchRole sets it from chatInfo.isGroup before
     * rebuilding.
     */
    private var roleType: ChatInputRoleType = ChatInputRoleType.P2P

    //最大字数
    private var maxWords: Int = MAXWORDS

    //是否正在聊天
    fun setChattingState(isChatting: Boolean) {
        binding.btnChatting.setVisibility(if (isChatting) VISIBLE else GONE)
    }

    /**
     * When onlyRefresh is true, the current text is re-rendered and emojiText is ignored. When it is
     * false, emojiText replaces the text, and null or empty clears it.
     */
    fun setText(emojiText: String?, onlyRefresh: Boolean) {
        if (onlyRefresh) {
            // Re-renders the current text through SmileUtils as spannable and puts the caret at
            // the end.
            val spannableString = SmileUtils.getMessage(binding.etInput.getText().toString())
            binding.etInput.setText(spannableString, TextView.BufferType.SPANNABLE)
            binding.etInput.setSelection(binding.etInput.getText().toString().length)
        } else {
            if (TextUtils.isEmpty(emojiText)) {
                binding.etInput.setText("")
            } else {
                val spannableString = SmileUtils.getMessage(emojiText)
                binding.etInput.setText(spannableString, TextView.BufferType.SPANNABLE)
                binding.etInput.setSelection(binding.etInput.getText().toString().length)
            }
        }
    }

    fun getEditTextVIew(): CheckEditText {
        return binding.etInput
    }

    /**
     * Order matters: vm and roleType are set before resetChatTab, whose handlers read vm and whose
     * tab list depends on roleType, and before resetMineFace, whose send action uses vm.
     */
    fun switchRole(viewModel: ChatAiViewModel) {
        binding.vm = viewModel
        roleType = if (viewModel.chatInfo.isGroup) ChatInputRoleType.GROUP else ChatInputRoleType.P2P
        resetChatTab(ChatTabType.NORAML, true)
        resetMineFace()
    }


    /**
     * Example with the three P2P tabs: ALBUM at 1 gives 1+1 > 3/2, so 2; VOICE_VIDEO at 0 stays 0;
     * GIFT at 2 becomes 3 and is clamped to 2. A type not in the list yields 0.
     */
    private fun findTabPosition(tabItemType: ChatTabItemType?): Int {
        val beans = tabAdapterEnlarge.chatTabBeans
        var position = 0
        // 取最后一个匹配的位置，位于后半段时再后移一位
        for ((index, bean) in beans.withIndex()) {
            if (bean.tabItemType === tabItemType) {
                position = index
            }
        }
        if ((position + 1) > (beans.size / 2)) {
            position++
        }
        return if (position > beans.size - 1) beans.size - 1 else position
    }

    private val aiChatTAG = "ChatAIActivity"
    /**
     * Copies the view model's config into the shared Config.CONFIG before inviting, so the call
     * reads the current chat's settings; without a view model nothing happens.
     */
    fun startAiVideoCall() {
        if (binding.vm != null) {
            Config.CONFIG = binding.vm!!.config
            binding.vm!!.inviteAiVideoCall(mActivity)
        }
    }

}
