/*
 * The three-argument constructor fills fileName, fileUri and fileSize and leaves path null and
 * iconId 0; the no-argument one leaves every field for the caller to set.
 */
package com.jalneno.savamoney.response;

import android.net.Uri;

/**
 * 导入用的表格文件：扫描得到的 path，或 SAF 选取得到的 fileUri。
 */
public class FileBean {
    public String path;
    public String fileName;
    public Uri fileUri;
    public long fileSize;
    public int iconId;

    public FileBean() {
    }

    public FileBean(String fileName, Uri fileUri, long fileSize) {
        this.fileName = fileName;
        this.fileUri = fileUri;
        this.fileSize = fileSize;
    }
}
