package com.mibenia.activity.orderPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.paySuccess.PaySuccessActivity;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.writeOrder.BookingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pay an order: the wallet pays, billing leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** The guest books one night of the house and reaches the payment page. */
    private static AppDriver bookAndGoToPayment(String house) {
        AppDriver app = BookingTest.guestOnHouse(house).tap("reservations_now").tap("submit_order");
        assertTrue(app.current() instanceof OrderPaymentActivity);
        return app;
    }

    /** The guest has no pay password: paying from the wallet sends them to set one, with an SMS code. */
    private static void setPayPassword(AppDriver app, String password) {
        app.tap("balance_price").tap("sure_pay");
        assertTrue(app.current() instanceof SettingPasswordActivity);
        app.type("input_phone", "13800000000").tap("get_code");
        app.type("verification_code", AppDriver.server().lastSmsCode("13800000000"));
        app.type("new_password", password).tap("sure_modify");
        assertEquals("修改成功", app.toast());
        assertTrue(app.current() instanceof OrderPaymentActivity);
    }

    /** Taps the digits on the password pad (a digit the field already shows alone can't be told from it). */
    private static void typePassword(AppDriver app, String password) {
        for (char digit : password.toCharArray()) {
            app.tap(String.valueOf(digit));
        }
    }

    @Test
    public void theWalletPaysTheOrder() {
        AppDriver app = bookAndGoToPayment("如意湖畔·观景LOFT");
        setPayPassword(app, "135790");
        app.tap("sure_pay");
        assertEquals("支付金额¥238元", app.text("money"));
        typePassword(app, "135790");
        assertTrue(app.waitFor(() -> app.current() instanceof PaySuccessActivity));

        // 520 - 238 left in the wallet; the main screen starts anew, with its advert.
        app.tap("back_home");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        app.tap("close_img").tap("rb_mine");
        assertTrue(app.waitFor(() -> app.text("balance").startsWith("282")));
    }

    @Test
    public void aWrongPasswordAndAShortBalanceAreRefused() {
        // The villa (1288 a night) costs more than the guest's 520.
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("rb_home").tap("search_business_circle").type("search_et", "龙湖别墅");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "龙湖别墅·轰趴馆")));
        app.tap("龙湖别墅·轰趴馆");
        app.tap("reservations_now").tap("submit_order");
        assertTrue(app.current() instanceof OrderPaymentActivity);
        setPayPassword(app, "135790");
        app.tap("sure_pay");
        typePassword(app, "246802");
        assertEquals("支付密码错误", app.toast());
        app.tap("sure_pay");
        typePassword(app, "135790");
        assertEquals("余额不足，请充值或选择其他支付方式", app.toast());
        assertTrue(app.current() instanceof OrderPaymentActivity);
    }

    @Test
    public void billingFindsNoPaymentAppAndTheOrderStaysUnpaid() {
        AppDriver app = bookAndGoToPayment("如意湖畔·观景LOFT");
        app.tap("weixin_price").tap("sure_pay");
        assertEquals("正在启动微信支付...", app.toast());
        app.tap("zfb_xcx_price").tap("sure_pay");
        assertEquals("请先下载安装支付宝APP", app.toast());
        app.tap("zfb_price").tap("sure_pay");
        assertTrue(app.waitFor(() -> "订单支付失败".equals(app.toast())));
        // Still unpaid: the wallet is offered next (and asks for a pay password first).
        app.tap("balance_price").tap("sure_pay");
        assertTrue(app.current() instanceof SettingPasswordActivity);
    }
}
