/*
 * Gives clicks a 30 ms vibration through one shared instance that holds the system Vibrator, and
 * skips it when the "isclick" preference is false.
 */
package com.jalneno.savamoney.utils;

import android.app.Service;
import android.os.Vibrator;

import com.jalneno.savamoney.constant.GApp;

/**
 * @描述 控制震动的工具类
 */
public class VibratorUtil {
    private static VibratorUtil util;
    private Vibrator vibrator;
    /**
     * Every construction also replaces the shared instance, so instance() returns the most
     * recently built one.
     */
    public VibratorUtil(){
        this.vibrator =(Vibrator) GApp.instance().getSystemService(Service.VIBRATOR_SERVICE);
        util=this;
    }
    public static VibratorUtil instance(){
        if(util==null){
            util=new VibratorUtil();
        }
        return util;
    }
    public void click(){
        try {
            // An unset preference counts as true, so vibration is on by default.
            if (PrefManager.getPrefBoolean("isclick",true)){
                vibrator.vibrate(30);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
