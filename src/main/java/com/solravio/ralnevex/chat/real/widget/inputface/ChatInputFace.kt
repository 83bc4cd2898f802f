/*
 * Builds the chat input bar: a text box that saves drafts and handles group @ edits, a
 * hold-to-talk voice panel, an emoji menu, a gift panel, and a horizontal tab bar that grows while
 * dragged and shrinks after one idle second. switchRole must run first, because it binds the
 * ChatViewModel, picks the role, builds the tabs and emoji menu and restores the draft, and most
 * methods read binding.vm with !! and the lateinit tabAdapterEnlarge. Taps do not switch panels
 * directly. They send a HideInputState through the view model's callBack, and changeInputState
 * hides the keyboard, swaps panels after 100 ms and records the state for the next toggle.
 */
package com.solravio.ralnevex.chat.real.widget.inputface

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.solravio.ralnevex.base.event.LiveVolumeEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonIndexModel
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.utils.TotalGiftsHelper
import com.solravio.ralnevex.base.utils.TotalGiftsSuccessCallBack
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils
import com.solravio.ralnevex.base.widget.gifts.dialog.ChatBottomGiftsFragment
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType
import com.solravio.ralnevex.chat.databinding.ChatInputFaceBinding
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.manager.chatDraft.ChatDraftManager
import com.solravio.ralnevex.chat.real.ui.activity.emoticon.NewFaceShopActivity
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.HideInputState
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.message.voice.PressToSpeakListen
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoiceCreateListener
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel
import com.solravio.ralnevex.chat.real.utils.GroupAtMessageUtils
import com.solravio.ralnevex.chat.real.widget.dialog.ChooselanguageOfOtherPopupWindow
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity
import com.solravio.ralnevex.chat.real.widget.domain.EmojiconGroupData
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenu
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconMenuBase
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EaseDefaultEmojiconDatas
import com.solravio.ralnevex.chat.real.widget.inputface.expand.ExpandAdapter
import com.solravio.ralnevex.chat.real.widget.inputface.listener.OnChatTabClickListener
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabAdapter
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabType
import com.hyphenate.util.VoiceRecorder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.dialog.ToastPopup
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout

import java.util.ArrayList
import java.util.Locale

class ChatInputFace : DalvotorLinearLayout {

    /**
     * Bound in initView from the inflated layout, and every view is reached through it. Its vm
     * stays unset until switchRole assigns the ChatViewModel.
     */
    lateinit var binding: ChatInputFaceBinding

    private lateinit var activity: AppCompatActivity
    /**
     * Read-only access to the activity that every constructor takes from its context.
     */
    val mActivity: AppCompatActivity get() = activity

    val delayTime: Long = 1000//延迟收起时间ms

    /**
     * Decides which tabs resetChatTab builds. It stays P2P until switchRole sets SERVICE, GROUP or
     * P2P from the chat info.
     */
    private var roleType: ChatInputRoleType = ChatInputRoleType.P2P

    /**
     * The last state passed to changeInputState. Tab taps, gift loading and useGif compare its
     * chatTabItemType with the tapped type, and send NONE on a match to close the open panel.
     */
    var currentHideInputState: HideInputState = HideInputState()

    /**
     * Comes from the maxWords XML attribute, or MAXWORDS (1000) when the attribute is missing or
     * the one-argument constructor is used.
     */
    private var maxWords: Int = ChatInputFace.MAXWORDS

    /**
     * Set true when a drag or an idle state starts a style switch. It is cleared after
     * resetChatTab starts the animation and on every onScrolled, so repeated scroll-state events
     * do not start a second switch before the list moves.
     */
    var isChatTabChangeing = false//标签栏切换中

    /**
     * Set from the sign of dx in onScrolled and from the edge checks at drag start. resetChatTab
     * puts the enlarged bar's side padding on the left when true and on the right when false.
     */
    var isSlidingToRight = false //右滑

    /**
     * The delayed shrink compares the clock against this value. A newer idle overwrites it, and
     * older pending shrinks then see less than a second elapsed and do nothing.
     */
    var closeTime = 0L        //记录开始缩小的时间戳

    /**
     * True once the default or blue recording animation has started in the current press. It stops
     * doActionDown and doActionMove from restarting it on every touch event, and doActionUp clears
     * it.
     */
    var startAnimLoading = false

    /**
     * True while the red cancel animation is running. Together with startAnimLoading, it makes
     * each crossing between the blue and red states start its animation only once.
     */
    var cancelAnimLoading = false

    /**
     * Countdown popup created when a recording reaches the 50 tick. doActionUp dismisses it if it
     * is still showing.
     */
    var toastPopup: ToastPopup? = null

    /**
     * Created in initView with a Handler on the constructing thread, then handed to
     * PressToSpeakListen together with the wake lock.
     */
    var voiceRecorder: VoiceRecorder? = null

    var wakeLock: PowerManager.WakeLock? = null

    /**
     * The menu currently inside faceContent. resetMineFace swaps it, and loadFace and useGif act
     * on whichever instance is set when they run.
     */
    var emojiconMenu: EaseEmojiconMenuBase? = null

    var TAG: String? = ChatActivity::class.java.name

