/*
 * Stand-in for Baidu face SDK's IInitCallback (com.baidu.idl.face.platform), written for this
 * build since the SDK is not served by Maven. It has only the members the app calls.
 */
package com.baidu.idl.face.platform.listener;

/**
 * The outcome of FaceSDKManager.initialize.
 */
public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
