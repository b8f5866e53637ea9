/*
 * Holds a device-open reply with a banner list and the home_desc1 and examine strings. Both
 * classes are Serializable, so the object can be passed in an Intent or Bundle.
 */
package com.jalneno.savamoney.response;

import java.io.Serializable;
import java.util.List;

public class OpenDeviceInfo implements Serializable {
    private List<BannerBean> banner;
    private String home_desc1;
    private String examine;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getHome_desc1() {
        return home_desc1;
    }

    public String getExamine() {
        return examine;
    }

    public static class BannerBean implements Serializable {
    }
}
