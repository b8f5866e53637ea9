package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.PermissionHelper;
import com.jalneno.savamoney.wxapi.QQLoginView;

/**
 * Base of the app's screens. Subclasses set their content view and call initView/initData themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Gson mGson = new Gson();
    // callback of the pending permission request (request code 99)
    private ResultListener listener;
    // true when the request came from initPermisson, whose listener is told "404" on refusal
    private boolean refuseResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 沉浸式状态栏: content is drawn under a transparent bar with dark icons. Touches only the window.
     */
    protected void setStatusBarTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Status bar of the given colour; dark icons on a light colour.
     */
    protected void setStatusBar(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        boolean light = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 186;
        getWindow().getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    public void showProgressDialog(String message) {
        DialogUtil.showProgress(this, message);
    }

    public void dismissDialog() {
        DialogUtil.clsoeDialog();
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Images are loaded with Glide, which needs no set-up.
     */
    protected void checkInitImageLoader() {
    }

    public void setListener(ResultListener l) {
        listener = l;
        refuseResult = false;
    }

    /**
     * Asks for the permissions after showing the message; the listener gets "" when all are
     * granted and "404" when any is refused.
     */
    public void initPermisson(String[] permissions, String message, ResultListener l) {
        listener = l;
        refuseResult = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                DialogUtil.showPerTips(this, message, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        ActivityCompat.requestPermissions(BaseActivity.this, permissions, PermissionHelper.REQUEST_PHOTO_PERMISSION);
                    }
                });
                return;
            }
        }
        l.onResultLisener("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionHelper.REQUEST_PHOTO_PERMISSION || listener == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onResultLisener("");
        } else if (refuseResult) {
            listener.onResultLisener("404");
        } else {
            DialogUtil.isShowPermissTis(this, "权限未开通，请前往设置手动开通。", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ login returns through the Tencent SDK's result
        QQLoginView.instance().onResult(requestCode, resultCode, data);
    }
}
