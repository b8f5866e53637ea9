/*
 * Starts an activity by class from the given activity, with no extras or flags.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
