/*
 * Returns the same spreadsheet icon for every file; no path is read.
 */
package com.jalneno.savamoney.utils;

import com.jalneno.savamoney.R;

public class FileUtils {

    /**
     * 导入列表里表格文件的图标
     */
    public static int getFileIconByPath() {
        return R.mipmap.icon_excel;
    }
}
