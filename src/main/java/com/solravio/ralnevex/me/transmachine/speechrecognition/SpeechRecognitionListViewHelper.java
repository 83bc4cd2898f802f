/*
 * Shows speech-recognition records in a RecyclerView and keeps each row's play icon and animation
 * in step with a shared AudioController. The constructor registers this helper as the controller's
 * listener, so isPlay and playerError callbacks update a row's play and suspend flags and switch
 * its iv_voice and v_anim views. A tap on iv_voice resets the old playing and paused rows through
 * initStatus, prepares a local path or a remote URL, and starts playback at that row. A tap on
 * v_anim pauses only the row that is playing. Record updates go through the InterpreterHelper when
 * one was given.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.solravio.ralnevex.me.transmachine.speechrecognition.holder.SpeechRecognitionItemHolder0;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 实时数翻译的列表展示辅助类
 */
public abstract class SpeechRecognitionListViewHelper  extends MultiItemListHelper<SpeechRecognitionModel> implements AudioController.AudioControlListener {

    private Activity activity;
    private AudioController mAudioControl;
    InterpreterHelper mRealmHelper;

    /**
     * Index of the row last marked paused. It starts at the int default 0, so the first initStatus
     * on a non-empty list clears row 0's suspend flag.
     */
    private int suspendPosition;

    public SpeechRecognitionListViewHelper(View view, Activity activity, AudioController audioControl, InterpreterHelper mRealmHelper) {

        super(view, true, true, false, false,true);

        this.activity = activity;
        this.mRealmHelper = mRealmHelper;

        mAudioControl = audioControl;
        // From here on the controller's callbacks (isPlay, playerError and the time setters)
        // arrive at this helper.
        audioControl.setOnAudioControlListener(this);

    }

    /** Shows these rows in place of the current ones (a copy, so the caller's list stays as it is). */
    public void addNewDatas(List<SpeechRecognitionModel> datas) {
        adapter.setNewInstance(new ArrayList<>(datas));
    }

    public void deleteById(String interpreterID) {
        if (mRealmHelper != null) {
            mRealmHelper.deleteTrans(interpreterID);
        }
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> layouts = new HashMap<>();
        // Only view type 0 is mapped, and convertView binds only type 0 items.
        layouts.put(0, R.layout.list_item_speech_recognition_0);
        return layouts;
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        // Rows are spaced 10dp apart, converted to pixels for the current screen density.
        return new HItemDecoration(DisplayUtils.dp2px(10.0F, context));
    }

    @Override
    public void convertView(BaseViewHolder helper, SpeechRecognitionModel item) {
        if (item.getItemType() == 0) {
            // A new holder is built on every bind, given this helper and the row's current adapter
            // position.
            new SpeechRecognitionItemHolder0(this,helper.itemView, item, activity, helper.getAdapterPosition());
        }

    }

    /**
     * 初始化状态
     *
     * @param playPositon
     */
    public void initStatus(int playPositon, int clickPosition) {

        // 改变暂停音频状态
        if (suspendPosition >= 0 && suspendPosition < getDataList().size()) {
            // Clears the pause marker left by isPlay, but only if that index still lies inside the
            // list.
            getDataList().get(suspendPosition).setSuspend(false);
            adapter.notifyItemChanged(suspendPosition);
        }

        // 改变播放音频状态
        if (playPositon >= getDataList().size()) {
            // An out-of-range play position falls back to row 0. For example, with 3 rows and
            // playPosition 5, row 0 has its play flag cleared.
            playPositon = 0;
        }
        getDataList().get(playPositon).setPlayStatus(false);
        // Off-screen rows are redrawn through notifyItemChanged. For visible rows the views are
        // switched directly: the old row shows its icon and hides the animation, and the clicked
        // row does the reverse.
        if (playPositon < ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition() ||
                playPositon > ((LinearLayoutManager) getRecyclerView().getLayoutManager()).findLastVisibleItemPosition()) {
            adapter.notifyItemChanged(playPositon);

        } else {
            if (adapter.getViewByPosition(playPositon, R.id.iv_voice) != null)
                adapter.getViewByPosition(playPositon, R.id.iv_voice).setVisibility(View.VISIBLE);
            if (adapter.getViewByPosition(playPositon, R.id.v_anim) != null)
                adapter.getViewByPosition(playPositon, R.id.v_anim).setVisibility(View.INVISIBLE);
            if (adapter.getViewByPosition(clickPosition, R.id.iv_voice) != null)
                adapter.getViewByPosition(clickPosition, R.id.iv_voice).setVisibility(View.INVISIBLE);
            if (adapter.getViewByPosition(clickPosition, R.id.v_anim) != null)
                adapter.getViewByPosition(clickPosition, R.id.v_anim).setVisibility(View.VISIBLE);
        }
    }

