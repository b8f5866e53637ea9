/*
 * Walks the user through choosing a gesture with GestureLockLayout in reset mode: the first
 * drawing of at least four dots is echoed in the small preview, the second must repeat it, and a
 * match is saved as a digit string in PreferenceUtils before the screen returns RESULT_OK. The
 * layout keeps the first drawing between the two attempts, so only setMode, called from the reset
 * button, starts over.
 */
package com.jalneno.savamoney.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.gesture.gesture.GestureLockDisplayView;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码: the user draws the gesture twice; RESULT_OK once both drawings match and the gesture is stored.
 */
public class SetGestureLockActivity extends BaseActivity {

    GestureLockDisplayView mLockDisplayView;
    TextView mSettingHintText;
    GestureLockLayout mGestureLockLayout;
    TextView reSet;
    TextView hintTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mLockDisplayView = findViewById(R.id.display_view);
        mSettingHintText = findViewById(R.id.setting_hint);
        mGestureLockLayout = findViewById(R.id.gesture_view);
        reSet = findViewById(R.id.reSet);
        hintTV = findViewById(R.id.hintTV);
        reSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    protected void initData() {
        mGestureLockLayout.setMinCount(4);
        mGestureLockLayout.setMode(GestureLockLayout.RESET_MODE);
        mGestureLockLayout.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onConnectCountUnmatched(int connectCount, int minCount) {
                hintTV.setText("最少连接" + minCount + "个点，请重新绘制");
                // Clearing the drawing keeps the layout's first answer, so after a short second
                // attempt the next one still has to match the first.
                mGestureLockLayout.resetGesture();
            }

            @Override
            public void onFirstPasswordFinished(List<Integer> answerList) {
                mLockDisplayView.setAnswer(answerList);
                mSettingHintText.setText("请再次绘制手势密码");
                hintTV.setText("");
                reSet.setVisibility(View.VISIBLE);
                mGestureLockLayout.resetGesture();
            }

            @Override
            public void onSetPasswordFinished(boolean isMatched, List<Integer> answerList) {
                if (isMatched) {
                    StringBuilder answer = new StringBuilder();
                    for (Integer dot : answerList) {
                        // Dot numbers are single digits 0..8, so [0, 1, 2, 5] is stored as "0125",
                        // the form GestureLockLayout.setAnswer parses back.
                        answer.append(dot);
                    }
                    PreferenceUtils.commitString("gesture_answer", answer.toString());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    hintTV.setText("与上次绘制不一致，请重新绘制");
                    // The first drawing is kept, so the next attempt is compared with it again
                    // rather than starting over.
                    mGestureLockLayout.resetGesture();
                }
            }
        });
    }

    // 重新设置: start again from the first drawing
    void onViewClicked() {
        // setMode drops the first drawing inside the layout, so the next one counts as new; the
        // preview is emptied to match.
        mGestureLockLayout.setMode(GestureLockLayout.RESET_MODE);
        mLockDisplayView.setAnswer(new ArrayList<Integer>());
        mSettingHintText.setText("绘制解锁图案");
        hintTV.setText("");
        reSet.setVisibility(View.GONE);
    }
}
