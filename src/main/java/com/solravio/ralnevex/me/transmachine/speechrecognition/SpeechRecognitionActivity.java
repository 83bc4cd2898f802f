/*
 * Shows the real-time translation screen. The activity sets its layout, and when initData runs it
 * puts a SpeechRecognitionFragment into the chat container.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;

/**
 * Description: 实时翻译
 *
 */
public class SpeechRecognitionActivity extends BaseMenuActivity {

    private Fragment fragment;

    /**
     * 采用fragment嵌入方式，添加布局方式为SpeechRecognitionFragment.newInstance(1)
     */
    private void initFragment() {

        fragment = SpeechRecognitionFragment.newInstance(1);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so any fragment already in im_chat_container is swapped out
        // instead of stacked.
        transaction.replace(R.id.im_chat_container, fragment);
        transaction.commit();
    }


    @Override
    public void initData() {
        super.initData();

        initFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate, so the flag is already set when the base
        // activity's onCreate runs.
        setUseNormalAnimation(false);
        super.onCreate(savedInstanceState);

    }

    @Override
    public int initLayout() {
        return R.layout.activity_layout_speech_recognition;
    }
}
