/*
 * Shows a paged list of AI voices, plays a preview of a voice when it is tapped, and returns the
 * chosen voice to the caller. initView builds a RecyclerViewHelper whose loadList asks the view
 * model for a page of the current filter. startObserve feeds each page from viewModel.voiceList
 * back into that helper. Row taps share one MediaPlayer and record selectPosition, which
 * convertView uses to highlight a row. The filter tabs clear the selection and reload the list,
 * and submit returns the selected bean under the "voice" extra.
 */
package com.solravio.ralnevex.chat.ai.ui

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.ChatAiViewModel
import com.solravio.ralnevex.chat.ai.bean.AIVoiceBean
import com.solravio.ralnevex.chat.databinding.ActivityAiVoiceSelectBinding
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration
import com.dalvotor.lib.base.utils.decoration.DividerOrientation
import com.dalvotor.lib.recycleview.RecyclerViewHelper

@Route(path = "/ai/VoiceSelectActivity")
class AiVoiceSelectActivity : BaseMixActivity<ActivityAiVoiceSelectBinding, ChatAiViewModel>() {

    /**
     * Created in initView and null before then; onSubmitClick dereferences it with !!.
     */
    var recyclerListHelper: RecyclerViewHelper<AIVoiceBean>? = null
    /**
     * One player is shared by both tap handlers: it is created on the first tap, reset before each
     * new source and released in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    var TAG: String = AiVoiceSelectActivity::class.java.name
    /**
     * Adapter position of the highlighted row, where -1 means nothing is chosen; convertView,
     * onSubmitClick and the filter tabs all read or reset it.
     */
    var selectPosition: Int = -1
    /**
     * Filter passed to getVoiceList; the All tab sets it to an empty string, and the other tabs
     * set their own fixed values.
     */
    var selectType: String = ""
    override fun getLayoutId(): Int {
        // The status bar is set to translucent with light content before the layout id is handed
        // back.
        setStatusBarTranslucent(true)
        setDarkFont(false)
        return R.layout.activity_ai_voice_select
    }

