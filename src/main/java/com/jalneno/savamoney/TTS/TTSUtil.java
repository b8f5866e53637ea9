/*
 * Keeps one lazily created TTSUtil holding a TTSHelp built on the application context, and
 * forwards start, stop and destroy to it; each call prints and swallows any exception, so speech
 * errors never reach the caller.
 */
package com.jalneno.savamoney.TTS;

import android.util.Log;

import com.jalneno.savamoney.constant.GApp;

public class TTSUtil {

    private static TTSUtil mInstance;
    private TTSHelp ttsHelp = new TTSHelp(GApp.instance());

    private TTSUtil() {

    }

    public static TTSUtil getInstance() {
        if (null == mInstance) {
            mInstance = new TTSUtil();
        }

        return mInstance;
    }


    /**
     * 开始播报
     */
    public void start(String msg) {
        Log.i("CHB_Notify","TTSUtil  : "+ttsHelp);
        try {
            if (null != ttsHelp) {
                ttsHelp.playTTS(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播报停止
     */
    public void stop() {
        try {
            if (null != ttsHelp) {
                ttsHelp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁对象
     */
    public void destroy() {
        try {
            if (null != ttsHelp) {
                ttsHelp.destroyTTS();
            }
            // Clearing the static reference lets the next getInstance build a fresh TTSHelp
            // instead of reusing the destroyed one.
            mInstance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