    /**
     * Created on the first resetChatTab call. changeInputState, findTabIndex and the scroll
     * listener read it, so calling them before switchRole throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabAdapterEnlarge: ChatTabAdapter

    constructor(context: Context?) : super(context) {
        // The cast throws ClassCastException unless the view is created with an AppCompatActivity
        // as its context. This constructor skips initAttributes, so maxWords keeps MAXWORDS.
        activity = context as AppCompatActivity
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        activity = context as AppCompatActivity
        // Attributes are read before initView, so maxWords is already set when the layout is
        // built.
        initAttributes(context, attributeSet)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        activity = context as AppCompatActivity
        initAttributes(context, attrs)
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val view = inflate(context, R.layout.chat_input_face, this)
        // DataBindingUtil.bind finds the binding for a root view by its layout tag, so the tag
        // must be in place before the bind call below.
        view.tag = "layout/chat_input_face_0"
        binding = DataBindingUtil.bind<ChatInputFaceBinding>(view)!!
        // 设置最大文字
        if ("F" == BaseManager.getCurrentGagaInfo().genderId.uppercase(Locale.ROOT)) {
            // The 200-character cap applies only when the current user's genderId equals F in any
            // letter case. Otherwise this code sets no cap.
            binding.etInput.maxLength(200)
        }

        // 禁止粘贴文字
        binding.etInput.setTextIsSelectable(false)

        binding.etInput.requestFocus()
        // 监听文字变化
        binding.etInput.addTextChangedListener(object : TextWatcher {
            // Does nothing while vm is null, which is the case before switchRole. It stores the
            // trimmed text on the view model, reassigns vm and runs pending bindings at once so
            // bound views update now. The untrimmed text is saved as the draft.
            override fun afterTextChanged(s: Editable) {
                binding.vm?.apply {
                    // The trim drops every leading and trailing char with a code up to the space
                    // char, so tabs, newlines and other control chars go too. For example, "
                    // hi\n" becomes "hi".
                    editText = s.toString().trim { it <= ' ' }
                    binding.vm = this
                    binding.executePendingBindings()
                    // 保存当前聊天的草稿
                    ChatDraftManager.getInstance().addDraft(chatInfo.chatImId, s.toString())
                }
            }

            // In group chats, a single-character deletion (count 1, after 0) may remove a whole @
            // mention. The helper gets the text up to and including the deleted char and returns
            // where the mention starts, or a negative value when there is none.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.vm?.let {
                    if (it.chatInfo.isGroup) {
                        //监听删除@的人
                        if (count ==1 && after ==0) {
                            // Example: deleting the char at start 7 when the helper returns 3
                            // removes chars 3 to 7, and the cursor is placed at 3. The substring
                            // end is start + 1 because the deleted char is still in s here.
                            val indexDel = GroupAtMessageUtils.get().getDelIndex(context, s.toString().substring(0,start+1))
                            if (indexDel >= 0) {
                                // setText fires this watcher again, including afterTextChanged, so
                                // the shortened text is also saved as the draft.
                                binding.etInput.setText(s.replaceRange(indexDel, start + 1, ""))
                                binding.etInput.setSelection(indexDel)
                            }
                        }
                    }
                }
            }

            // In group chats, inserting exactly one char that is @ hides the soft keyboard. Pasted
            // or multi-char inserts do not match count == 1.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.vm?.let {
                    if (it.chatInfo.isGroup) {
                        //监听选择@的人
                        if (count ==1 && "@" == s[start].toString()) {
                            KeyboardUtils.hideSoftInput(binding.etInput)
                        }
                    }
                }
            }

        })
        // A tap on the text box goes through onInputClick, which keeps the typed text and the
        // keyboard.
        binding.etInput.setOnClickListener { onInputClick(it) }
        // Both tab bars scroll horizontally. Only the enlarge bar gets a PagerSnapHelper, which
        // settles it on a single item after a fling.
        binding.recycleViewNormal.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycleViewEnlarge.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.recycleViewEnlarge)
        // The Handler takes the looper of the thread running the constructor, which is normally
        // the main thread for a view.
        voiceRecorder = VoiceRecorder(Handler())
        wakeLock = (context.getSystemService(
            AppCompatActivity.POWER_SERVICE
        ) as PowerManager).newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK, "gaga_chat:"
        )
        // PressToSpeakListen reports each phase of a press on the voice button. The callbacks
        // below only change the UI, and sendVoice passes a finished recording to the view model.
        binding.ivVoice.setOnTouchListener(
            PressToSpeakListen(
                voiceRecorder,
                wakeLock,
                object : VoiceCreateListener {
                    override fun doActionDown() {
                        // Posts a LiveVolumeEvent with 0 when a press begins. doActionUp posts 100
                        // when the press ends.
                        LiveEventBus.get(
                            "EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java
                        ).post(LiveVolumeEvent(0))
                        binding.tvVoiceTip.text = context.getString(R.string.chat_release_to_cancel)
                        binding.voiceAnimLayout.visibility = VISIBLE
                        binding.voiceAnimLayout.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_main_bule
                            )
                        )
                        binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                        // The top input row is hidden and the progress bar is shown for the whole
                        // recording. doActionUp reverses both.
                        binding.inputFaceTop.visibility = GONE
                        binding.pbVoice.visibility = VISIBLE
                        if (!startAnimLoading) {
                            binding.voiceAnimLayout.startAnimation()
                            startAnimLoading = true
                        }
                    }

                    // Blue state: the mic icon and blue text and progress colour. The blue
                    // animation starts only if none is running, and the cancel flag is cleared so
                    // a later red switch can run again.
                    override fun doActionMove() {
                        binding.tvVoiceTip.text = context.getString(R.string.chat_release_to_cancel)
                        binding.voiceAnimLayout.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_main_bule
                            )
                        )
                        binding.ivVoice.setImageResource(R.drawable.ic_voice_press)
                        binding.pbVoice.setProgressColor(
                            ContextCompat.getColor(
                                context, R.color.text_main_bule
                            )
                        )
                        if (!startAnimLoading) {
                            binding.voiceAnimLayout.startBlueAnimation()
                            startAnimLoading = true
                            cancelAnimLoading = false
                        }
                    }

                    // Red state: the delete icon with red text and progress. The red animation
                    // starts once per entry into this state, and it clears startAnimLoading so
                    // returning to blue restarts that animation.
                    override fun doActionMoveLoss() {
                        binding.tvVoiceTip.text = context.getString(R.string.chat_move_up_to_cancel)
                        binding.voiceAnimLayout.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.titlebar_red
                            )
                        )
                        binding.ivVoice.setImageResource(R.drawable.ic_voice_delete)
                        binding.pbVoice.setProgressColor(
                            ContextCompat.getColor(
                                context, R.color.titlebar_red
                            )
                        )
                        if (!cancelAnimLoading) {
                            binding.voiceAnimLayout.startRedAnimation()
                            startAnimLoading = false
                            cancelAnimLoading = true
                        }
                    }

                    // Ends the press whether or not the clip was sent. It posts volume 100, closes
                    // the countdown popup, restores the input row and text-box focus, and resets
                    // the tip, colours, icon, animation and both flags.
                    override fun doActionUp() {
                        LiveEventBus.get(
                            "EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java
                        ).post(LiveVolumeEvent(100))
                        toastPopup?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                        binding.inputFaceTop.visibility = VISIBLE
                        binding.pbVoice.visibility = GONE
                        binding.etInput.setFocusable(true)
                        binding.etInput.setFocusableInTouchMode(true)
                        binding.etInput.requestFocus()
                        binding.etInput.findFocus()
                        binding.tvVoiceTip.text = context.getString(R.string.chat_voice_btn_press)
                        binding.voiceAnimLayout.visibility = INVISIBLE
                        binding.voiceAnimLayout.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.second_font
                            )
                        )
                        binding.ivVoice.setImageResource(R.drawable.ic_voice_defalut)
                        binding.voiceAnimLayout.reset()
                        startAnimLoading = false
                        cancelAnimLoading = false
                    }

                    override fun onTick(second: String, progress: Int) {
                        // At tick 50 a ToastPopup starts its own countdown of 10 and is shown over
                        // this view. ChatInputFaceVoiceSendCountdownListener handles the end of
                        // that countdown.
                        if (second.toInt() == 50) {
                            toastPopup = ToastPopup(rootView.context)
                                .setTitle(context.getString(R.string.chat_djs))
                                .setTitleColor(
                                    ContextCompat.getColor(
                                        context, R.color.base_font_first
                                    )
                                )
                                .setTitleTextSize(14)
                                .setMessage(context.getString(R.string.chat_voice_will_send))
                                .setMessageColor(
                                    ContextCompat.getColor(
                                        context, R.color.chat_voice_text_1
                                    )
                                )
                                .setMessageTextSize(12)
                                .setTvCutDownVisible(true)
                                .setCutDownTotalTimes(10)
                                .setCutDownTextSize(14)
                                .setCutDownTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.chat_voice_text_2
                                    )
                                )
                                .setIconResId(R.drawable.chat_voice_tip_2)
                                .setIconSize(
                                    DisplayUtils.dp2px(context, 20f),
                                    DisplayUtils.dp2px(context, 20f)
                                )
                                .setOnCutDownListener(ChatInputFaceVoiceSendCountdownListener())
                                .startTimer()
                            toastPopup?.show(this@ChatInputFace)
                        }
                        // The label is "00:" followed by the tick text, so tick 45 shows 00:45.
                        // The progress bar takes the progress value as given.
                        binding.voiceAnimLayout.setText("00:$second")
                        binding.pbVoice.setProgress(progress)
                    }

                    override fun sendVoice(filePath: String, length: String) {
                        // Recordings are dropped without a message when ChatApi reports the other
                        // side as blocked.
                        if (ChatApi.get().isOtherBlocked()) {
                            return
                        }
                        binding.vm!!.callBack?.sendVoice(filePath, length)
                    }
                })
        )
        binding.ivFace.setOnClickListener { onFaceClick(it) }
        // The expand panel shown by showMoreState lays out its tabs in a four-column grid.
        binding.expandLayout.layoutManager = GridLayoutManager(context, 4)

    }

    //点击输入框
    private fun onInputClick(view: View?) {
        // setSaveEditText(true) stops changeInputState from hiding the keyboard. The refresh event
        // then asks the message list to move to the end.
        if (binding.vm!!.callBack != null) {
            binding.vm!!.callBack?.changeInputState(HideInputState().setSaveEditText(true))
        }
        sendRefreshEvent()
    }

    //点击表情
    private fun onFaceClick(view: View?) {
        // The toggle depends on whether faceContent is visible, not on currentHideInputState. A
        // visible face panel closes with NONE, and any other state opens FACE.
        if (binding.faceContent.visibility == VISIBLE) {
            binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE)
            )
        } else {
            binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.FACE)
            )
        }
    }

    //点击...
    private fun onMoreClick(view: View?) {
        // Opening MORE makes changeInputState hide both tab bars and show the grid panel.
        binding.vm!!.callBack?.changeInputState(
            HideInputState().setChatTabItemType(ChatTabItemType.MORE)
        )
    }

    //读取自定义属性
    private fun initAttributes(context: Context?, set: AttributeSet?) {
        set?.let {
            // obtainStyledAttributes returns a TypedArray that has to be recycled after use, which
            // happens once maxWords has been read.
            val a = context?.obtainStyledAttributes(it, R.styleable.ChatInputFace)
            a?.let { atts ->
                maxWords = atts.getInt(R.styleable.ChatInputFace_maxWords, ChatInputFace.MAXWORDS)
            }
            a?.recycle()
        }
    }

    //加载礼物并切换礼物面板
    fun getGiftData() {
        // The gift list loads in the background, and on success a ChatBottomGiftsFragment replaces
        // whatever is in gift_content. The panel toggle below runs at once and does not wait for
        // the load, so an open GIFT panel closes and any other state opens GIFT.
        TotalGiftsHelper.getTotalGiftsHelper(
            binding.vm!!.chatInfo.chatGaGaId!!,
            activity,
            object : TotalGiftsSuccessCallBack {
                override fun onSuccess(
                    gifts: java.util.ArrayList<GiftsBean>,
                    guardGifts: java.util.ArrayList<GiftsBean>
                ) {
                    val fragment = ChatBottomGiftsFragment.getInstance(
                        gifts,
                        LiveBackPackUtils.combinationData(),
                        0,
                        "EVENT_GIFT_CHAT",
                        guardGifts
                    )
                    // commitAllowingStateLoss lets the transaction run even after the activity has
                    // saved its state, accepting that this change may be lost on restore.
                    activity.supportFragmentManager.beginTransaction().replace(
                        R.id.gift_content, fragment
                    ).commitAllowingStateLoss()
                }
            })
        if (currentHideInputState.chatTabItemType != ChatTabItemType.GIFT) {
            binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.GIFT)
            )
        } else {
            binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE)
            )
        }

    }

    private fun sendRefreshEvent() {
        // notifyToEnd is set on every refresh sent from here. The event is keyed by the chat's IM
        // id.
        val event = RefreshMessageEvent(binding.vm!!.chatInfo.chatImId)
        event.notifyToEnd = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    fun changeInputState(hideInputState: HideInputState) {
        // The keyboard is hidden first unless the caller asked to keep the edit text. This step
        // and the language popup below run even when the tab type is unchanged and the method
        // returns early.
        if (!hideInputState.isSaveEditText) {
            if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                KeyboardUtils.hideSoftInput(context as Activity)
            }
        }

        if (hideInputState.isShowLanguagePopWindow) {
            // The popup waits 300 ms while the keyboard is still reported visible, and otherwise
            // shows on the next frame.
            postDelayed(
                { showLanguagePopWindow(this) },
                if (KeyboardUtils.isSoftInputVisible(context as Activity)) 300 else 0
            )
        }

        // A repeated type stops here, so the panels, the refresh event, the adapter and
        // currentHideInputState all stay as they were.
        if (currentHideInputState.chatTabItemType == hideInputState.chatTabItemType) {
            return
        }
        // Panel changes are posted 100 ms later, while the bookkeeping below runs now.
        // currentHideInputState therefore changes before the panels do.
        when (hideInputState.chatTabItemType) {
            ChatTabItemType.NONE -> {
                binding.root.postDelayed({ resetInputState(this) }, 100)
            }
            ChatTabItemType.MORE -> {
                binding.root.postDelayed({ showMoreState(this) }, 100)
            }
            else -> {
                // Every type except NONE and MORE scrolls the enlarge bar toward its tab and then
                // shows that tab's content, if it has one, in showTabContent.
                binding.recycleViewEnlarge.scrollToPosition(findTabIndex(hideInputState.chatTabItemType))
                binding.root.postDelayed({ showTabContent(this, hideInputState) }, 100)
            }
        }
        sendRefreshEvent()
        // The enlarge adapter learns the selected type here, even for NONE and MORE.
        tabAdapterEnlarge.tabItemType = hideInputState.chatTabItemType
        currentHideInputState = hideInputState
    }

    //重置
    fun reBackInputState() {
        // Hides every content panel and the more button, and shows the enlarge bar. showTabContent
        // and showMoreState call it first and then reveal their own parts.
        binding.llVoice.visibility = GONE
        binding.faceContent.visibility = GONE
        binding.albumContent.visibility = GONE
        binding.redPacketContent.visibility = GONE
        binding.giftContent.visibility = GONE
        binding.cardContent.visibility = GONE
        binding.moreLayout.visibility = GONE
        binding.expandLayout.visibility = GONE
        binding.recycleViewEnlarge.visibility = VISIBLE
    }

    //切换标签栏的普通/放大样式
    fun resetChatTab(tabType: ChatTabType, slidingToRight: Boolean) {
        // The more button is hidden for the enlarged style and, in the normal style, for service
        // chats. After a normal-style animation, ChatTabNormalAnimatorListener shows it again.
        if (tabType != ChatTabType.ENLARGE) {
            if (binding.vm!!.chatInfo.isService) {
                binding.moreLayout.visibility = GONE
            }
        } else {
            binding.moreLayout.visibility = GONE
        }
        // Example on a 1080 px wide screen at density 3: padding is 30 px, paddingBig is 66 px and
        // moreWidth is 1080 * 0.2 = 216 minus 30, which is 186 px.
        val padding = DisplayUtils.dp2px(10f, context)
        val paddingBig = DisplayUtils.dp2px(22f, context)
        val moreWidth = (DisplayUtils.getScreenWidth(context) * 0.2).toInt() - padding
        // Tabs, adapters, the scroll listener and the more-button width are set up only while the
        // enlarge bar has no adapter. Later calls change only the style, padding and animation.
        if (binding.recycleViewEnlarge.adapter == null) {
            val tabBeans: MutableList<ChatTabBean> = ArrayList()
            // SERVICE gets album and camera tabs, GROUP adds voice in front of them, and P2P gets
            // video call, voice, album, camera and gift. Any other role leaves the list empty.
            when (roleType) {
                ChatInputRoleType.SERVICE -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.drawable.ic_chat_album_icon)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.drawable.ic_chat_camera_icon)
                            .setName(R.string.chat_shot)
                    )
                }
                ChatInputRoleType.GROUP -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.VOICE)
                            .setIcon(R.drawable.ic_chat_voice_icon)
                            .setName(R.string.chat_voice)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.drawable.ic_chat_album_icon)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.drawable.ic_chat_camera_icon)
                            .setName(R.string.chat_shot)
                    )
                }
                ChatInputRoleType.P2P -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.VOICE_VIDEO)
                            .setIcon(R.mipmap.ic_voice)
                            .setName(R.string.video_call)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.VOICE)
                            .setIcon(R.drawable.ic_voice_defalut)
                            .setName(R.string.chat_voice)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.mipmap.ic_picture)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.mipmap.ic_camera)
                            .setName(R.string.chat_shot)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.GIFT)
                            .setIcon(R.mipmap.ic_gift)
                            .setName(R.string.gift)
                    )
                }
                else -> {
                }
            }
            // Each tab is screen width / spanCount wide. For P2P on 1080 px, that is 1080 / 6 =
            // 180 px, so five tabs take 900 px and the more button takes the last 180 px.
            val spanCount = when {
                binding.vm!!.chatInfo.isService -> {
                    3
                }
                binding.vm!!.chatInfo.isGroup -> {
                    5
                }
                else -> {
                    6
                }
            }
            // Taps on this bar lead to permission checks or panel toggles. VOICE, CAMERA, ALBUM
            // and VOICE_VIDEO first request a permission, and the callback classes below act only
            // when it is granted.
            tabAdapterEnlarge = ChatTabAdapter(
                context,
                tabBeans,
                DisplayUtils.getScreenWidth(context) / spanCount,
                object : OnChatTabClickListener {
                    override fun onItemClick() {
                    }

                    override fun onTabClick(chatTabBean: ChatTabBean) {

                        when (chatTabBean.tabItemType) {
                            ChatTabItemType.VOICE -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestAudio(
                                        it.chatInfo.context as FragmentActivity,
                                        EnlargeVoicePermissionCallback(this@ChatInputFace, chatTabBean)
                                    )
                                }
                            }
                            ChatTabItemType.CAMERA -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestCamera(
                                        it.chatInfo.context as FragmentActivity,
                                        EnlargeCameraPermissionCallback(this@ChatInputFace)
                                    )
                                }
                            }
                            ChatTabItemType.ALBUM -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestCamera(
                                        it.chatInfo.context as FragmentActivity,
                                        ChatInputFaceEnlargeAlbumCallback(this@ChatInputFace, chatTabBean)
                                    )
                                }
                            }
                            ChatTabItemType.VOICE_VIDEO -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestAudio(it.chatInfo.context as FragmentActivity, VoiceVideoPermissionCallback(this@ChatInputFace))
                                }
                            }
                            ChatTabItemType.GIFT -> {
                                // Starts a gift load whose result fills gift_content, and toggles
                                // the GIFT panel in the same way as getGiftData.
                                TotalGiftsHelper.getTotalGiftsHelper(
                                    binding.vm!!.chatInfo.chatGaGaId!!,
                                    activity,
                                    EnlargeGiftsCallback(this@ChatInputFace)
                                )
                                if (currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                                    )
                                } else {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                                    )
                                }
                            }
                            else -> {
                                // Any other tab closes its panel when it is already open and opens
                                // it otherwise.
                                if (currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(
                                            ChatTabItemType.NONE
                                        )
                                    )
                                } else {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                                    )
                                }
                            }
                        }
                    }
                }
            )
            binding.recycleViewEnlarge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The grow-and-shrink behaviour runs only in one-to-one chats. Service and
                    // group bars keep their current style.
                    if (!binding.vm!!.chatInfo.isService && !binding.vm!!.chatInfo.isGroup) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Redraws the tabs each time the bar comes to rest.
                                tabAdapterEnlarge.notifyDataSetChanged()
                                if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE) {
                                    if (!isChatTabChangeing) {
                                        isChatTabChangeing = true
                                        closeTime = System.currentTimeMillis()
                                        L.d("yyt", "开始缩小")
                                        // The shrink runs one second later, and only if the bar is
                                        // still enlarged and at least 995 ms have passed since
                                        // closeTime. An idle state recorded in between makes this
                                        // older callback skip.
                                        binding.recycleViewEnlarge.postDelayed({
                                            if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE &&
                                                    System.currentTimeMillis() - closeTime >= delayTime - 5
                                            ) {
                                                L.d("yyt", "缩小")
                                                resetChatTab(ChatTabType.NORAML, isSlidingToRight)
                                            }
                                        }, delayTime)
                                    }
                                }
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                // A drag that starts while the bar is normal enlarges it. A bar
                                // showing its first item completely grows from the left, and one
                                // showing its last item completely grows from the right. Otherwise
                                // the last direction is kept.
                                if (tabAdapterEnlarge.tabType == ChatTabType.NORAML) {
                                    if (!isChatTabChangeing) {
                                        isChatTabChangeing = true
                                        val layoutManager =
                                            recyclerView.layoutManager as LinearLayoutManager
                                        val firstItemPosition =
                                            layoutManager.findFirstCompletelyVisibleItemPosition()
                                        val lastItemPosition =
                                            layoutManager.findLastCompletelyVisibleItemPosition()
                                        if (firstItemPosition == 0) {
                                            isSlidingToRight = false
                                        } else if (lastItemPosition == layoutManager.itemCount - 1) {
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
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll step updates the direction from dx and allows a new style
                    // switch. dx of 0 counts as not sliding right.
                    isSlidingToRight = dx > 0
                    isChatTabChangeing = false
                }
            })
            // The normal bar shows the same tabs at the same width, but gets no click listener.
            binding.recycleViewNormal.adapter = ChatTabAdapter(
                context,
                tabBeans,
                DisplayUtils.getScreenWidth(context) / spanCount,
                null
            )
            binding.recycleViewNormal.adapter?.notifyDataSetChanged()
            binding.recycleViewEnlarge.adapter = tabAdapterEnlarge
            // The more button is one tab wide, which is 180 px in the P2P example above.
            val moreParams = binding.moreLayout.layoutParams
            moreParams.width = DisplayUtils.getScreenWidth(context) / spanCount
            binding.moreLayout.layoutParams = moreParams
            binding.more.setOnClickListener { onMoreClick(it) }
        }
        // The enlarged bar leaves moreWidth free on the side away from the growth. In the example,
        // sliding right gives 186 px on the left and 0 px on the right, with 66 px top and bottom.
        if (tabType == ChatTabType.ENLARGE) {
            binding.recycleViewEnlarge.setPadding(
                if (isSlidingToRight) moreWidth else 0,
                paddingBig,
                if (isSlidingToRight) 0 else moreWidth,
                paddingBig
            )
        } else {
            binding.recycleViewNormal.setPadding(0, padding, 0, padding)
            binding.recycleViewEnlarge.setPadding(0, padding, 0, padding)
        }

        // The animation runs only when the requested style differs from the adapter's current one.
        // Scaling pivots on the bottom-right corner when slidingToRight is true and on the
        // bottom-left corner otherwise, using the measured size, which is 0 before the first
        // layout.
        if (tabType != tabAdapterEnlarge.tabType) {
            val pivotX = binding.recycleViewEnlarge.measuredWidth.toFloat()
            val pivotY = binding.recycleViewEnlarge.measuredHeight.toFloat()
            binding.recycleViewEnlarge.pivotX = if (slidingToRight) pivotX else 0.toFloat()
            binding.recycleViewEnlarge.pivotY = pivotY
            when (tabType) {
                // to NORMAL
                ChatTabType.NORAML -> {
                    // Scales both axes from 1.2 to 1.0 over 300 ms together. The adapter type is
                    // switched as soon as the animation starts, not when it ends.
                    val animatorNormalY = ObjectAnimator.ofFloat(
                        binding.recycleViewEnlarge,
                        "scaleY",
                        *floatArrayOf(1.2f, 1.0f)
                    ).apply {
                        this.interpolator = LinearInterpolator()
                        duration = 300
                    }
                    val animatorNormalX = ObjectAnimator.ofFloat(
                        binding.recycleViewEnlarge,
                        "scaleX",
                        *floatArrayOf(1.2f, 1.0f)
                    ).apply {
                        this.interpolator = LinearInterpolator()
                        duration = 300
                    }
                    val animatorNormal = AnimatorSet().apply {
                        this.play(animatorNormalY).with(animatorNormalX)
                        this.addListener(ChatTabNormalAnimatorListener())
                    }
                    animatorNormal.start() // 启动动画
                    isChatTabChangeing = false
                    tabAdapterEnlarge.tabType = tabType
                    tabAdapterEnlarge.notifyDataSetChanged()
                }
                // to ENLARGE
                ChatTabType.ENLARGE -> {
                    // Scales both axes from 1.0 to 1.2 over 300 ms together. The more button is
                    // hidden by ChatTabEnlargeAnimatorListener when the animation ends.
                    val animatorEnlargeY = ObjectAnimator.ofFloat(
                        binding.recycleViewEnlarge,
                        "scaleY",
                        *floatArrayOf(1.0f, 1.2f)
                    ).apply {
                        this.interpolator = LinearInterpolator()
                        duration = 300
                    }
                    val animatorEnlargeX = ObjectAnimator.ofFloat(
                        binding.recycleViewEnlarge,
                        "scaleX",
                        *floatArrayOf(1.0f, 1.2f)
                    ).apply {
                        this.interpolator = LinearInterpolator()
                        duration = 300
                    }
                    val animatorEnlarge = AnimatorSet().apply {
                        this.play(animatorEnlargeY).with(animatorEnlargeX)
                        this.addListener(ChatTabEnlargeAnimatorListener())
                    }
                    animatorEnlarge.start() // 启动动画
                    tabAdapterEnlarge.tabType = tabType
                    isChatTabChangeing = false
                }
            }
        }

        // The expand grid is built once. Its P2P list has voice, album and camera, without the
        // video and gift tabs of the bar.
        if (binding.expandLayout.adapter == null) {
            val tabBeans: MutableList<ChatTabBean> = ArrayList()
            when (roleType) {
                ChatInputRoleType.SERVICE -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.drawable.ic_chat_album_icon)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.drawable.ic_chat_camera_icon)
                            .setName(R.string.chat_shot)
                    )
                }
                ChatInputRoleType.GROUP -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.VOICE)
                            .setIcon(R.drawable.ic_chat_voice_icon)
                            .setName(R.string.chat_voice)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.drawable.ic_chat_album_icon)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.drawable.ic_chat_camera_icon)
                            .setName(R.string.chat_shot)
                    )
                }
                ChatInputRoleType.P2P -> {
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.VOICE)
                            .setIcon(R.drawable.ic_chat_voice_icon)
                            .setName(R.string.chat_voice)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.ALBUM)
                            .setIcon(R.drawable.ic_chat_album_icon)
                            .setName(R.string.chat_picture)
                    )
                    tabBeans.add(
                        ChatTabBean()
                            .setTabItemType(ChatTabItemType.CAMERA)
                            .setIcon(R.drawable.ic_chat_camera_icon)
                            .setName(R.string.chat_shot)
                    )
                }
                else -> {
                }
            }
            // Taps in the grid follow the same permission-then-toggle path as the enlarge bar,
            // through the Expand callback classes.
            binding.expandLayout.adapter = ExpandAdapter(
                context,
                tabBeans,
                object : OnChatTabClickListener {
                    override fun onItemClick() {
                    }

                    override fun onTabClick(chatTabBean: ChatTabBean) {

                        when (chatTabBean.tabItemType) {
                            ChatTabItemType.VOICE -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestAudio(
                                        it.chatInfo.context as FragmentActivity,
                                        ExpandVoicePermissionCallback(this@ChatInputFace, chatTabBean)
                                    )
                                }
                            }
                            ChatTabItemType.CAMERA -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestCamera(
                                        it.chatInfo.context as FragmentActivity,
                                        ExpandCameraPermissionCallback(this@ChatInputFace)
                                    )
                                }
                            }
                            ChatTabItemType.ALBUM -> {
                                binding.vm!!.let {
                                    RxPermissionUtil.checkPermissionRequestCamera(
                                        it.chatInfo.context as FragmentActivity,
                                        ChatInputFaceExpandAlbumCallback(this@ChatInputFace, chatTabBean)
                                    )
                                }
                            }
                            ChatTabItemType.GIFT -> {
                                TotalGiftsHelper.getTotalGiftsHelper(
                                    binding.vm!!.chatInfo.chatGaGaId!!,
                                    activity,
                                    ExpandGiftsCallback(this@ChatInputFace)
                                )
                                if (currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                                    )
                                } else {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                                    )
                                }
                            }
                            else -> {
                                if (currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                                    )
                                } else {
                                    binding.vm!!.callBack?.changeInputState(
                                        HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun showTabContent(
        chatInputFace: ChatInputFace,
        hideInputState: HideInputState
    ) {
        // Every panel is hidden first, so exactly one content area is visible afterwards. CAMERA,
        // VOICE_VIDEO and other types only get the cleared state.
        chatInputFace.reBackInputState()
        when (hideInputState.chatTabItemType) {
            ChatTabItemType.VOICE -> {
                // The voice panel always opens idle: the progress bar is hidden, the animation is
                // invisible and the tip is reset to the press prompt.
                binding.llVoice.visibility = VISIBLE
                binding.pbVoice.visibility = GONE
                binding.voiceAnimLayout.visibility = INVISIBLE
                binding.ivVoice.visibility = VISIBLE
                binding.tvVoiceTip.text = context.getString(R.string.chat_voice_btn_press)
            }
            ChatTabItemType.FACE -> binding.faceContent.visibility = VISIBLE
            ChatTabItemType.ALBUM -> binding.albumContent.visibility = VISIBLE
            ChatTabItemType.GIFT -> binding.giftContent.visibility = VISIBLE
            else -> {
            }
        }
    }

    /**
     * Finds the last tab of the given type, or 0 when there is none. Tabs in the right half are
     * pushed one place further, and the result is clamped to the last index.
     */
    private fun findTabIndex(type: ChatTabItemType): Int {
        var index = 0
        tabAdapterEnlarge.chatTabBeans.forEachIndexed { position, chatTabBean ->
            if (chatTabBean.tabItemType == type) {
                index = position
            }
        }
        // P2P example with five tabs (half is 2): VOICE at 1 stays 1, ALBUM at 2 becomes 3, and
        // GIFT at 4 becomes 5 and is clamped back to 4.
        if (index + 1 > tabAdapterEnlarge.chatTabBeans.size / 2) {
            index += 1
        }
        if (index > tabAdapterEnlarge.chatTabBeans.size - 1) {
            index = tabAdapterEnlarge.chatTabBeans.size - 1
        }
        return index
    }