    /**
     * The tab handlers call the context getColor(int), which needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        val manager = LinearLayoutManager(this)
        recyclerListHelper =
            object : RecyclerViewHelper<AIVoiceBean>(
                dataBinding.recyclerView,
                manager,
                R.layout.item_ai_voice,
                null,
                1,
                true
            ) {
                override fun beforeLoad() {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.aichat_no))
                }

                override fun getDiver(): RecyclerView.ItemDecoration {
                    val defaultDecoration = DefaultDecoration(context)
                    defaultDecoration.color = ContextCompat.getColor(context, R.color.translate)
                    defaultDecoration.setDivider(SizeUtils.dp2px(8f))
                    defaultDecoration.isStartVisible = true
                    defaultDecoration.isIncludeVisible = true
                    defaultDecoration.orientation = DividerOrientation.GRID
                    return defaultDecoration
                }

                override fun loadList() {
                    // Any page number at or below firstPageNo becomes firstPageNo, so a refresh
                    // always asks for the first page.
                    if (pageNo <= firstPageNo) {
                        pageNo = firstPageNo
                    }
                    // The result comes back asynchronously through viewModel.voiceList, which
                    // startObserve appends to the list.
                    viewModel.getVoiceList(selectType, pageNo)
                }

                override fun convertView(element: BaseViewHolder, item: AIVoiceBean) {
                    val clVoice = element.getView<ConstraintLayout>(R.id.cl_voice)
                    // The highlight follows the adapter position rather than the item, which is
                    // why the filter tabs reset selectPosition before the list reloads.
                    if (selectPosition == element.layoutPosition) {
                        clVoice.setBackgroundResource(R.drawable.btn_jindan)
                    } else {
                        clVoice.setBackgroundResource(R.drawable.bg_sex_item_nomal)
                    }
                    element.setText(R.id.tv_name, item.voiceName)
                    // des is read as a bracketed list: the first and last characters are dropped
                    // and the rest is split on commas; entry 0 is skipped. For example ["x","y"]
                    // gives two entries, so only the sex field shows, with y and its quotes
                    // stripped.
                    val lista = item.des.substring(1, item.des.length - 1).split(",")
                    // Every branch sets all three visibilities explicitly, because recycled
                    // holders would otherwise keep the labels of an earlier row.
                    if (lista.size > 3) {
                        element.setVisible(R.id.tv_voice_sex, true)
                        element.setVisible(R.id.tv_voice_label1, true)
                        element.setVisible(R.id.tv_voice_label2, true)
                        element.setText(R.id.tv_voice_sex, lista[1].replace("\"", ""))
                        element.setText(R.id.tv_voice_label1, lista[2].replace("\"", ""))
                        element.setText(R.id.tv_voice_label2, lista[3].replace("\"", ""))
                    } else if (lista.size > 2) {
                        element.setVisible(R.id.tv_voice_sex, true)
                        element.setVisible(R.id.tv_voice_label1, true)
                        element.setVisible(R.id.tv_voice_label2, false)
                        element.setText(R.id.tv_voice_sex, lista[1].replace("\"", ""))
                        element.setText(R.id.tv_voice_label1, lista[2].replace("\"", ""))
                    } else if (lista.size > 1) {
                        element.setVisible(R.id.tv_voice_sex, true)
                        element.setVisible(R.id.tv_voice_label1, false)
                        element.setVisible(R.id.tv_voice_label2, false)
                        element.setText(R.id.tv_voice_sex, lista[1].replace("\"", ""))
                    } else {
                        element.setVisible(R.id.tv_voice_sex, false)
                        element.setVisible(R.id.tv_voice_label1, false)
                        element.setVisible(R.id.tv_voice_label2, false)
                    }

                    Glide.with(mActivity).load(item.imgUrl)
                        .into(element.getView<ImageView>(R.id.iv_voice_avatar))

                    // Tapping the name prepares asynchronously and redraws the whole list rather
                    // than two rows.
                    element.getView<TextView>(R.id.tv_name).setOnClickListener {
                        // The player is reused: if it is playing it is stopped, then reset to idle
                        // so a new data source can be set.
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer()
                            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        } else {
                            if (mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.stop()
                            }
                            mediaPlayer!!.reset()
                        }
                        try {
                            mediaPlayer!!.setDataSource(item.voiceUrl)
                            // The listener starts playback only once asynchronous preparation
                            // finishes, so the UI thread is not blocked while the audio loads.
                            mediaPlayer!!.setOnPreparedListener {
                                mediaPlayer!!.start()
                            }
                            mediaPlayer!!.prepareAsync()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        selectPosition = element.layoutPosition
                        notifyDataSetChanged()
                    }
                }

                // Tapping a row plays its voice like a name tap, but redraws only the previously
                // selected row and the new one.
                override fun onItemClick(element: BaseViewHolder, item: AIVoiceBean) {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer()
                        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    }
                    mediaPlayer!!.let {
                        if (it.isPlaying) {
                            mediaPlayer!!.stop()
                        }
                        // A finished or prepared player must be back in the idle state before a new source is set
                        mediaPlayer!!.reset()
                    }
                    try {
                        mediaPlayer!!.setDataSource(item.voiceUrl)
                        if (!mediaPlayer!!.isPlaying) {
                            mediaPlayer!!.prepareAsync()
                        }
                        mediaPlayer!!.setOnPreparedListener {
                            mediaPlayer!!.start()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The old row is redrawn first so that it loses its highlight; the -1 check
                    // skips this when nothing was chosen yet.
                    if (selectPosition != -1) {
                        notifyByPosition(selectPosition)
                    }
                    selectPosition = element.layoutPosition
                    notifyByPosition(selectPosition)
                }
            }
        // Each control is bound to a private handler through a method reference.
        dataBinding.back.setOnClickListener(this::onBackClick)
        dataBinding.tvAll.setOnClickListener(this::onAllClick)
        dataBinding.tvBoy.setOnClickListener(this::onBoyClick)
        dataBinding.tvGril.setOnClickListener(this::onGirlClick)
        dataBinding.btnSubmit.setOnClickListener(this::onSubmitClick)
        // The observer is registered after the helper exists, so addDatas always has a target.
        startObserve()

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAllClick(view: View) {
        // Switching filters clears the selection, because positions in the reloaded list no longer
        // match; onRefresh loads the first page again through loadList.
        selectType = ""
        selectPosition = -1
        recyclerListHelper?.onRefresh()
        // The chosen tab gets the rounded background and white text, and the other two tabs are
        // cleared to gray text with no background.
        dataBinding.tvAll.setBackgroundResource(R.drawable.bg_tab_blue_item_radius20)
        dataBinding.tvAll.setTextColor(getColor(R.color.white))
        dataBinding.tvBoy.setTextColor(getColor(R.color.gray_06))
        dataBinding.tvGril.setTextColor(getColor(R.color.gray_06))
        dataBinding.tvBoy.background = null
        dataBinding.tvGril.background = null
    }

    private fun onBoyClick(view: View) {
        // The filter value is sent unchanged to getVoiceList.
        selectType = "男"
        selectPosition = -1
        recyclerListHelper?.onRefresh()
        dataBinding.tvBoy.setBackgroundResource(R.drawable.bg_tab_blue_item_radius20)
        dataBinding.tvAll.background = null
        dataBinding.tvGril.background = null
        dataBinding.tvBoy.setTextColor(getColor(R.color.white))
        dataBinding.tvAll.setTextColor(getColor(R.color.gray_06))
        dataBinding.tvGril.setTextColor(getColor(R.color.gray_06))
    }

    private fun onGirlClick(view: View) {
        // Same pattern as the other tabs, with this tab's filter value and this tab highlighted.
        selectType = "女"
        selectPosition = -1
        recyclerListHelper?.onRefresh()
        dataBinding.tvGril.setBackgroundResource(R.drawable.bg_tab_blue_item_radius20)
        dataBinding.tvBoy.background = null
        dataBinding.tvAll.background = null
        dataBinding.tvGril.setTextColor(getColor(R.color.white))
        dataBinding.tvAll.setTextColor(getColor(R.color.gray_06))
        dataBinding.tvBoy.setTextColor(getColor(R.color.gray_06))
    }

    private fun onSubmitClick(view: View) {
        // Without a selection, a hint toast is shown and the screen stays open.
        if (selectPosition < 0) {
            ToastUtil.showLong(mActivity, R.string.ai_hint_voice)
            return
        }
        val intent = Intent()
        // selectPosition indexes the helper's data list, and the bean is passed as a Parcelable so
        // the caller can read it back from the "voice" extra.
        intent.putExtra("voice", recyclerListHelper!!.getDataList().get(selectPosition) as Parcelable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private fun startObserve() {
        viewModel.voiceList.observe(this, Observer { voicesBeans ->
            if (!voicesBeans.isNullOrEmpty()) {
                recyclerListHelper?.addDatas(voicesBeans)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player exists only if a voice was tapped; it is stopped and released here to free
        // its native resources.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
    }
}
