/*
 * Checks that the gesture preferences and the icon database can be used with only the
 * Robolectric-created Application running. The gesture-lock flag reads false, and a type-3 row
 * written through NewIconDBUtil reads back by name.
 */
package com.jalneno.savamoney.constant;

import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GAppTest {

    // Nothing but the Application opens the databases and the gesture settings before WelcomeActivity reads them.
    @Test
    public void appStartOpensDatabasesAndGestureSettings() {
        // The false fallback means this holds while the key is unset.
        assertFalse(PreferenceUtils.getBoolean("isgesturelock_key", false));
        NewIconDBUtil.insertData(new NewIconModel("默认账本", "1", "0", "0", "", "", 3));
        // queryAll(3) returns rows of the type given as the model's last constructor argument, so
        // the inserted row is first among them in an otherwise empty table.
        assertEquals("默认账本", NewIconDBUtil.queryAll(3).get(0).getName());
    }
}