    private fun resetInputState(chatInputFace: ChatInputFace) {
        chatInputFace.reBackInputState()
    }

    private fun showMoreState(chatInputFace: ChatInputFace) {
        // The MORE state hides both tab bars and shows only the expand grid.
        chatInputFace.reBackInputState()
        binding.moreLayout.visibility = GONE
        binding.expandLayout.visibility = VISIBLE
        binding.recycleViewNormal.visibility = GONE
        binding.recycleViewEnlarge.visibility = GONE
    }

    /**
     * Each call inflates a new menu and puts it in faceContent in place of the previous one. The default emoji group shows
     * until loadFace replaces the groups.
     */
    fun resetMineFace() {
        // The old menu is removed before a new one is inflated, so faceContent never holds two
        // menus.
        emojiconMenu?.let { binding.faceContent.removeView(it) }
        val view: View = View.inflate(context, R.layout.ease_layout_emojicon_menu, null)
        emojiconMenu = view as EaseEmojiconMenu
        val emojiconGroupEntitys = ArrayList<EaseEmojiconGroupEntity>()

        //添加普通表情
        emojiconGroupEntitys.add(
            EaseEmojiconGroupEntity(R.mipmap.smile_face, mutableListOf(*EaseDefaultEmojiconDatas.getData()))
        )
        (emojiconMenu as EaseEmojiconMenu).init(emojiconGroupEntitys)
        (emojiconMenu as EaseEmojiconMenu).setItemClickListener(object :
            EaseEmojiconMenu.EaseScrollTabBarItemAddClickListener {
            // Both menu buttons do nothing when the other side is blocked. Otherwise they close
            // the open panel by sending a default HideInputState and then navigate by route.
            override fun onSettingClick() {
                if (ChatApi.get().isOtherBlocked()) {
                    return
                }
                binding.vm!!.callBack?.changeInputState(HideInputState())
                JumpUtils.create("/message/MyEmoticonActivity").navigation()
            }

            override fun onAddClick() {
                if (ChatApi.get().isOtherBlocked()) {
                    return
                }
                binding.vm!!.callBack?.changeInputState(HideInputState())
                JumpUtils.create("/message/NewFaceShopActivity")
                    .withBoolean(NewFaceShopActivity.KEY_FROM_GROUP, binding.vm!!.chatInfo.isGroup)
                    .navigation(context)
            }
        })

        (emojiconMenu)!!.setEmojiconMenuListener(object :
            EaseEmojiconMenuBase.EaseEmojiconMenuListener {
            // 删除一个字符
            override fun onDeleteImageClicked() {
                Util.RemoveEndFace(binding.etInput)
            }

            // 点击表情
            override fun onExpressionClicked(
                emojiconGroupEntity: EaseEmojiconGroupEntity,
                emojicon: EaseEmojicon
            ) {
                // Small emoji are appended as text, and the whole box is parsed again by
                // SmileUtils into a spannable with the cursor at the end. An emoji without
                // emojiText is ignored. Big expressions are sent at once through the callback and
                // never enter the box.
                if (emojicon.type != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.emojiText != null) {
                        binding.etInput.append(emojicon.emojiText)
                        val message = SmileUtils.getMessage(binding.etInput.getText().toString())
                        binding.etInput.setText(
                            message,
                            TextView.BufferType.SPANNABLE
                        )
                        binding.etInput.setSelection(binding.etInput.getText().toString().length)
                    }
                } else {//发送大表情
                    binding.vm!!.callBack?.sendGifPicture(emojiconGroupEntity, emojicon)
                }
            }

            // 点击发送
            override fun onSendText() {
                // The send button in the menu sends the current text through the view model.
                binding.vm!!.sendTextMsg()
            }
        })

