/*
 * Lazily created singleton around one TextToSpeech engine, built on the application context. The
 * engine starts asynchronously, so speak either plays at once, interrupting any current utterance,
 * or parks the text until the init listener reports success.
 */
package com.zenrevex.b.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报
 */
public class SpeakVoiceUtil {
    private static SpeakVoiceUtil instance;
    private TextToSpeech mTextToSpeech;
    private boolean isReady;
    private String pendingText;//引擎初始化完成前要播报的内容

    private SpeakVoiceUtil(Context context) {
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                mTextToSpeech.setLanguage(Locale.CHINESE);
                isReady = true;
                if (pendingText != null) {
                    // Only the latest text requested before readiness is spoken, because each
                    // earlier one was overwritten. If initialisation fails, isReady stays false
                    // and parked text is never played.
                    speak(pendingText);
                    pendingText = null;
                }
            }
        });
    }

    public static SpeakVoiceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpeakVoiceUtil(context);
        }
        return instance;
    }

    public void speak(String text) {
        if (isReady) {
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        } else {
            pendingText = text;
        }
    }

    public void stop() {
        pendingText = null;
        mTextToSpeech.stop();
    }

    /**
     * 释放语音资源
     */
    public void releaseSpeechResource() {
        mTextToSpeech.shutdown();
        // Clearing instance makes the next getInstance build a fresh engine instead of returning
        // one that was shut down.
        instance = null;
    }
}
