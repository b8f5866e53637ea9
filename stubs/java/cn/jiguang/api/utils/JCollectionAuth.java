// Stand-in for JCore's JCollectionAuth (JPush/JCore SDK, not on Maven Central): only the member the app calls.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    /** Records whether the user allowed data collection. */
    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
