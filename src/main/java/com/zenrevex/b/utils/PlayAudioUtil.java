/*
 * Wraps one MediaPlayer for one audio URL. It prepares the player in the constructor, play toggles
 * playback, and the ImageView's selected flag follows the playing state, including at completion.
 */
package com.zenrevex.b.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

/**
 * 播放订单的语音描述，播放中语音图标处于选中状态
 */
public class PlayAudioUtil {

    private MediaPlayer mediaPlayer;
    private ImageView ivAudio;
    private int duration;

    public PlayAudioUtil(String url, ImageView ivAudio) {
        this.ivAudio = ivAudio;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(mp -> ivAudio.setSelected(false));
        try {
            mediaPlayer.setDataSource(url);
            // prepare blocks until the source is ready, so a network URL holds up the calling
            // thread; on failure the error is logged and duration stays 0.
            mediaPlayer.prepare();
            // getDuration is in milliseconds, so 45500 becomes 45 by integer division.
            duration = mediaPlayer.getDuration() / 1000;
        } catch (Exception e) {
            Log.e("PlayAudioUtil", "prepare failed: " + url, e);
        }
    }

    /**
     * 语音时长（秒）
     */
    public int duration() {
        return duration;
    }

    /**
     * 播放；播放中再次点击则停止
     */
    public void play() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            ivAudio.setSelected(false);
        } else {
            mediaPlayer.start();
            ivAudio.setSelected(true);
        }
    }

    public void killMediaPlayer() {
        mediaPlayer.release();
    }
}
