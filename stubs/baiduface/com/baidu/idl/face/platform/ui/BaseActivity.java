/*
 * Stand-in for Baidu face SDK's BaseActivity (com.baidu.idl.face.platform), written for this
 * build since the SDK is not served by Maven. The app's face screens extend it as a plain
 * Activity; it adds nothing they call.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

/**
 * Base of the face SDK's screens, FaceLivenessActivity among them.
 */
public class BaseActivity extends Activity {
}
