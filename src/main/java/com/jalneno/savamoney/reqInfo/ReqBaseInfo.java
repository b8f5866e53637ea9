/*
 * Holds the fields every request subclass inherits, filling their defaults when an object is
 * constructed and printing all of them in toString.
 */
package com.jalneno.savamoney.reqInfo;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.utils.Utils;

import java.io.Serializable;

public class ReqBaseInfo implements Serializable
{

    public String pid = "801";
    /**
     * Both channel and version are evaluated on each construction, so GApp.instance() must already
     * be available before any request object is built.
     */
    public String channel = Utils.getVersionChannel(GApp.instance());
    public String version = Utils.getBaseAppVersionName(GApp.instance());
    public String osversion = "";
    public String model = "";

    /**
     * Null until set; toString then prints userid='null'.
     */
    public String userid;

    @Override
    public String toString()
    {
        return "ReqBaseInfo{" +
                "pid='" + pid + '\'' +
                ", channel='" + channel + '\'' +
                ", version='" + version + '\'' +
                ", osversion='" + osversion + '\'' +
                ", model='" + model + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
