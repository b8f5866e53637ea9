/*
 * Drives the app in Robolectric from its first screen to the main screen and dumps each screen as
 * text and as a PNG. start builds WelcomeActivity and accepts the agreement dialog when one is
 * showing. It then polls for the intent the welcome screen launches, builds MainActivity from it
 * and visits the first four pages of its ViewPager. show lays a root view out at a fixed
 * 1080x1920, draws it into a bitmap, prints its visible text through print and writes the image
 * under target/screens.
 */
package com.jalneno.savamoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalneno.savamoney.activity.MainActivity;
import com.jalneno.savamoney.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would (README): WelcomeActivity, the agreement, then each of MainActivity's four tabs.
 * Prints what each screen shows and saves it as target/screens/*.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog is only captured and accepted when one exists and is showing; otherwise the
        // polling loop below waits for the next activity on its own.
        if (agreement != null && agreement.isShowing()) {
            show("agreement", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.btn_right).performClick();
        }
        Intent next = null;
        // Polls at most 250 times, each round advancing the paused main looper by 100 ms, which
        // gives the welcome screen up to about 25 s of looper time and 5 s of real time to start
        // its next activity.
        for (int i = 0; i < 250 && next == null; i++) {
            // The real sleep gives work on background threads time to finish, which idling the
            // looper alone does not do.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(welcome).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.tabmain_viewPager);
        for (int i = 0; i < 4; i++) {
            // Passing false for smoothScroll switches page at once, and the one-second idle lets
            // the page's posted work run before it is drawn.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show("tab" + (i + 1), main.getWindow().getDecorView());
        }
    }

    private static void show(String name, View root) throws Exception {
        // EXACTLY specs force the root to 1080x1920 whatever its own layout params say; without
        // this measure and layout pass the draw would have no size to fill.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + name);
        print(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Skips a view and its whole subtree when it is not VISIBLE or has no on-screen area, so
        // only what would be on screen is printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
