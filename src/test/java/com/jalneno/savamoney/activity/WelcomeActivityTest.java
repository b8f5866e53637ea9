/*
 * Drives the launch flow end to end under Robolectric. On the first WelcomeActivity start an
 * agreement dialog appears, and only a click on its right button seeds the default books and
 * accounts on a background thread, starts MainActivity and finishes. The test then builds
 * MainActivity from that captured intent to check its four tab fragments. Finally it starts
 * WelcomeActivity a second time in the same test, so whatever the first run stored makes it skip
 * the dialog. The steps must stay in this order because each check relies on the state the earlier
 * steps leave behind.
 */
package com.jalneno.savamoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.fragment.HomeFragment;
import com.jalneno.savamoney.fragment.MeFragment;
import com.jalneno.savamoney.fragment.RecFragment;
import com.jalneno.savamoney.fragment.RecordFragment;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstStartAsksAgreementSeedsDefaultsAndOpensMainThenGoesStraightToMain() throws Exception {
        // setup() runs create, start and resume, so the agreement dialog is already showing when
        // it returns.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // nothing moves on before the user agrees
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A null next-started intent and an empty icon table together show that neither navigation
        // nor seeding begins while the dialog is unanswered.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertTrue(NewIconDBUtil.queryAll().isEmpty());

        agreement.findViewById(R.id.btn_right).performClick();
        // the defaults are seeded on their own thread; the accounts come last
        for (int i = 0; i < 250 && NewIconDBUtil.queryAll(4).size() < 9; i++) {
            // A real sleep is needed because the seeding runs on a real thread that looper idling
            // does not drive; the poll gives up after 250 × 20 ms = 5 s and lets the asserts
            // report what arrived.
            Thread.sleep(20);
        }
        // Seven rows of type 3 and nine of type 4 are the seeded defaults.
        assertEquals(7, NewIconDBUtil.queryAll(3).size());
        assertEquals(9, NewIconDBUtil.queryAll(4).size());
        // The start of MainActivity is checked only after a second of main-looper time, so a start
        // delayed by up to that long is still caught.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Building from the captured intent hands MainActivity exactly what WelcomeActivity sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<Class<?>> tabs = new ArrayList<>();
        // getFragments lists only fragments added to the manager, so containsAll proves all four
        // tabs are attached after setup, in any order.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass());
        }
        assertTrue(tabs.containsAll(Arrays.asList(HomeFragment.class, RecFragment.class, RecordFragment.class, MeFragment.class)));

        // started again: no dialog, straight on to MainActivity
        Dialog before = ShadowDialog.getLatestDialog();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Identity with the dialog remembered before the second start proves no new dialog was
        // created; the old one is no longer showing after the earlier click.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertFalse(before.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
