/*
 * Stand-in for Baidu face SDK's LivenessTypeEnum (com.baidu.idl.face.platform), written for this
 * build since the SDK is not served by Maven and detects faces in a native library. It has only
 * the members the app calls.
 */
package com.baidu.idl.face.platform;

/**
 * 活体检测动作。
 */
public enum LivenessTypeEnum {
    /** 眨眨眼 */
    Eye
}
