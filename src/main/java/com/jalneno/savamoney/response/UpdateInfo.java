/*
 * Holds the version reply as three strings with getters only. Because version is text, "6.10.0"
 * sorts before "6.9.0" as a string, so comparing versions needs splitting on dots.
 */
package com.jalneno.savamoney.response;

/**
 * 版本信息：version 如 "6.6.2"，url 为安装包地址，content 为更新说明。
 */
public class UpdateInfo {
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
