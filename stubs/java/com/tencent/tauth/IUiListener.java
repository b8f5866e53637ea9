// Stand-in for the Tencent QQ SDK's IUiListener (QQ SDK, not on Maven Central): only the members the app uses.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
