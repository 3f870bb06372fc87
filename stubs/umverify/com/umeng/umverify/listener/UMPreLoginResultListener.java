/*
 * Stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the one-key login
 * service can't be had here. It has only the members the app calls.
 */
package com.umeng.umverify.listener;

/**
 * Receives the result of accelerateLoginPage (pre-fetching the masked phone number).
 */
public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
