/*
 * Shows and toggles the two lock switches kept in PreferenceUtils. showState redraws both switch
 * images from the stored flags after every change, and onViewClicked routes all four clickable
 * views. Turning the gesture lock on goes through SetGestureLockActivity, and the flag is only set
 * in onActivityResult once that screen reports RESULT_OK.
 */
package com.jalneno.savamoney.gesture;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.utils.VibratorUtil;

/**
 * 登录设置: switches the gesture lock and the fingerprint lock on or off, and changes the gesture.
 */
public class LoginSettingActivity extends BaseActivity {

    /**
     * Request code shared by both ways into SetGestureLockActivity, so onActivityResult handles a
     * new gesture and a changed one alike.
     */
    private static final int SET_GESTURE = 100;
    LinearLayout cancel;
    TextView title;
    AppCompatTextView changeGesture;
    ImageView fingerprintImg;
    ImageView gestureImg;
    ConstraintLayout fingerprintCL;
    ConstraintLayout gestureLockCL;
    AppCompatTextView fingerprintTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_setting);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        changeGesture = findViewById(R.id.changeGesture);
        fingerprintImg = findViewById(R.id.fingerprintImg);
        gestureImg = findViewById(R.id.gestureImg);
        fingerprintCL = findViewById(R.id.fingerprintCL);
        gestureLockCL = findViewById(R.id.gestureLockCL);
        fingerprintTV = findViewById(R.id.fingerprintTV);
        title.setText(R.string.loginSetting);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        cancel.setOnClickListener(listener);
        changeGesture.setOnClickListener(listener);
        fingerprintImg.setOnClickListener(listener);
        gestureImg.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        FingerprintManager manager = getSystemService(FingerprintManager.class);
        // The fingerprint row only appears when a sensor exists; onViewClicked can only get a
        // fingerprint click while the row is visible, so it relies on the manager found here
        // existing.
        fingerprintCL.setVisibility(manager != null && manager.isHardwareDetected() ? View.VISIBLE : View.GONE);
        showState();
    }

    private void showState() {
        boolean gesture = PreferenceUtils.getBoolean("isgesturelock_key", false);
        gestureImg.setImageResource(gesture ? R.mipmap.img_on : R.mipmap.img_off);
        changeGesture.setVisibility(gesture ? View.VISIBLE : View.GONE);
        fingerprintImg.setImageResource(PreferenceUtils.getBoolean("fingerprint_key", false) ? R.mipmap.img_on : R.mipmap.img_off);
    }

    void onViewClicked(View view) {
        VibratorUtil.instance().click();
        if (view == cancel) {
            finish();
        } else if (view == changeGesture) {
            startActivityForResult(SetGestureLockActivity.class, null, SET_GESTURE);
        } else if (view == gestureImg) {
            if (PreferenceUtils.getBoolean("isgesturelock_key", false)) {
                // Switching off only clears the flag; the stored gesture string stays, and is
                // replaced the next time the lock is switched on.
                PreferenceUtils.commitBoolean("isgesturelock_key", false);
                showState();
            } else {
                // The flag stays off until SetGestureLockActivity returns RESULT_OK; backing out
                // of it leaves the lock off.
                startActivityForResult(SetGestureLockActivity.class, null, SET_GESTURE);
            }
        } else if (view == fingerprintImg) {
            FingerprintManager manager = getSystemService(FingerprintManager.class);
            boolean on = PreferenceUtils.getBoolean("fingerprint_key", false);
            // Switching on needs at least one enrolled fingerprint, otherwise a hint is shown and
            // the flag is left off; switching off is always allowed.
            if (!on && !manager.hasEnrolledFingerprints()) {
                fingerprintTV.setText("请先在系统设置中录入指纹");
                return;
            }
            PreferenceUtils.commitBoolean("fingerprint_key", !on);
            showState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_GESTURE && resultCode == RESULT_OK) {
            // Also runs after a successful change of gesture, where the flag is already true.
            PreferenceUtils.commitBoolean("isgesturelock_key", true);
            showState();
        }
    }
}
