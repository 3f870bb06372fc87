/*
 * Signs in the seeded guest and works the settings screen: clearing the cache, logging out, the
 * update check, changing the mobile number and asking for the account to be closed, each checked
 * by screen text, toasts or CacheUtil.
 */
package com.mibenia.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: clear cache, logout back to an anonymous user. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void logoutReturnsToMainAsAnAnonymousUser() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        // Kept so that after logout the cached user can be shown to be a different one.
        String userId = CacheUtil.getUserInfo().getUserId();
        app.tap("setting").tap("clear_cache").tap("确定");
        assertEquals("0", app.text("cache_size"));

        app.tap("out_login").tap("确定");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        assertFalse(CacheUtil.getIsLogin());
        assertNotEquals(userId, CacheUtil.getUserInfo().getUserId());
    }

    @Test
    public void updateCheckFindsTheAppUpToDate() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("setting").tap("version_update");
        assertTrue(app.waitFor(() -> "当前已是最新版本".equals(app.toast())));
    }

    @Test
    public void accountSecurityChangesTheMobileAndLogsOff() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("setting").tap("account_security").tap("tv_right");
        app.type("input_phone", "13611112222").tap("get_code");
        // The code sent to the new number is read back from the test server, so the form is filled
        // as a person would fill it after receiving the SMS.
        app.type("verification_code", AppDriver.server().lastSmsCode("13611112222")).tap("sure_modify");
        assertEquals("修改成功", app.toast());

        app.tap("cancellation").tap("确定");
        assertEquals("提交成功,我们将在15天之内注销您的账户", app.toast());
    }
}
