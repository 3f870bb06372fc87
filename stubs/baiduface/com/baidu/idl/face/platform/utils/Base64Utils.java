/*
 * Stand-in for Baidu face SDK's Base64Utils (com.baidu.idl.face.platform), written for this build
 * since the SDK is not served by Maven. It has only the members the app calls.
 */
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

/**
 * Base64, with the flags of android.util.Base64.
 */
public class Base64Utils {
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