        binding.faceContent.addView(emojiconMenu)
        // An empty id makes loadFace select the first tab once the groups arrive.
        loadFace("")
    }

    fun loadFace(gifId: String?) {
        BaseApi.getInstance().emoticonBagList(object :
            ApiCallback<EmoticonIndexModel?>() {
            override fun onSuccess(code: Int, emoticonIndexModel: EmoticonIndexModel?) {
                // Server emoticon groups replace every group in the menu, including the default
                // emoji group, but only when the response code is 0. !isGroup is passed so the
                // group data can differ between one-to-one and group chats.
                if (code == 0) {
                    (emojiconMenu as EaseEmojiconMenu).removeAllEmojiconGroup()
                    (emojiconMenu as EaseEmojiconMenu).addEmojiconGroup(
                        EmojiconGroupData.createDatas(
                            emoticonIndexModel,
                            emojiconMenu as EaseEmojiconMenu,
                            this@ChatInputFace.context, !binding.vm!!.chatInfo.isGroup
                        )
                    )
                    // A null or empty gifId selects the first tab. Otherwise useGif scrolls to
                    // that id and opens the face panel.
                    if (TextUtils.isEmpty(gifId)) {
                        (emojiconMenu as EaseEmojiconMenu).tabBar.selectedPosition(0)
                    } else {
                        useGif(gifId!!)
                    }
                }
            }
        })
    }

    fun setChattingState(isChatting: Boolean) {
        binding.btnChatting.visibility = if (isChatting) VISIBLE else GONE
    }

    // onlyRefresh 为 true 时只重新解析输入框中已有的表情
    fun setText(msg: String, onlyRefresh: Boolean) {
        // Three cases: refresh only re-parses the text already in the box, an empty msg clears it,
        // and any other msg replaces it. Each case fires the text watcher, which updates the view
        // model and the draft.
        if (onlyRefresh) {
            val message = SmileUtils.getMessage(binding.etInput.getText().toString())
            binding.etInput.setText(message, TextView.BufferType.SPANNABLE)
            binding.etInput.setSelection(binding.etInput.getText().toString().length)
        } else if (TextUtils.isEmpty(msg)) {
            binding.etInput.setText("")
        } else {
            val message = SmileUtils.getMessage(msg)
            binding.etInput.setText(message, TextView.BufferType.SPANNABLE)
            binding.etInput.setSelection(binding.etInput.getText().toString().length)
        }
    }

    fun switchRole(viewModel: ChatViewModel) {
        // vm must be set first, because resetChatTab and resetMineFace read binding.vm with !!.
        // roleType is set before resetChatTab because the tab lists depend on it.
        binding.vm = viewModel
        val chatInfo: ChatInfo = viewModel.chatInfo
        roleType = if (chatInfo.isService) {
            ChatInputRoleType.SERVICE
        } else if (chatInfo.isGroup) {
            ChatInputRoleType.GROUP
        } else {
            ChatInputRoleType.P2P
        }
        // Starts in the normal style. Passing true makes any later animation from here pivot on
        // the right edge.
        resetChatTab(ChatTabType.NORAML, true)
        resetMineFace()
        // 恢复当前聊天的草稿
        setText(ChatDraftManager.getInstance().getDraft(viewModel.chatInfo.chatImId), false)
    }

    fun useGif(id: String) {
        emojiconMenu?.let {
            (it as EaseEmojiconMenu).scrollBy(id)
            // Scrolls the menu to the given id, and opens the face panel unless it is already the
            // current tab. Nothing happens before resetMineFace has created a menu.
            if (currentHideInputState.chatTabItemType != ChatTabItemType.FACE) {
                binding.vm!!.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(ChatTabItemType.FACE)
                )
            }
        }
    }

    private fun showLanguagePopWindow(chatInputFace: ChatInputFace) {
        // The popup comes from the view model and is anchored to the translate button. When the
        // view model has no popup, nothing is shown.
        val chooselanguageOfOtherPopupWindow: ChooselanguageOfOtherPopupWindow? =
            chatInputFace.binding.vm!!.chooselanguageOfOtherPopupWindow
        chooselanguageOfOtherPopupWindow?.show(chatInputFace.binding.btnTranslate)
    }

    /**
     * Runs only after audio permission is granted, and then hands off to
     * ChatInputFaceVideoCallCallback.
     */
    private inner class VoiceVideoPermissionCallback(val chatInputFace: ChatInputFace) : PermissionListenerCallBack() {
        override fun success() {
            ChatInputFaceVideoCallCallback(chatInputFace).success()
        }
    }

    private inner class EnlargeVoicePermissionCallback(
        private val chatInputFace: ChatInputFace,
        private val chatTabBean: ChatTabBean
    ) : PermissionListenerCallBack() {
        /**
         * Once audio permission is granted, the voice panel is closed if it is already current and
         * opened otherwise. It uses ?. on vm, so it does nothing once vm is gone.
         */
        override fun success() {
            if (chatInputFace.currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                )
            } else {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                )
            }
        }
    }

    private inner class EnlargeCameraPermissionCallback(
        private val chatInputFace: ChatInputFace
    ) : PermissionListenerCallBack() {
        /**
         * Once camera permission is granted, the work moves to ChatInputFaceEnlargeCameraCallback.
         */
        override fun success() {
            ChatInputFaceEnlargeCameraCallback(chatInputFace).success()
        }
    }

    private inner class EnlargeAlbumPermissionCallback(
        private val chatInputFace: ChatInputFace,
        private val chatTabBean: ChatTabBean
    ) : PermissionListenerCallBack() {
        override fun success() {
            if (chatInputFace.currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                )
            } else {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                )
            }
        }
    }

    private inner class ExpandVoicePermissionCallback(
        private val chatInputFace: ChatInputFace,
        private val chatTabBean: ChatTabBean
    ) : PermissionListenerCallBack() {
        /**
         * Same toggle as EnlargeVoicePermissionCallback, for taps in the expand grid.
         */
        override fun success() {
            if (chatInputFace.currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                )
            } else {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                )
            }
        }
    }

    private inner class ExpandCameraPermissionCallback(
        private val chatInputFace: ChatInputFace
    ) : PermissionListenerCallBack() {
        override fun success() {
            // Once camera permission is granted, the work moves to
            // ChatInputFaceExpandCameraCallback.
            ChatInputFaceExpandCameraCallback(chatInputFace).success()
        }
    }

    private inner class ExpandAlbumPermissionCallback(
        private val chatInputFace: ChatInputFace,
        private val chatTabBean: ChatTabBean
    ) : PermissionListenerCallBack() {
        override fun success() {
            if (chatInputFace.currentHideInputState.chatTabItemType == chatTabBean.tabItemType) {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(ChatTabItemType.NONE)
                )
            } else {
                chatInputFace.binding.vm?.callBack?.changeInputState(
                    HideInputState().setChatTabItemType(chatTabBean.tabItemType)
                )
            }
        }
    }

    private inner class ExpandGiftsCallback(private val chatInputFace: ChatInputFace) :
          TotalGiftsSuccessCallBack {
        /**
         * Puts a new gift fragment in gift_content each time a load succeeds, replacing the
         * previous one, with the same arguments as getGiftData.
         */
        override fun onSuccess(gifts: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
            val fragment = ChatBottomGiftsFragment.getInstance(
                gifts,
                LiveBackPackUtils.combinationData(),
                0,
                "EVENT_GIFT_CHAT",
                guardGifts
            )
            chatInputFace.activity.supportFragmentManager.beginTransaction()
                .replace(R.id.gift_content, fragment)
                .commitAllowingStateLoss()
        }
    }


    private inner class EnlargeGiftsCallback(private val chatInputFace: ChatInputFace) :
        TotalGiftsSuccessCallBack {

        /**
         * Same fragment swap as ExpandGiftsCallback, used for the gift tab of the enlarge bar.
         */
        override fun onSuccess(gifts: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
            val fragment = ChatBottomGiftsFragment.getInstance(
                gifts,
                LiveBackPackUtils.combinationData(),
                0,
                "EVENT_GIFT_CHAT",
                guardGifts
            )
            chatInputFace.activity.supportFragmentManager.beginTransaction()
                .replace(R.id.gift_content, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Back at the normal style the more button shows again, except in service chats.
     */
    private inner class ChatTabNormalAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The style is read again when the animation ends, because a newer switch may have
            // changed it during the 300 ms run.
            if (tabAdapterEnlarge.tabType == ChatTabType.NORAML && !binding.vm!!.chatInfo.isService) {
                binding.moreLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * The enlarged bar takes the more button's place.
     */
    private inner class ChatTabEnlargeAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (tabAdapterEnlarge.tabType == ChatTabType.ENLARGE) {
                binding.moreLayout.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * Default for maxWords when the XML attribute is not given.
         */
        const val MAXWORDS = 1000

    }
}
