package com.jalneno.savamoney.TTS;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Speaks reminder texts in Chinese through the system TextToSpeech engine.
 */
public class TTSHelp implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    private boolean ready;

    public TTSHelp(Context context) {
        tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.CHINA);
            ready = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
    }

    public void playTTS(String text) {
        if (ready && !TextUtils.isEmpty(text)) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
        }
    }

    public void stop() {
        tts.stop();
    }

    public void destroyTTS() {
        tts.shutdown();
    }
}
