package com.jalneno.savamoney.response;

/**
 * One cloud backup in BackupInfo.beans: file name, download address and backup time.
 */
public class AppDataBean {
    private String name;
    private String url;
    /**
     * time is kept as the server's string, unparsed.
     */
    private String time;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }
}
