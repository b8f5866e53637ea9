/*
 * Shows toast messages through one shared Toast built on the application context. Each new message
 * overwrites the text and duration of the previous one instead of queueing another toast.
 * showMyToast keeps a given toast visible longer by showing it again on a timer.
 */
package com.jalneno.savamoney.utils;

import android.widget.Toast;

import com.jalneno.savamoney.constant.GApp;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {
    /**
     * Created lazily by the first show call and then reused for every later message.
     */
    private static Toast sToast;

    public static Toast show(String text, int duration) {
        try {
            if (sToast == null) {
                sToast = Toast.makeText(GApp.instance(), text, duration);
            } else {
                sToast.setDuration(duration);
                sToast.setText(text);
            }
            sToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If makeText threw on the first call, this returns null.
        return sToast;
    }

    /**
     * Unlike the String overload, an exception here is not caught and reaches the caller.
     */
    public static Toast show(int resId, int duration) {
        if (sToast == null) {
            sToast = Toast.makeText(GApp.instance(), resId, duration);
        } else {
            sToast.setDuration(duration);
            sToast.setText(resId);
        }
        sToast.show();
        return sToast;
    }

    public static Toast showLong(String msg) {
        return show(msg, Toast.LENGTH_LONG);
    }

    public static Toast showShort(String msg) {
        return show(msg, Toast.LENGTH_SHORT);
    }

    public static Toast showLong(int resId) {
        return show(resId, Toast.LENGTH_LONG);
    }

    public static Toast showShort(int resId) {
        return show(resId, Toast.LENGTH_SHORT);
    }

    /**
     * The first timer shows the toast at once and then every 3500 ms. After cnt ms a second timer
     * cancels both the toast and the repeat, so cnt 8000 shows it at 0, 3500 and 7000 ms.
     */
    public static void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3500);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }
}
