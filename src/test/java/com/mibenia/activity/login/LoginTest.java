/*
 * Robolectric tests of the sign-in screens reached from the signed-out mine tab: SMS login,
 * password login, password reset, WeChat login and the account appeal. The stub server's
 * lastSmsCode supplies each SMS code that was sent, so a test can type the real code or one it
 * knows is wrong. Login state is read from CacheUtil rather than from the screen.
 */
package com.mibenia.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.artificialComplaints.ArtificialComplaintsActivity;
import com.mibenia.activity.forgetPassword.ForgetPasswordActivity;
import com.mibenia.activity.login.verificationLogin.VerificationLoginActivity;
import com.mibenia.activity.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-key page, SMS and password login, forgotten password, WeChat, appeal. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * While signed out, tapping the default avatar on the mine tab opens the sign-in page.
     */
    private static AppDriver authPage() {
        return new AppDriver().launchToMain().tap("rb_mine").tap("default_avatar");
    }

    @Test
    public void oneKeyPageLeadsToSmsLoginWithTheServersCode() {
        AppDriver app = authPage().tap("code_login");
        assertTrue(app.current() instanceof VerificationLoginActivity);
        app.type("input_phone", "13700000000").tap("get_code");
        // Reads the code the stub server issued for this phone.
        String code = AppDriver.server().lastSmsCode("13700000000");

        // Picks a six-digit code that cannot match the real one, and ticks the agreement so that
        // the code is the only thing wrong.
        app.type("verification_code", "000000".equals(code) ? "111111" : "000000").tap("agreement_select").tap("login");
        // A wrong code leaves the user signed out.
        assertFalse(CacheUtil.getIsLogin());

        // The field is retyped with the real code; the agreement stays ticked.
        app.type("verification_code", code).tap("login");
        assertTrue(CacheUtil.getIsLogin());
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndAnEmptyField() {
        AppDriver app = authPage().tap("password_login").tap("agreement_select");
        app.type("input_phone", "13800000000").tap("login");
        // An empty password is caught before the server is asked.
        assertEquals("请输入密码", app.toast());
        app.type("input_password", "654321").tap("login");
        // The wrong password "654321" is refused.
        assertFalse(CacheUtil.getIsLogin());
        app.type("input_password", "123456").tap("login");
        assertTrue(CacheUtil.getIsLogin());
        // The cached user is the one whose phone signed in.
        assertEquals("13800000000", CacheUtil.getUserInfo().getPhone());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        AppDriver app = authPage().tap("password_login").tap("forget_password");
        app.type("input_phone", "13800000000").tap("get_code");
        // The code issued by the get_code tap just above.
        app.type("verification_code", AppDriver.server().lastSmsCode("13800000000"));
        app.type("new_password", "abc12345").tap("change_password");
        assertEquals("修改成功", app.toast());

        // The reset screen closes after the success toast, so the test polls until it is gone.
        assertTrue(app.waitFor(() -> !(app.current() instanceof ForgetPasswordActivity)));
        // Signing in with the new password proves the reset was stored.
        app.type("input_phone", "13800000000").type("input_password", "abc12345").tap("agreement_select").tap("login");
        assertTrue(CacheUtil.getIsLogin());
    }

    @Test
    public void weChatLoginSaysWeChatIsMissing() {
        AppDriver app = authPage().tap("code_login").tap("weixin_login");
        // No WeChat is installed under Robolectric, and both login pages report it.
        assertEquals("您还没有安装微信", app.toast());
        app.back().tap("password_login").tap("weixin_login");
        assertEquals("您还没有安装微信", app.toast());
    }

    @Test
    public void appealNeedsTheIdPhoto() {
        AppDriver app = authPage().tap("artificial_complaints");
        assertTrue(app.current() instanceof ArtificialComplaintsActivity);
        app.type("id_card_name", "张三").type("id_card", "11010519491231002X");
        app.type("old_phone", "13800000000").type("new_phone", "13600000000").tap("get_code");
        // Every field but the photo is filled, so the photo is the refusal.
        app.type("verification_code", AppDriver.server().lastSmsCode("13600000000")).tap("submit");
        assertEquals("请上传手持身份证图片", app.toast());

        // tv_right leads to a form taking a phone; submitting 13700000009 shows a result titled
        // 申诉失败.
        app.tap("tv_right").type("phone", "13700000009").tap("sure");
        assertEquals("申诉失败", app.text("no_through_title"));
    }
}
