/*
 * Exercises the wallet side of a signed-in account: coupon tabs, the ledger and recharge,
 * withdrawal with Alipay binding, and joining as a member by invite code. Each test logs in afresh
 * and checks results through views and toasts, taking SMS codes from the test server.
 */
package com.mibenia.activity.mineWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.member.BindAlipayNumberActivity;
import com.mibenia.activity.member.MemberActivity;
import com.mibenia.activity.message.details.BillDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, wallet, member centre, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void couponsListSplitsOffTheExpiredAndUsed() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("coupons_rl");
        assertTrue(app.current() instanceof CouponsActivity);
        // Reading a view by its own text checks only that the coupon is listed.
        assertEquals("连住满减券", app.text("连住满减券"));
        // The second tab lists the expired and used coupons.
        app.tap("rb_lost_effectiveness");
        assertEquals("国庆专享券", app.text("国庆专享券"));
        assertEquals("周末特惠券", app.text("周末特惠券"));
    }

    @Test
    public void walletShowsTheLedgerAndRechargeLeavesTheBalance() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("wallet_rl");
        assertEquals("520.00", app.text("balance"));
        assertEquals("-94.00", app.text("-94.00"));
        // Tapping the ledger row opens its bill, a withdrawal to Alipay.
        app.tap("-94.00");
        assertTrue(app.current() instanceof BillDetailsActivity);
        assertEquals("提现到支付宝", app.text("bill_type_name"));
        app.back().tap("recharge").tap("next");
        // An empty amount is refused before the payment sheet opens.
        assertEquals("请输入充值金额", app.toast());
        app.type("input_money", "100").tap("next");
        assertEquals("确认充值100", app.text("money"));
        // Billing finds no payment app: the recharge stays unpaid either way.
        app.tap("zfb").tap("sure_pay");
        assertTrue(app.waitFor(() -> "订单支付失败".equals(app.toast())));
        app.tap("next").tap("weixin").tap("sure_pay");
        assertTrue(app.waitFor(() -> "正在启动微信支付...".equals(app.toast())));
        app.back();
        // Neither payment route completed, so the balance is still 520.00.
        assertEquals("520.00", app.text("balance"));
    }

    @Test
    public void withdrawalNeedsAlipayAndStaysWithinTheBalance() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("wallet_rl").tap("withdrawal");
        app.type("edt_money", "50").tap("confirm_withdraw_deposit");
        // This account has no Alipay account bound, so a first withdrawal detours to binding it.
        assertTrue(app.current() instanceof BindAlipayNumberActivity);
        app.type("edt_alipay_name", "张小米").type("edt_alipay_number", "xiaomi@mail.example").tap("get_code");
        // The code is the last one the test server recorded for that number.
        app.type("edt_code", AppDriver.server().lastSmsCode("13800000000")).tap("confirm");
        app.type("edt_money", "600").tap("confirm_withdraw_deposit");
        // 600 is over the 520 balance and is refused with a toast.
        assertEquals("提现金额超出可用余额", app.toast());
        app.type("edt_money", "120.5").tap("confirm_withdraw_deposit");
        // 520 - 120.5 = 399.50, and the ledger gains a -120.50 row.
        assertEquals("399.50", app.text("balance"));
        assertEquals("-120.50", app.text("-120.50"));
    }

    @Test
    public void inviteCodeMakesAMemberWithAGiftCoupon() {
        AppDriver app = new AppDriver().launchToMain().login("13700000003", "123456");
        app.tap("vip_center").tap("confirm");
        // The invite code is checked in turn: empty, then unknown, then a valid code that opens
        // the member page.
        assertEquals("请输入您的邀请码", app.toast());
        app.type("edt_invite_code", "NOPE").tap("confirm");
        assertEquals("邀请码不存在", app.toast());
        app.type("edt_invite_code", "MB1001").tap("confirm");
        assertTrue(app.current() instanceof MemberActivity);
        // The member pages are only visited here, with no check on their content.
        app.back().back().tap("vip_center").tap("invite");
        app.back().tap("subordinate");
        app.back().tap("earnings");
        app.back().back().tap("coupons_rl");
        // Joining adds a gift coupon to the account's coupon list.
        assertEquals("会员礼包券", app.text("会员礼包券"));
    }
}
