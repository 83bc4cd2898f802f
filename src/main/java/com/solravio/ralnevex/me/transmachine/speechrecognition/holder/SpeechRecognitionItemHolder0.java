package com.solravio.ralnevex.me.transmachine.speechrecognition.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.me.transmachine.speechrecognition.SpeechRecognitionListViewHelper;

/**
 * Binds one translation row (view type 0): the spoken text, its translation, and the voice button,
 * which shows the playing animation, the paused mark or the play icon. Taps on the button or the
 * animation go to the list helper with the row's position.
 */
public class SpeechRecognitionItemHolder0 {

    public SpeechRecognitionItemHolder0(final SpeechRecognitionListViewHelper helper, View itemView,
                                        SpeechRecognitionModel item, Activity activity, final int position) {
        TextView content = itemView.findViewById(R.id.tv_content);
        TextView transResult = itemView.findViewById(R.id.tv_trans_result);
        ImageView voice = itemView.findViewById(R.id.iv_voice);
        View anim = itemView.findViewById(R.id.v_anim);

        content.setText(item.getSourceText());
        transResult.setText(item.getTargetText());

        // no voice yet: nothing to play
        voice.setVisibility(TextUtils.isEmpty(item.getTargetVoice()) || item.isPlayStatus() ? View.INVISIBLE : View.VISIBLE);
        voice.setImageResource(item.isSuspend() ? R.drawable.suspend : R.drawable.icon_play);
        anim.setVisibility(item.isPlayStatus() ? View.VISIBLE : View.INVISIBLE);

        View.OnClickListener click = v -> helper.onItemChildClick(v, position);
        voice.setOnClickListener(click);
        anim.setOnClickListener(click);
    }
}
