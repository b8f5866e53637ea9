// Stand-in for the Tencent QQ SDK's UiError (QQ SDK, not on Maven Central): only the members the app uses.
package com.tencent.tauth;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
