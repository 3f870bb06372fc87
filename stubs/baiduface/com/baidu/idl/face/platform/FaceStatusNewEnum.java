/*
 * Stand-in for Baidu face SDK's FaceStatusNewEnum (com.baidu.idl.face.platform), written for this
 * build since the SDK is not served by Maven. It has only the values the stand-in liveness screen
 * reports.
 */
package com.baidu.idl.face.platform;

/**
 * How a liveness check ended.
 */
public enum FaceStatusNewEnum {
    /** 采集完成:the maps hold the picture. */
    OK,
    /** 未检测到人脸:the maps are empty. */
    DetectRemindCodeNoFaceDetected
}
