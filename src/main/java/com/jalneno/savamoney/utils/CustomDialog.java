package com.jalneno.savamoney.utils;

import android.app.Dialog;
import android.content.Context;

import com.jalneno.savamoney.R;

/**
 * The app's dialog frame; callers put their own layout in with getWindow().setContentView().
 * create() uses the customDialog style, create2() MyDialogStyle.
 */
public class CustomDialog extends Dialog {

    /**
     * theme is a style resource id; the Builder passes either R.style.customDialog or
     * R.style.MyDialogStyle.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds only the context, so each create call returns a new dialog and one Builder can make
     * several.
     */
    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomDialog create() {
            return new CustomDialog(context, R.style.customDialog);
        }

        public CustomDialog create2() {
            return new CustomDialog(context, R.style.MyDialogStyle);
        }
    }
}
