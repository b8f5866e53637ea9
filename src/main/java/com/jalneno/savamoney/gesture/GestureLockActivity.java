/*
 * Gates entry behind the locks switched on in LoginSettingActivity: initData reads both preference
 * flags, arms GestureLockLayout in verify mode against the stored gesture string when the gesture
 * lock is on, and opens a fingerprint dialog when the fingerprint lock is on. Either path ends in
 * unlocked, which opens MainActivity only for a "login" launch and then finishes. A cancellation
 * signal shared with onDestroy stops fingerprint listening when the screen goes away.
 */
package com.jalneno.savamoney.gesture;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.MainActivity;
import com.jalneno.savamoney.databinding.FingerprintDialogBinding;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.utils.ToastUtil;

/**
 * 解锁: at start ("type" "login") the user unlocks with the stored gesture or a fingerprint, then goes on to MainActivity.
 */
public class GestureLockActivity extends BaseActivity {

    GestureLockLayout mGestureLockLayout;
    TextView hintTV;
    TextView name;
    ImageView iv_heard;
    Group group;
    private static final int TRY_TIMES = 5;
    /**
     * Misses counted here only for the hint text; the layout keeps its own count, started from the
     * same TRY_TIMES, and decides when to give up.
     */
    private int failures;
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_lock);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mGestureLockLayout = findViewById(R.id.gestureLock);
        hintTV = findViewById(R.id.hintTV);
        name = findViewById(R.id.name);
        iv_heard = findViewById(R.id.iv_heard);
        group = findViewById(R.id.group);
        UserBean userBean = DBUserUtil.queryUser();
        if (userBean != null) {
            name.setText(userBean.getUser_name());
            Glide.with(this).load(userBean.getImg_url()).into(iv_heard);
        }
    }

    @Override
    protected void initData() {
        boolean gesture = PreferenceUtils.getBoolean("isgesturelock_key", false);
        group.setVisibility(gesture ? View.VISIBLE : View.GONE);
        if (gesture) {
            mGestureLockLayout.setMode(GestureLockLayout.VERIFY_MODE);
            mGestureLockLayout.setTryTimes(TRY_TIMES);
            mGestureLockLayout.setAnswer(PreferenceUtils.getString("gesture_answer", ""));
            mGestureLockLayout.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
                @Override
                public void onGestureSelected(int id) {
                }

                @Override
                public void onGestureFinished(boolean isMatched) {
                    if (isMatched) {
                        unlocked();
                    } else {
                        failures++;
                        // After two misses this reads 3 left; on the fifth miss it shows 0 just
                        // before the layout calls onGestureTryTimesBoundary.
                        hintTV.setText("密码错误，还可以再输入" + (TRY_TIMES - failures) + "次");
                    }
                }

                @Override
                public void onGestureTryTimesBoundary() {
                    ToastUtil.showShort("错误次数过多，请稍后再试");
                    // Finishing without unlocked means a login launch never reaches MainActivity.
                    finish();
                }
            });
        }
        if (PreferenceUtils.getBoolean("fingerprint_key", false)) {
            // With both locks on, the fingerprint dialog comes first, and cancelling it leaves the
            // gesture pad to use.
            showFingerprint(gesture);
        }
    }

    // 指纹解锁; cancelling falls back to the gesture, or leaves when there is none
    private void showFingerprint(boolean gesture) {
        FingerprintManager manager = getSystemService(FingerprintManager.class);
        // Without a sensor or enrolled fingerprints the fingerprint lock can't be checked: with no
        // gesture lock either, the user is let straight in; otherwise the gesture pad is the
        // fallback.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            if (!gesture) {
                unlocked();
            }
            return;
        }
        FingerprintDialogBinding dialogBinding = FingerprintDialogBinding.inflate(getLayoutInflater());
        // Not cancelable, so back presses and outside taps can't dismiss it; only the cancel
        // button or a successful scan closes it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).setCancelable(false).show();
        cancellationSignal = new CancellationSignal();
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the signal stops the sensor before the dialog closes; without a
                // gesture to fall back on, the screen finishes with nothing unlocked.
                cancellationSignal.cancel();
                dialog.dismiss();
                if (!gesture) {
                    finish();
                }
            }
        });
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                unlocked();
            }

            @Override
            public void onAuthenticationFailed() {
                dialogBinding.errorMsg.setText("指纹验证失败，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dialogBinding.errorMsg.setText(errString);
            }
        }, null);
    }

    private void unlocked() {
        // For any other type the screen just finishes, returning to whatever started it.
        if ("login".equals(getIntent().getStringExtra("type"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops fingerprint listening if the screen is destroyed while the dialog is still
        // waiting.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }
}
