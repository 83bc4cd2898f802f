/*
 * Second step of the AI creation flow: it edits a greeting, picks a voice and plays a spoken
 * preview, keeping greeting and voice on the host AiCreateActivity so that other steps see them.
 * If no voice is chosen yet, initData requests a voice list, and the voiceList observer makes its
 * first entry the default. A preview click sends the voice id and greeting to ttSimple, and each
 * non-empty speakerAiText value is played through one reused MediaPlayer. Change sound opens a
 * selection screen whose result replaces the voice.
 */
package com.solravio.ralnevex.chat.ai.ui.createai

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.ui.AiCreateActivity
import com.solravio.ralnevex.chat.ai.ui.AiVoiceSelectActivity
import com.solravio.ralnevex.chat.databinding.FragmentAiVoiceBinding
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.ToastUtil

class AiVoiceFragment : BaseMixFragment<FragmentAiVoiceBinding, ChatAiViewModel>() {
    /**
     * Created on the first non-empty speakerAiText value, reset and reused for later previews, and
     * stopped and released in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    override fun getLayoutId(): Int = R.layout.fragment_ai_voice

    override fun initData() {
        // Restores text kept on the activity when this step is shown again; setText fires the
        // watcher below, so the counter is refreshed too.
        if (!(mActivity as AiCreateActivity).greeting.isNullOrEmpty()) {
            (mActivity as AiCreateActivity).greeting?.let {
                dataBinding.etGreeting.setText(it)
            }
        }
        // The list is only requested while no voice is set, so the voiceList observer cannot
        // overwrite a voice already picked.
        if ((mActivity as AiCreateActivity).voice == null) {
            var gender = ""
            if ((mActivity as AiCreateActivity).sex == "F") {
                gender = "女"
            } else if ((mActivity as AiCreateActivity).sex == "M") {
                gender = "男"
            }
            // Sex "F" or "M" selects one of two fixed labels; any other value leaves gender as an
            // empty string.
            viewModel.getVoiceList(gender, 1)
        }
    }

    override fun initView() {
        dataBinding.tvFirstTitle.text = (mActivity as AiCreateActivity).nickname
        dataBinding.btnBack.setOnClickListener {
            onBackClick(it)
        }
        dataBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        dataBinding.llPreview.setOnClickListener {
            onPreviewClick(it)
        }
        dataBinding.llChangeSound.setOnClickListener {
            onChangeSoundClick(it)
        }
        dataBinding.etGreeting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter uses the trimmed length, so "  hi " shows 2/200; nothing here stops
                // input past 200.
                val size = s.toString().trim().length
                dataBinding.tvEditGreetingCount.text = "${size}/200"
                (mActivity as AiCreateActivity).greeting = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        startObserve()
    }

    private fun onBackClick(it: View) {
        navigationBack(it)
    }

    private fun onSubmitClick(it: View?) {
        // A greeting that is empty or only spaces blocks the move to the next step.
        if (dataBinding.etGreeting.text.toString().trim().isNotEmpty()) {
            nav().navigate(R.id.action_aiVoiceFragment_to_aiLabelFragment)
        } else {
            ToastUtil.showLong(mActivity, getString(R.string.ai_prologue_hint))
        }
    }

    private fun onPreviewClick(it: View?) {
        if (dataBinding.etGreeting.text.toString().trim().isNotEmpty()) {
            // With no voice yet, for example when the voice list came back empty, a hint is shown
            // instead of a preview request.
            if ((mActivity as AiCreateActivity).voice == null) {
                ToastUtil.showLong(mActivity, getString(R.string.ai_hint_voice))
                return
            }
            viewModel.ttSimple(
                (mActivity as AiCreateActivity).voice?.voiceId,
                dataBinding.etGreeting.text.toString().trim()
            )
        } else {
            ToastUtil.showLong(mActivity, getString(R.string.ai_prologue_hint))
        }
    }

    private fun onChangeSoundClick(it: View?) {
        // Request code 100 is the one onActivityResult checks.
        startActivityForResult(
            Intent(activity, AiVoiceSelectActivity::class.java),
            100
        )
    }

    private fun startObserve() {
        viewModel.voiceList.observe(this) {
            it?.let {
                // An empty or null list leaves the voice unset.
                if (it.isNotEmpty()) {
                    (mActivity as AiCreateActivity).voice = it[0]
                }
            }
        }
        viewModel.speakerAiText.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    }
                    // Stopping and resetting returns the player to its idle state, which
                    // setDataSource requires before it can load a new source.
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.stop()
                    }
                    mediaPlayer!!.reset()
                    try {
                        mediaPlayer!!.setDataSource(it)
                        if (!mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.prepareAsync()
                        }
                        // prepareAsync returns at once, so playback starts only in this callback.
                        mediaPlayer!!.setOnPreparedListener {
                            mediaPlayer!!.start()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs for every emission, even null or empty ones, so any progress dialog is closed
            // either way.
            dismissDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result carrying a "voice" extra replaces the current
        // voice.
        if (requestCode == 100 && data?.hasExtra("voice") == true) {
            (mActivity as AiCreateActivity).voice =
                data.getParcelableExtra("voice")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop is called before release.
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
    }
}
