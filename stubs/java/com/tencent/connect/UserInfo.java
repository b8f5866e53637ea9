// Stand-in for the Tencent QQ SDK's UserInfo (QQ SDK, not on Maven Central). Without the QQ client and
// QQ's servers there is no profile to fetch: getUserInfo reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ service unavailable", "QQ service unavailable"));
    }
}
