/*
 * Runs app startup before MainActivity opens. It asks for privacy consent, checks free storage,
 * then plays a one-time logo video, shows a cached splash ad with a three-second countdown, or
 * waits one second before moving on. Network calls refresh three cached values: splash ad data
 * under "splashAdv", common config JSON, and a server-time offset. The cached ad data is read by
 * showSplashOrAd, and the cached config is read by onCreate on the next launch. isResumed and
 * pendingMain let a countdown that ends while another screen covers this one wait until this
 * screen resumes before navigating.
 */
package com.solravio.ralnevex.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.MainActivity
import com.solravio.ralnevex.MixApplication
import com.solravio.ralnevex.R
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.festival.christmas.ChristmasManager
import com.solravio.ralnevex.base.help.GaGaHelper
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.pojo.ads.PicAdv
import com.solravio.ralnevex.base.sys.pojo.ads.ServerTime
import com.solravio.ralnevex.base.sys.pojo.ads.SplashAdv
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.utils.NoDoubleClickListener
import com.solravio.ralnevex.base.utils.StorageUtils
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.databinding.ActivityLaunchLoadingBinding
import com.solravio.ralnevex.me.ActiveDetialActivity
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.dalvotor.lib.base.utils.ActivityUtils
import com.dalvotor.lib.base.utils.AppUtils
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption
import com.dalvotor.lib.res.utils.click.AntiShake
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/LaunchActivity")
class LaunchActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Tracks whether this screen is in the foreground. The countdown's onFinish uses it to choose
     * between navigating now and deferring.
     */
    private var isResumed = false
    /**
     * Set when the countdown ends while this screen is paused. onResume clears it and navigates
     * once.
     */
    private var pendingMain = false
    /**
     * Reset by every handleIntent call, so it reflects only the most recent intent.
     */
    private  var hasAnchor:Boolean = false
    private  var countDownTimer: SplashCountDownTimer? = null
    /**
     * Length of the ad countdown in milliseconds. 3000 shows as "3s" at the start.
     */
    private val splashDuration = 3000L
    private var adUrl = ""
    private lateinit var binding: ActivityLaunchLoadingBinding

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Language is applied only for logged-in users, and before the layout is inflated.
        if (BaseManager.isLogined()) {
            applyLanguage()
        }

        binding = ActivityLaunchLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView may finish the activity or stop early behind a dialog. The steps after it still
        // run either way.
        initView();

        var intent = intent;
        handleIntent(intent)


        // Requires a cached common-config string. The !! throws if none has been stored yet.
        // fetchCommonConfig later repaints the image from fresh data.
        loadSplashImage(SharedPreferencesManager.getInstance().commonGaGaBaseData!!);

    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from touching the binding or navigating after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Consuming back and home keeps the user on this screen until navigation happens.
            KeyEvent.KEYCODE_BACK -> return true
            KeyEvent.KEYCODE_HOME -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch through an existing instance re-parses the deep link.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Clearing the flag before goToMain stops a second resume from navigating twice.
        if (pendingMain) {
            pendingMain = false
            goToMain()
        }
    }

    override fun onStop() {
        Log.e("----启动页停止", "onStop")
        super.onStop()
    }

    private fun goToMain() {
        // The first-open branch clears both flags. On first open, "fromFirstUpdateLogo" is
        // therefore written false before the next launch's initView can read it.
        if (SharedPreferencesManager.getInstance().getFirstOpen()) {
            reportInstall("install", "APP安装", DataCollectorUtils.getTime())
            SharedPreferencesManager.getInstance().setFirstOpen(false)
            LocalDataHelper.encode("fromFirstUpdateLogo", false)
        }
        startMainActivity()
        // Finishing removes the splash from the back stack, so back from MainActivity cannot
        // return here.
        finish()
    }

    /**
     * Also re-entered from the privacy dialog's agree button after "privacy_open" is saved, so the
     * second pass gets past the consent gate.
     */
    fun initView() {
        // A launch that is not the task root ends here immediately, without any dialog or
        // navigation.
        if (!isTaskRoot) {
            finish()
            return
        }
        if (!SPUtils.getInstance().getBoolean("privacy_open")) {
            showPrivacyDialog()
            return
        }

        // A true result means the low-storage exit dialog is showing, and startup stops.
        if(getPhoneStorage()){
            return
        }

        Util.setShowLiveSwitch(false)
        fetchCommonConfig()
        binding.llCount.setOnClickListener(this)

        if (Util.isNetworkAvailable()) {
            // The fetched ad is cached for showSplashOrAd, which reads whatever value is stored at
            // the moment it runs.
            loadSplashAd()
        }

        if (!SharedPreferencesManager.getInstance().getFirstOpen()) {
            // The video plays only when the key has never been stored (default true) on a
            // non-first open. It then writes false, so the video plays at most once.
            if (LocalDataHelper.decodeBoolean("fromFirstUpdateLogo", true)!!) {
                LocalDataHelper.encode("fromFirstUpdateLogo", false)
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setOnPreparedListener { mp -> onVideoPrepared(mp) }
                binding.videoView.setOnCompletionListener { mp -> onVideoCompletion(mp) }
                binding.videoView.start()
            } else {
                showSplashOrAd()
            }
        } else {
            showSplashOrAd()
        }


        // Stores server time minus device time in milliseconds. For example, server 1,000,500 and
        // device 1,000,000 store 500. Missing data and thrown exceptions leave the previous value.
        BaseApi.getInstance().getServerTime(object : ApiCallback<BaseResponse<ServerTime?>>() {
            override fun onSuccess(code: Int, response: BaseResponse<ServerTime?>) {
                if (code == 0) {
                    try {
                        if (response.data == null || response.data!!.timestamp == null) return
                        val timestamp = response.data!!.timestamp!!
                        LocalDataHelper.encode(
                            "timeDifference",
                            timestamp - System.currentTimeMillis()
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    private fun onVideoPrepared(mp: MediaPlayer) {
        // The listener returns true for every info event, marking each as handled.
        mp.setOnInfoListener { mp, what, extra -> //如果是开始播放
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // The cover stays until the first video frame renders, then the background and
                // overlay are cleared.
                binding.videoView.setBackgroundColor(Color.TRANSPARENT)
                binding.viewVideoTop.visibility = View.GONE
            }
            true
        }
    }

    /**
     * The end of the logo video is the only exit from the video path.
     */
    private fun onVideoCompletion(mp: MediaPlayer) {
        goToMain()
    }

    private fun onSplashTimeout() {
        goToMain()
    }

    fun startMainActivity() {

        if(BaseManager.isRalneVex())
                ActivityUtils.startActivity(MainActivity::class.java ,R.animator.screen_zoom_in, R.animator.screen_zoom_out)
        else
            ActivityUtils.startActivity(MainActivity::class.java,R.animator.screen_zoom_in, R.animator.screen_zoom_out)
    }

    fun handleIntent(intent: Intent) {
        hasAnchor = false
        val scheme = intent.scheme
        val data = intent.data
        if (data != null) {

            val host = data.host
            val dataString = intent.dataString
            val path = data.path
            val query = data.query
            // The field is set on every intent that carries data, even when the path does not
            // match.
            anchorId = data.getQueryParameter("anchorId")
            // Only the exact path "/ralnevex" with a non-empty anchorId counts.
            if (!("/ralnevex" != path) && !TextUtils.isEmpty(anchorId)) {
                hasAnchor = true
            }
        }
    }

    /**
     * Each occurrence of the agreement text and of the policy text becomes a clickable span that
     * opens the matching page in LaunchWebActivity. The same colour pair is used for both states.
     */
    fun buildAgreementSpan(clickText: String): SpannableString {
        val agreementText = getString(R.string.agreement)
        val policyText = getString(R.string.policy)
        val clickableText = SpannableString(clickText)
        val white = ContextCompat.getColor(this, R.color.white)
        val blue = ContextCompat.getColor(this, R.color.main_title_tip_color)
        var start = 0
        var end = 0
        // The loop assigns the found index to start and stops at -1. For example, in "see A and A"
        // with "A", spans cover 4..5 and 10..11.
        while (clickText.indexOf(agreementText, start).also { start = it } > -1) {
            end = start + agreementText.length
            clickableText.setSpan(
                object : QMUITouchableSpan(
                    blue, blue,
                    white, white
                ) {
                    override fun onSpanClick(widget: View) {
                        val intent = Intent(this@LaunchActivity, LaunchWebActivity::class.java)
                        intent.putExtra("title", getString(R.string.agreement_title))
                        intent.putExtra("url", GaGaHelper.getAgreementUrlUnLogin())
                        startActivity(intent)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the previous match, so overlapping or repeated finds of the
            // same range are avoided.
            start = end
        }
        var policyStart = 0
        var policyEnd = 0
        // Same scan as the agreement loop, with its own indices, so policy spans are found
        // independently of agreement spans.
        while (clickText.indexOf(policyText, policyStart).also { policyStart = it } > -1) {
            policyEnd = policyStart + policyText.length
            clickableText.setSpan(
                object : QMUITouchableSpan(
                    blue, blue,
                    white, white
                ) {
                    override fun onSpanClick(widget: View) {
                        val intent = Intent(this@LaunchActivity, LaunchWebActivity::class.java)
                        intent.putExtra("title", getString(R.string.policy_title))
                        intent.putExtra("url", GaGaHelper.getPrivacyPolicyUrlUnLogin())
                        startActivity(intent)
                    }
                },
                policyStart,
                policyEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            policyStart = policyEnd
        }
        return clickableText
    }

    fun showPrivacyDialog() {
        // The dialog cannot be dismissed by tapping outside. The user has to press agree or
        // disagree.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_privacy)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, getString(R.string.privacy_title))
                    holder.setText(R.id.tv_content_1, getString(R.string.privacy_content_1))
                    val textView: QMUISpanTouchFixTextView = holder.getView(R.id.tv_content)
                    textView.setMovementMethodDefault()
                    textView.setText(
                        buildAgreementSpan(
                            String.format(
                                getString(R.string.privacy_content),
                                getString(R.string.agreement),
                                getString(R.string.policy)
                            )
                        )
                    )
                    holder.setText(R.id.ok, R.string.agree)
                    holder.setText(R.id.cancel, R.string.disagree)
                    holder.setOnClickListener(R.id.ok, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            // The flag is saved and the SDK initialised before initView runs
                            // again, so the consent gate passes on the rerun.
                            SPUtils.getInstance().put("privacy_open", true)
                            (v.context.applicationContext as MixApplication).initSDK()
                            initView()
                            dialog.dismiss()
                        }
                    })
                    holder.setOnClickListener(R.id.cancel, object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            dialog.dismiss()
                            // Disagreeing closes the splash without navigating anywhere.
                            finish()
                        }
                    })
                }
            })
            .setMargin(20)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    private var anchorId: String? = null


    fun loadSplashAd() {
        BaseApi.getInstance()
            .getSpalshAdv(object : ApiCallback<BaseResponse<SplashAdv?>>() {
                override fun onSuccess(code: Int, response: BaseResponse<SplashAdv?>) {
                    // Serialises response.data as it arrives. A null body is stored in whatever
                    // form GsonUtils produces for it.
                    val jsonResult: String = GsonUtils.toJson(response.data)
                    LocalDataHelper.encode("splashAdv", jsonResult)
                }
            })
    }

    /**
     * Shows an ad only for logged-in users whose cached ad for their language has a non-blank
     * sourceUrl. For example, langId "zh_CN" picks adZh, and "en" picks adEn. Every other case
     * falls through to the one-second delay.
     */
    fun showSplashOrAd() {
        if (BaseManager.isLogined()) {
            val langId: String = BaseManager.getCurrentGagaInfo().getLangId()
            val splashAdv: SplashAdv? = GsonUtils.fromJson(
                LocalDataHelper.decodeString("splashAdv"),
                SplashAdv::class.java
            )
            if (langId.contains("zh")) {
                if (splashAdv != null && splashAdv.adZh != null && !splashAdv.adZh!!.sourceUrl.isBlank()) {
                    startAdCountdown(splashAdv.adZh!!)
                    return
                }
            } else {
                if (splashAdv != null && splashAdv.adEn != null && !splashAdv.adEn!!.sourceUrl.isBlank()) {
                    startAdCountdown(splashAdv.adEn!!)
                    return
                }
            }
        }
        // The guard stops navigation if the activity finished or was destroyed during the delay.
        binding.flRoot.postDelayed(
            { if (!isFinishing && !isDestroyed) this.onSplashTimeout() },
            1000
        )
    }

    fun startAdCountdown(ad: PicAdv?) {

        // Requires a non-null ad. The !! throws otherwise. The stored URL is shared with
        // ChristmasManager.
        adUrl=ad!!.hrefUrl

        ChristmasManager.get().activityUrl = adUrl

        //倒计时
        binding.tvCount.visibility = View.VISIBLE
        binding.tvSkip.visibility = View.VISIBLE
        binding.llCount.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        // The image in ivAdSplash comes from loadSplashImage, not from the ad's sourceUrl.
        binding.progress.startCountDownTime()

        binding.tvCount.text = "${splashDuration / 1000 }s"
        // Mode 2 turns on the per-second text updates in onTick.
        countDownTimer = SplashCountDownTimer(splashDuration, 1000, 2).also {
            it.start()
        }

        // Tapping opens the detail page only when isHref is 1. Opening it pauses this screen, so
        // the countdown end becomes a pending navigation.
        if (ad.isHref == 1) {
            binding.ivAdSplash.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    // Removing the listener on the first tap stops repeated taps from opening
                    // several detail screens.
                    binding.ivAdSplash.setOnClickListener(null)
                    val intent = Intent(this@LaunchActivity, ActiveDetialActivity::class.java)
                    intent.putExtra("isfromsplash", true)
                    intent.putExtra("fromsplashurl", ad.hrefUrl)
                    intent.putExtra("isFull", true)
                    intent.putExtra("fromsplashtitle", ad.title)
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Expects JSON shaped like {"appLaunch":{"splashUrl":...}}. A missing key or an empty URL
     * leaves the image unchanged, and malformed JSON is only logged.
     */
    fun loadSplashImage(resultJson: String) {
        try {
            val json = JSONObject(resultJson)
            if (json.has("appLaunch")) {
                val appLaunch = json.optJSONObject("appLaunch")
                val splashUrl = appLaunch?.optString("splashUrl", null)
                if (!splashUrl.isNullOrEmpty()) {
                    ImageLoader.getInstance().loadImage(binding.ivAdSplash, splashUrl, ImageOption())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Counts down on the main thread and updates the label and visibility through the outer
     * activity's binding.
     */
    inner class SplashCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val mode: Int
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (2 == mode) {
                if (binding.tvCount != null) {
                    // Integer division rounds down. For example, 2,990 ms remaining shows "2s".
                    binding.tvCount.text =  "${millisUntilFinished / 1000}s"
                }
            }
        }


        /**
         * Hides the countdown controls and shows the loading bar before navigating or deferring.
         */
        override fun onFinish() {
            binding.tvCount.text = "0s"
            binding.tvCount.visibility = View.INVISIBLE
            binding.tvSkip.visibility = View.INVISIBLE
            binding.llCount.visibility = View.INVISIBLE
            binding.progress.visibility = View.INVISIBLE
            binding.pbLoad.visibility = View.VISIBLE
            // Navigate only while this screen is in the foreground. If the ad detail screen opened
            // on top, navigation waits until this screen resumes.
            if (isResumed) {
                goToMain()
            } else {
                pendingMain = true
            }
        }
    }

    /**
     * Returns true, after showing the exit dialog, when StorageUtils.MBSize is 200 or less. The
     * check applies only when an SD card is enabled and queryStorage returns more than 0.
     */
    fun getPhoneStorage(): Boolean {
        if (StorageUtils.isSDCardEnable()) {
            val size: Long = StorageUtils.queryStorage()
            if (size > 0) {
                val unit = StorageUtils.getUnit(size)
                if (StorageUtils.MBSize <= 200) {
                    showExitDialog()
                    Log.d("=======剩余空间======", unit)
                    Log.d("=======剩余空间======",  StorageUtils.MBSize.toString())
                    return true;
                }
            }
        }
        return false;
    }


    override fun onClick(v: View) {
        // Returns early when AntiShake.check reports true for this view id.
        if (AntiShake.check(v.id)) return
        when (v.id) {
            R.id.ll_count -> {
                // Cancelling stops onFinish from calling goToMain a second time after the skip.
                countDownTimer!!.cancel()
                binding.tvCount.visibility = View.INVISIBLE
                binding.tvSkip.visibility = View.INVISIBLE
                binding.llCount.visibility = View.INVISIBLE
                binding.progress.visibility = View.INVISIBLE
                binding.pbLoad.visibility = View.VISIBLE
                goToMain()
            }
        }
    }

    /**
     * Warns that the device is not supported. The only button exits the whole app, and tapping
     * outside does not dismiss the dialog.
     */
    fun showCpuDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.warndialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    holder.setText(R.id.txt, R.string.not_support)
                    holder.setText(R.id.ok, R.string.konw)
                    holder.setOnClickListener(R.id.ok) {
                        dialog.dismiss()
                        AppUtils.exitApp()
                    }
                }
            })
            .setMargin(30)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Shown by getPhoneStorage on low storage. Its only button exits the whole app.
     */
    fun showExitDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.warndialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    holder.setText(R.id.txt, R.string.outof_memory)
                    holder.setText(R.id.ok, R.string.konw)
                    holder.setOnClickListener(R.id.ok) {
                        dialog.dismiss()
                        AppUtils.exitApp()

                    }
                }
            })
            .setMargin(30)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    fun reportInstall(event_id: String, event_name: String, report_time: String) {

    }

    fun fetchCommonConfig() {
        // On code 0, the image is repainted and the raw JSON is cached for loadSplashImage in the
        // next onCreate. The !! requires a non-null body on success.
        BaseApi.getInstance().commonGaGaBaseData(object : ApiCallback<String>() {
            override fun onSuccess(code: Int, resultJson: String?) {
                if (code == 0) {
                    loadSplashImage(resultJson!!)
                    SharedPreferencesManager.getInstance().setCommonGaGaBaseData(resultJson)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    /**
     * Passes this activity and the server-provided language to Util.ChangeLanguage.
     */
    fun applyLanguage() {
        Util.ChangeLanguage(this, Util.getLanguage_Server(this))
    }
}
