package com.jalneno.savamoney.utils;

import android.app.Dialog;
import android.content.Context;

import com.jalneno.savamoney.R;

/**
 * DialogUtil 的对话框：内容由调用方 setContentView 设置
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        // 背景变暗
        public CustomDialog create() {
            return new CustomDialog(context, R.style.customDialog);
        }

        public CustomDialog create2() {
            return new CustomDialog(context, R.style.MyDialogStyle);
        }
    }
}