    private boolean playNClickIsSame(int playNum, int clickNum) {
        return playNum == clickNum;
    }

    /**
     * 设置播放音频状态
     *
     * @param position
     * @param isPlay
     */
    @Override
    public void isPlay(int position, boolean isPlay) {
        // Only positions below the list size are handled; a larger position changes nothing.
        if (getDataList() != null && getDataList().size() != 0 && getDataList().size() > position) {
            getDataList().get(position).setPlayStatus(isPlay);
            ImageView ivVoice = null;
            View vAnim = null;
            if (adapter.getViewByPosition(position, R.id.iv_voice) != null)
                ivVoice = (ImageView) adapter.getViewByPosition(position, R.id.iv_voice);
            if (adapter.getViewByPosition(position, R.id.v_anim) != null)
                vAnim = adapter.getViewByPosition(position, R.id.v_anim);
            // If the row has no laid-out views, the play flag is still updated but the icons are
            // left as they are.
            if (ivVoice == null || vAnim == null) {
                return;
            }
            if (isPlay) {
                ivVoice.setVisibility(View.INVISIBLE);
                vAnim.setVisibility(View.VISIBLE);
            } else {
                if (ivVoice != null) {

                    // When the controller reports status 4, the row goes back to the play icon
                    // with suspend cleared. Any other status marks the row paused, stores it in
                    // suspendPosition for the next initStatus, and shows the suspend icon.
                    if (mAudioControl.getPlayStatus() == 4) {
                        getDataList().get(position).setSuspend(false);
                        ivVoice.setImageResource(R.drawable.icon_play);

                    } else {
                        suspendPosition = position;
                        getDataList().get(position).setSuspend(true);
                        ivVoice.setImageResource(R.drawable.suspend);

                    }


                    ivVoice.setVisibility(View.VISIBLE);
                }
                if (vAnim != null) vAnim.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void setDurationTime(int position, long durationTime) {

    }

    @Override
    public void setCurPositionTime(int position, long curPositionTime) {

    }

    @Override
    public void setBufferedPositionTime(int position, long bufferedPosition) {

    }

    @Override
    public void setCurTimeString(int position, String curTimeString) {

    }

    @Override
    public void setDurationTimeString(int position, String durationTimeString) {

    }

    @Override
    public void playerError(int position, ExoPlaybackException error) {
        L.e("voice", error.getMessage());
        CustomToast.showMessage(context.getResources().getString(R.string.speech_audio_error));
        // After logging and showing the toast, the row is reset as if playback had stopped.
        isPlay(position, false);
    }


    public void onItemChildClick(View view, int playNumber) {
        // isSame is true when the tapped row is the one the controller is currently on.
        boolean isSame = playNClickIsSame(mAudioControl.getPosition(), playNumber);
        switch (view.getId()) {
            case R.id.iv_voice:
                // Old play and pause states are reset before the new source is prepared, so only
                // the clicked row shows the animation.
                initStatus(mAudioControl.getPosition(), playNumber);
                // 本地语音直接播放，否则拼接远程地址
                if (getDataList().get(playNumber).getTargetVoice().contains(BaseManager.INSTANCE.getVoicePath())){
                    mAudioControl.onPrepare(getDataList().get(playNumber).getTargetVoice());
                }else {
                    mAudioControl.onPrepare(Util.getVoiceUrl(getDataList().get(playNumber).getTargetVoice()));
                }
                mAudioControl.onStart(playNumber);
                break;
            case R.id.v_anim:
                // Tapping an animation on a row that is not playing does nothing.
                if (isSame) mAudioControl.onPause();
                break;
        }
    }

    /**
     * 修改待翻译语音(targetVoice)字段
     *
     * @param interpreterId
     * @param url
     */
    public void updateTargetVoice(String interpreterId, String url) {
        // Nothing is written when no InterpreterHelper was passed to the constructor.
        if (mRealmHelper != null) {
            mRealmHelper.updateSpeechRecognition(interpreterId, url);
        }
    }

}
