/*
 * Shows guardian-level enter-room animations one after another in a single SVGA view. addMessage
 * queues each LiveEnterMessage and calls playNextMessage, which polls only while the view is idle.
 * playSVGA maps the guard level to an SVGA file, decodes it from the network, writes the shortened
 * user name into the "nickname" slot and plays it once. When playback finishes or decoding fails,
 * the view is marked idle and playNextMessage runs again, so the queue drains one message at a
 * time.
 */
package com.ralnevex.live.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import com.solravio.ralnevex.base.help.GaGaHelper
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil
import com.solravio.ralnevex.data.model.live.GuardianLevelName
import com.ralnevex.live.R
import com.ralnevex.live.liveroom.message.LiveEnterMessage
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Plays queued enter-room animations one at a time in a single SVGA view. The view's tag is the
 * busy flag: true while an animation loads or plays, false when idle.
 */
class EnterRoomGuardianLayout : RelativeLayout {
    /**
     * Created lazily by addMessage, and playNextMessage polls it, so addMessage has to run before
     * anything else calls playNextMessage.
     */
    private var messageQueue: ConcurrentLinkedQueue<LiveEnterMessage>? = null

    var mSvgaEnterRoom: SVGAImageView? = null

    private var context: Context? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context

        initView()
    }

    /**
     * Uses the CN-prefixed file when the current language equals Common.languages_server[2] and
     * the EN-prefixed file otherwise, for the SILVER, GOLD and SUPREME levels only. Any other
     * level returns an empty string, which playSVGA skips.
     */
    fun getEnterRoomSvgaUrl(level: String): String {
        var cdnUrl = ""
        var isChinese = Common.languages_server[2] == GaGaHelper.getLanguage()
        if (level == GuardianLevelName.SILVER) {        // 白银
            cdnUrl = if (isChinese) {
                "https://cdn.example/app/res/live/enter_room/CNbaiyin.svga"
            } else {
                "https://cdn.example/app/res/live/enter_room/ENbaiyin.svga"
            }
        } else if (level == GuardianLevelName.GOLD) {   // 黄金
            cdnUrl = if (isChinese) {
                "https://cdn.example/app/res/live/enter_room/CNhuangjin.svga"
            } else {
                "https://cdn.example/app/res/live/enter_room/ENhuangjin.svga"
            }
        } else if (level == GuardianLevelName.SUPREME) {    // 至尊
            cdnUrl = if (isChinese) {
                "https://cdn.example/app/res/live/enter_room/CNzhizun.svga"
            } else {
                "https://cdn.example/app/res/live/enter_room/ENzhizun.svga"
            }
        }

        return cdnUrl
    }

    fun addMessage(data: LiveEnterMessage){
        if (messageQueue == null) {
            messageQueue = ConcurrentLinkedQueue()
        }
        messageQueue!!.offer(data)

        // If an animation is already loading or playing, this does nothing and the new message
        // waits until onFinished or onError calls playNextMessage again.
        playNextMessage()
    }

    fun initView(){
        View.inflate(context, R.layout.layout_guard_enter_room, this)

        mSvgaEnterRoom = findViewById(R.id.svga_enter_room)
        // Starting idle lets the first playNextMessage cast the tag to a Boolean false and play.
        mSvgaEnterRoom!!.tag = false
        // With one loop, onFinished fires after a single pass, and that callback is what hands the
        // view to the next queued message.
        mSvgaEnterRoom!!.loops = 1
    }

    fun playSVGA(view: SVGAImageView?, message: LiveEnterMessage){
        val guardianLevel = message.guardLevel
        val svgaUrl = getEnterRoomSvgaUrl(guardianLevel)
        // A level with no file is skipped at once without touching the busy flag, and the next
        // queued message is tried instead.
        if (TextUtils.isEmpty(svgaUrl)) {
            playNextMessage()
            return
        }

        // Marked busy before the asynchronous decode starts, so messages added while the file
        // downloads stay queued instead of starting a second load.
        view?.tag = true
        val parser = SVGAParser(context)
        parser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
            @RequiresApi(Build.VERSION_CODES.P)
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (view != null) {
                    view.visibility = View.VISIBLE
                    view.tag = true
                    val dynamicEntity = SVGADynamicEntity()
                    val name = message.userName
                    // Names longer than 9 characters keep their first 6 characters plus "...". For
                    // example, the 11-character "abcdefghijk" becomes "abcdef... " followed by the
                    // live_guard_coming string, while a 9-character name is kept whole.
                    val showLength = 9
                    var nickName: String? = null
                    if (name.length > showLength) {
                        val subName = name.substring(0, showLength - 3)
                        nickName = "$subName... ${context!!.resources.getString(R.string.live_guard_coming)}"
                    } else {
                        nickName = "${name} ${context!!.resources.getString(R.string.live_guard_coming)}"
                    }

                    val spannableStringBuilder = SpannableStringBuilder(nickName)
                    val textPaint: TextPaint = TextPaint()
                    textPaint.color = Color.WHITE
                    textPaint.textSize = DensityUtil.sp2px(context, 12F).toFloat()
                    val staticLayout = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length, textPaint, 0)
                        .setLineSpacing(0F, 1F)
                        .setIncludePad(true)
                        .setMaxLines(1)
                        .build()
                    dynamicEntity.setDynamicText(staticLayout, "nickname")
                    view.setVideoItem(videoItem, dynamicEntity)
                    view.stepToFrame(0, true)
                    view.callback = object : SVGACallback {
                        override fun onPause() {

                        }

                        // The flag is cleared before calling playNextMessage, because that method
                        // only polls while the flag is false.
                        override fun onFinished() {
                            view.visibility = View.INVISIBLE
                            view.tag = false
                            playNextMessage()
                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }

                    }
                }
            }

            // A failed download or decode frees the view and moves on, so one bad file does not
            // stall the rest of the queue.
            override fun onError() {
                view?.tag = false
                playNextMessage()
            }
        })
    }

    fun playNextMessage(){
        // When this reads true, the polled message stays queued, and the current animation's
        // onFinished or onError comes back here later.
        var isPlaying: Boolean = mSvgaEnterRoom!!.tag as Boolean
        if (!isPlaying) {
            var message = messageQueue!!.poll()
            if (message != null) {
                playSVGA(mSvgaEnterRoom, message)
            }
        }
    }

}
