/*
 * Lets the user crop a picked picture and saves the crop as a JPEG. start passes the source path
 * or content URI, the output path and the type as extras. initData reads them, decodes a
 * downscaled bitmap into the ImageViewTouch and, after layout, sets the CropImageView frame to the
 * picture's on-screen rect. applyCrop maps that frame back into bitmap pixels, writes the file,
 * then stores and announces it. A decode failure closes the screen at once; a save failure only
 * shows a toast and leaves the screen open.
 */
package com.jalneno.savamoney.image.edit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.databinding.ActivityImageEditBinding;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picked picture into a cover: type 1 the 存钱 page, type 2 the 记账 page.
 * The result is written to the output path, stored as pref "extra_output_<type>" and announced as "viewbg<type>".
 */
public class EditImageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityImageEditBinding binding;
    private Bitmap mainBitmap;
    private String outputPath;
    private int type;

    public static void start(Activity context, String imageUri, String outputPath, int type) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra("file_path", imageUri);
        intent.putExtra("extra_output", outputPath);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.btnClose.setOnClickListener(this);
        binding.apply.setOnClickListener(this);
        // With scaling off the image never zooms or pans, so its on-screen rect stays the one the
        // crop frame was set up with.
        binding.mainImage.setScaleEnabled(false);
    }

    @Override
    protected void initData() {
        outputPath = getIntent().getStringExtra("extra_output");
        type = getIntent().getIntExtra("type", 1);
        mainBitmap = loadBitmap(getIntent().getStringExtra("file_path"));
        // A null path, an unreadable file and a failed decode all arrive here as null.
        if (mainBitmap == null) {
            ToastUtil.showShort(getString(R.string.save_error));
            finish();
            return;
        }
        binding.mainImage.setImageBitmap(mainBitmap);
        // the crop frame starts on the whole picture once it is laid out
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                binding.cropPanel.setCropRect(binding.mainImage.getBitmapRect());
            }
        });
    }

    // decoded no larger than about twice the screen
    private Bitmap loadBitmap(String path) {
        try {
            // Example: a 1080×2340 screen gives max 4680. An 8000×6000 photo halves once, since
            // 8000/2 = 4000 is not above 4680, so it decodes at 4000×3000.
            int max = 2 * Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight; no pixels are allocated.
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > max) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return decode(path, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap decode(String path, BitmapFactory.Options options) throws Exception {
        // Content URIs are read through the ContentResolver and anything else as a file path. A
        // null path throws here, and loadBitmap turns that into null.
        if (!path.startsWith("content:")) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void applyCrop() {
        // the frame is in view coordinates: map it back onto the bitmap
        RectF cropRect = new RectF(binding.cropPanel.getCropRect());
        Matrix inverse = new Matrix();
        // The display matrix maps bitmap pixels to the view, so its inverse turns the view-space
        // frame into bitmap pixels. getImageViewMatrix returns a shared object, which is why it is
        // inverted at once.
        binding.mainImage.getImageViewMatrix().invert(inverse);
        inverse.mapRect(cropRect);
        // Clamping to the bitmap keeps createBitmap from being asked for pixels outside it.
        cropRect.intersect(0, 0, mainBitmap.getWidth(), mainBitmap.getHeight());
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            // Coordinates are truncated to int, and width and height are kept at least 1 because
            // createBitmap rejects a zero size.
            Bitmap result = Bitmap.createBitmap(mainBitmap, (int) cropRect.left, (int) cropRect.top,
                    Math.max(1, (int) cropRect.width()), Math.max(1, (int) cropRect.height()));
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(getString(R.string.save_error));
            return;
        }
        // The pref and the event are sent only after the stream has been written and closed, so
        // anyone reacting to them finds a complete file.
        PrefManager.setPrefString("extra_output_" + type, outputPath);
        EventBus.getDefault().post(new EventBusInfo("", "viewbg" + type));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The dialog replaces the default back action: the screen closes only on confirm, and
        // nothing is saved.
        new AlertDialog.Builder(this).setMessage(R.string.exit_without_save)
                .setPositiveButton(R.string.confirm, (dialog, which) -> finish())
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void onClick(View v) {
        // The close button goes through the same confirmation as the back key.
        if (v == binding.btnClose) {
            onBackPressed();
        } else if (v == binding.apply) {
            applyCrop();
        }
    }
}
