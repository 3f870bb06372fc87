/*
 * Stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the one-key login
 * service can't be had here. It has only the members the app calls.
 */
package com.umeng.umverify.listener;

/**
 * Receives the results of checkEnvAvailable and getLoginToken as JSON text ({"code":..,"msg":..}).
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
