package com.mibenia.activity.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.landlord.monthlyBills.receipts.ReceiptsActivity;
import com.mibenia.activity.landlord.orderDetails.LandlordOrderDetailActivity;
import com.mibenia.activity.member.MemberWithdrawDepositActivity;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * As the seeded landlord 1002: orders on the landlord's houses and own stays, the monthly
 * bills of a house, the landlord's wallet and withdrawals. (A tall screen: the landlord home's
 * last shortcuts, bills and wallet, lie below an ordinary screen's edge.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LandlordOrdersTest {

    static AppDriver landlord() {
        AppDriver app = new AppDriver().launchToMain().login("13900000001", "123456");
        return app.tap("rb_mine").tap("switch_landlord");
    }

    /** The guests' completed stays, one with its landlord's share and cleaning; then own stays. */
    @Test
    public void landlordSeesGuestsOrdersWithItsShareAndOwnStays() {
        AppDriver app = landlord().tap("view_order");
        assertEquals("待支付", app.text("order_status"));
        app.tap("completed").tap("二七商圈·温馨单间");
        assertTrue(app.current() instanceof LandlordOrderDetailActivity);
        assertEquals("待评价", app.text("order_status"));
        // paid 256, landlord keeps 90% less the 30 the cleaning cost
        assertEquals("¥230.4", app.text("divide_into"));
        assertEquals("¥200.4", app.text("real_income"));
        assertEquals("刘阿姨", app.text("user_name"));
        app.back().tap("self_live").tap("CBD·复式亲子房");
        assertTrue(app.current() instanceof OrderDetailsActivity);
    }

    /** Last month's bill of a house: its stays, the costs, the landlord's check; an earlier month. */
    @Test
    public void monthlyBillSumsTheMonthAndIsChecked() {
        AppDriver app = landlord().tap("monthly_bills").tap("如意湖畔·观景LOFT");
        // stays 506 and 268 give 415.4 + 201.2 after the 10% fee and cleaning; costs 110 take 99 of it
        assertEquals("¥616.60元", app.text("total_estimated_earnings"));
        assertEquals("¥110.00元", app.text("actual_total_variable_expenditure"));
        assertEquals("¥517.6", app.text("actual_amount"));
        app.tap("view_receipts");
        assertTrue(app.current() instanceof ReceiptsActivity);
        assertEquals("电费", app.text("type"));
        app.back().tap("reconciliation").tap("确认");
        assertEquals(android.view.View.VISIBLE, app.current().findViewById(com.mibenia.activity.R.id.is_reconciliation).getVisibility());

        app.tap("select_date");
        NumberPicker picker = (NumberPicker) app.find("QNumberPicker");
        picker.setValue(picker.getMaxValue() - 3);
        app.tap("tv_right");
        assertEquals("本月未创建账单", app.toast());
    }

    /** The balance and shares; a withdrawal past the balance is refused, one within it is made. */
    @Test
    public void walletWithdrawsWithinTheBalance() {
        AppDriver app = landlord().tap("single_junction_wallet");
        assertEquals("3260.0", app.text("balance"));
        assertEquals("本单分成收益：¥534.6", app.text("landlord_revenue"));
        app.tap("withdrawal");
        assertTrue(app.current() instanceof MemberWithdrawDepositActivity);
        app.tap("confirm_withdraw_deposit");
        assertEquals("请先输入提现金额", app.toast());
        app.type("edt_money", "5000").tap("confirm_withdraw_deposit");
        assertEquals("提现金额不能大于可用余额", app.toast());
        app.type("edt_money", "260").tap("confirm_withdraw_deposit");
        assertEquals("3000.0", app.text("balance"));
        app.tap("withdrawal_record");
        assertEquals("-260.0", app.text("Price"));
        assertEquals(LocalDate.now().toString().substring(0, 7), app.text("tv_right"));
    }
}
