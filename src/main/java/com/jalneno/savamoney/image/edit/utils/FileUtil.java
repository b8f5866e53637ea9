/*
 * Builds a time-named JPEG path in an "edit" folder under the app's private files directory,
 * creating the folder but not the file.
 */
package com.jalneno.savamoney.image.edit.utils;

import com.jalneno.savamoney.constant.GApp;

import java.io.File;

public class FileUtil {

    /**
     * 编辑后图片的保存文件（应用私有目录，按时间命名）
     */
    public static File genEditFile() {
        File dir = new File(GApp.instance().getFilesDir(), "edit");
        if (dir.exists() == false) {
            dir.mkdirs();
        }
        return new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
    }
}
