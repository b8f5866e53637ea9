/*
 * Full-screen player for the video file named by the "path" extra, drawn on a SurfaceView.
 * initData sets up the MediaPlayer and registers the surface callbacks, which attach the player to
 * the surface and pause and resume it as the surface goes away and comes back. A handler message
 * with what 100 hides the play button; opening the screen, pressing the button or showing it arms
 * that message for two seconds. When the video size or the orientation changes, the surface is
 * resized to fit the screen at the video's aspect ratio, and onDestroy releases the player and
 * drops the pending message.
 */
package com.jalneno.savamoney.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.utils.LogUtil;

import java.io.IOException;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback, MediaPlayer.OnVideoSizeChangedListener {
    SurfaceView surfaceview;
    LinearLayout cancel;
    ImageView btn_play;
    private MediaPlayer player;
    private String path;
    private SurfaceHolder holder;
    /**
     * Set when surfaceDestroyed pauses a playing video, so surfaceCreated restarts only what it
     * stopped.
     */
    private boolean resumeOnSurface;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                btn_play.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Screen size in pixels, measured once in initView in the orientation the screen started in;
     * changeVideoSize swaps their roles in landscape.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setStatusBar(Color.BLACK);
        initView();
        initData();
    }


    @Override
    public void initData() {
        // An IOException from setDataSource or prepare is only printed below, and the screen stays
        // open.
        path = getIntent().getStringExtra("path");
        LogUtil.d(Config.LOG_CODE, "mp4  path: " + path);
        player = new MediaPlayer();
        player.setOnVideoSizeChangedListener(this);
        try {
            player.setDataSource(path);
            holder = surfaceview.getHolder();
            // The callback is added before prepare, and surfaceCreated attaches the display
            // through this saved holder field.
            holder.addCallback(this);
            player.prepare();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        surfaceview = findViewById(R.id.surfaceview);
        btn_play = findViewById(R.id.btn_play);

        cancel.setOnClickListener(this);
        btn_play.setOnClickListener(this);
        surfaceview.setOnClickListener(this);
        // Hides the play button two seconds after the screen opens.
        mHandler.sendEmptyMessageDelayed(100, 2000);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        surfaceWidth = dm.widthPixels;
        surfaceHeight = dm.heightPixels;
    }

    @Override
    public void onClick(View v) {
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_play == v.getId()) {

            // Pressing the button toggles between play and pause and swaps its icon, then restarts
            // the two-second hide timer so the button stays visible while in use.
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                    btn_play.setImageResource(R.mipmap.img_start_play);
                } else {
                    btn_play.setImageResource(R.mipmap.img_stop_play);
                    player.start();
                }

            }
            mHandler.removeMessages(100);
            mHandler.sendEmptyMessageDelayed(100, 2000);
        } else if (R.id.surfaceview == v.getId()) {

            // Tapping the video hides a shown button at once; showing it starts a fresh two-second
            // hide timer.
            if (btn_play.isShown()) {
                btn_play.setVisibility(View.GONE);
            } else {
                btn_play.setVisibility(View.VISIBLE);
                mHandler.removeMessages(100);
                mHandler.sendEmptyMessageDelayed(100, 2000);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses the holder saved in initData, the same surface the callback was registered on.
        player.setDisplay(this.holder);
        if (resumeOnSurface) {
            resumeOnSurface = false;
            player.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the display is detached here; playback pauses and resumes in surfaceCreated.
        if (player.isPlaying()) {
            player.pause();
            resumeOnSurface = true;
        }
        player.setDisplay(null);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // 将视频尺寸按比例缩小到手机屏幕大小
        changeVideoSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 手机横竖屏切换时也要改变视频的尺寸
        changeVideoSize();
    }

    /**
     * 按屏幕尺寸等比缩放surfaceview，保证视频完整显示
     */

    public void changeVideoSize() {

        int videoWidth = player.getVideoWidth();// 取得视频的长宽
        int videoHeight = player.getVideoHeight();
        float max;
        // The larger of the two video-to-screen ratios is the scale that fits both sides; e.g. a
        // 1920x1080 video on a 1080x1920 portrait screen gives ratios 1.778 and 0.5625, so max is
        // 1.778 and the surface becomes 1080 by 608 (607.5 rounded up).
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            max = Math.max((float) videoWidth / (float) surfaceWidth, (float) videoHeight / (float) surfaceHeight); //获取比例，保证全部显示的前提下，屏幕利用最大化
        } else {
            // In landscape the stored sizes are used crosswise, with surfaceWidth compared against
            // the video height.
            max = Math.max(((float) videoWidth / (float) surfaceHeight), (float) videoHeight / (float) surfaceWidth);
        }
        // Dividing by max shrinks a video larger than the screen or enlarges a smaller one, and
        // ceil rounds any fraction up.
        videoWidth = (int) Math.ceil((float) videoWidth / max);//按比例缩小或放大，获取宽和高（最大显示）
        videoHeight = (int) Math.ceil((float) videoHeight / max);
        // The new params set only a width and a height, so any layout rules the surface had in XML
        // are replaced.
        surfaceview.setLayoutParams(new RelativeLayout.LayoutParams(videoWidth, videoHeight));//设置surfaceview的布局参数
    }

    @Override
    protected void onDestroy() {
        // The player is released here.
        if (player != null) {
            player.release();
            player = null;
        }

        // Removing message 100 stops a pending hide from reaching btn_play after the screen is
        // gone.
        mHandler.removeMessages(100);

        super.onDestroy();
    }
}
