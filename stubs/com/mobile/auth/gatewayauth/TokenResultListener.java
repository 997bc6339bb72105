package com.mobile.auth.gatewayauth;

/** Stand-in for the one-key sign-in SDK's TokenResultListener: gets the JSON of a TokenRet. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
