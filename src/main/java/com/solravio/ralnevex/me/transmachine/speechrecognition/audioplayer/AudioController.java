/*
 * One ExoPlayer is shared by all rows. Call onPrepare with the source, then onStart with the row,
 * and call release when finished. Every listener callback is tagged with the position stored by
 * the last onStart. While the player is playing, a main-thread runnable reports progress, and the
 * player listener starts and stops it.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition.audioplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

/**
 * Plays the voice of one list row at a time through ExoPlayer and reports the row's playing state,
 * times and errors to its AudioControlListener. getPlayStatus is the player's state (4 = ended).
 */
public class AudioController {

    /**
     * Each callback receives the row position from the last onStart, not the row the media was
     * prepared for.
     */
    public interface AudioControlListener {
        void isPlay(int position, boolean isPlay);

        void setDurationTime(int position, long durationTime);

        void setCurPositionTime(int position, long curPositionTime);

        void setBufferedPositionTime(int position, long bufferedPosition);

        void setCurTimeString(int position, String curTimeString);

        void setDurationTimeString(int position, String durationTimeString);

        void playerError(int position, ExoPlaybackException error);
    }

    private final ExoPlayer player;
    /**
     * Uses the main looper, so progress ticks and listener calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioControlListener listener;
    /**
     * Only onStart sets this value, so events between onPrepare and onStart report the previous
     * row.
     */
    private int position;

    /** Reports the playing row's progress once a second while it plays. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.setCurPositionTime(position, player.getCurrentPosition());
                listener.setBufferedPositionTime(position, player.getBufferedPosition());
                listener.setCurTimeString(position, timeString(player.getCurrentPosition()));
            }
            // Posts itself again only while playing; onIsPlayingChanged restarts it when playback
            // resumes.
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AudioController(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (listener != null) {
                    listener.isPlay(position, isPlaying);
                }
                // Pending ticks are removed before posting, so at most one tick chain runs at a
                // time.
                handler.removeCallbacks(progress);
                if (isPlaying) {
                    handler.post(progress);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // The duration is read only at READY, once the media length is known.
                if (state == Player.STATE_READY && listener != null) {
                    listener.setDurationTime(position, player.getDuration());
                    listener.setDurationTimeString(position, timeString(player.getDuration()));
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Only ExoPlaybackException is forwarded; any other PlaybackException is dropped.
                if (listener != null && error instanceof ExoPlaybackException) {
                    listener.playerError(position, (ExoPlaybackException) error);
                }
            }
        });
    }

    public void setOnAudioControlListener(AudioControlListener listener) {
        this.listener = listener;
    }

    /** The row the player was last started for. */
    public int getPosition() {
        return position;
    }

    public int getPlayStatus() {
        return player.getPlaybackState();
    }

    /** Loads a local path or a URL, ready for onStart. */
    public void onPrepare(String url) {
        // The current item is stopped before it is replaced, so the old voice does not keep
        // playing during preparation.
        player.stop();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
    }

    public void onStart(int position) {
        this.position = position;
        player.play();
    }

    public void onPause() {
        player.pause();
    }

    /**
     * Stops ticks and playback but keeps the player, so onPrepare can be used again.
     */
    public void stop() {
        handler.removeCallbacks(progress);
        player.stop();
    }

    /**
     * After this the player must not be used again.
     */
    public void release() {
        handler.removeCallbacks(progress);
        player.release();
    }

    private static String timeString(long millis) {
        // Negative inputs clamp to 0, and minutes are not capped. For example, 125000 ms gives
        // "02:05", 3725000 ms gives "62:05", and -5 gives "00:00".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
