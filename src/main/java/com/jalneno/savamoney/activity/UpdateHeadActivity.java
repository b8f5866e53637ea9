/*
 * Crop screen for an image path: start() opens it with the path, initData shows the image in one
 * of two ClipViewLayout views picked by the "type" extra, and confirming crops from that same
 * view. The crop is saved as a JPEG in the app cache, and its file URI is set as the RESULT_OK
 * data before the screen closes. type is read once in initData, so the view that shows the image
 * and the view that is clipped always agree.
 */
package com.jalneno.savamoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.clip.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class UpdateHeadActivity extends BaseActivity implements
        View.OnClickListener {

    private static final String TAG = "ClipImageActivity";

    private LinearLayout cancel, btn_right;
    private ClipViewLayout clipViewLayout1, clipViewLayout2;
    private int type;
    private String path;

    /**
     * An empty or null path shows a toast and opens nothing; otherwise the screen starts with type
     * 1, so clipViewLayout1 is used.
     */
    public static void start(Activity context, String path) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, UpdateHeadActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("imgPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);

        initView();

        initData();

    }

    /**
     * 初始化组件
     */
    @Override
    public void initView() {
        clipViewLayout1 = (ClipViewLayout) findViewById(R.id.clipViewLayout1);
        clipViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
        cancel = (LinearLayout) findViewById(R.id.cancel);
        btn_right = (LinearLayout) findViewById(R.id.btn_right);
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Without the extra, type falls back to 1; any other value selects clipViewLayout2.
        type = getIntent().getIntExtra("type", 1);
        path = getIntent().getStringExtra("imgPath");
        Log.d("chb222", "****type****  " + type + " path: " + path);

        if (type == 1) {
            clipViewLayout1.setVisibility(View.VISIBLE);
            clipViewLayout2.setVisibility(View.GONE);
            clipViewLayout1.setImageSrc(path);
        } else {
            clipViewLayout2.setVisibility(View.VISIBLE);
            clipViewLayout1.setVisibility(View.GONE);
            clipViewLayout2.setImageSrc(path);
        }
    }

    @Override
    public void onClick(View v) {

        // Cancel closes the screen without setting a result.
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_right == v.getId()) {
            generateUriAndReturn();
        }
    }

    /**
     * 裁剪图片方法实现
     */
    private void generateUriAndReturn() {
        //调用返回剪切图
        Bitmap zoomedCropBitmap;
        if (type == 1) {
            zoomedCropBitmap = clipViewLayout1.clip();
        } else {
            zoomedCropBitmap = clipViewLayout2.clip();
        }

        // A null crop leaves the screen open with no result, so the user can try again.
        if (zoomedCropBitmap == null) {
            Log.e("chb222", "zoomedCropBitmap == null");
            return;
        }
        // 创建保存裁剪位图的文件路径和名称
        File mSaveFile = new File(getCacheDir(), "cropped" + "_" + System.currentTimeMillis() + ".jpg");
        // The file name carries the current time in milliseconds, as in cropped_<millis>.jpg, so
        // crops made at different milliseconds get separate files.
        Uri mSaveUri = Uri.fromFile(mSaveFile);
        Log.e("chb222", "mSaveUri : " + mSaveUri);


        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG quality is 90; the result is set only after the stream opened, so no
                    // URI is returned for a file that could not be opened.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    setResult(RESULT_OK, new Intent().setData(mSaveUri));
                }
            } catch (IOException ex) {
                Log.e("chb222", "Cannot open file: " + mSaveUri, ex);
            } finally {
                if (outputStream != null) {
                    try {
                        // The stream is closed in finally, so it is released whether compress
                        // succeeded or an IOException was thrown.
                        outputStream.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The screen closes even when writing failed; then no saved URI is passed back to the
            // caller.
            finish();
        }
    }
}
