/*
 * Voice recording callbacks: a per-tick second string and duration, the touch stages, and sending
 * the recorded audio path.
 */
package com.solravio.ralnevex.chat.real.ui.listener.voice;

public interface VoiceCreateListener {
    void onTick(String second, int duration);

    void doActionDown();

    void doActionMove();

    void doActionMoveLoss();

    void doActionUp();

    void sendVoice(String audioPath,String cropMath);
}
