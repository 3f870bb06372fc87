/*
 * Stand-in for DCloud's WeChat pay callback activity (uni-app runtime), written for this build: only
 * what the app uses. WeChat opens the subclass with the pay result; with no uni-app runtime here to
 * hand it to, it closes at once.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
