/*
 * Robolectric tests of the landlord side: switching sides, the home list, activation, applying for
 * a new house, a house's page with its sell calendar, and a landlord booking and paying for their
 * own house. landlord(phone) signs in with that phone and switches sides, so the phone chooses the
 * seeded account: 13900000001 is already activated, while 13800000000 still has to activate. Form
 * tests submit step by step, one toast per missing field, which pins down the order of the checks.
 * Calendar checks work out which month the nights fall in from today's date, so the same
 * assertions hold on any day they run.
 */
package com.mibenia.activity.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.landlord.applyNewHousing.ApplyNewHousingActivity;
import com.mibenia.activity.landlord.houseDetails.LandlordHouseDetailsActivity;
import com.mibenia.activity.landlord.sellCalendar.SellCalendarActivity;
import com.mibenia.activity.landlord.sellCalendar.orderBreakdown.OrderBreakdownActivity;
import com.mibenia.activity.landlord.vipActivation.VipActivationActivity;
import com.mibenia.activity.paySuccess.PaySuccessActivity;
import com.mibenia.activity.writeOrder.WriteOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/** The landlord side's home, activation, a new house, a house's page, its sell calendar and booking it oneself. */
@RunWith(RobolectricTestRunner.class)
public class LandlordHomeTest {

    /** Signs in and switches to the landlord side from the mine tab. */
    static AppDriver landlord(String phone) {
        // Every seeded account uses the password 123456; the mine tab's switch_landlord button
        // moves to the landlord side.
        AppDriver app = new AppDriver().launchToMain().login(phone, "123456");
        return app.tap("rb_mine").tap("switch_landlord");
    }

    /**
     * Searches the whole dump of the current screen; the tests pass both visible texts and view id
     * names such as "activation" and "i_know".
     */
    private static boolean shows(AppDriver app, String text) {
        return app.dump().contains(text);
    }

    @Test
    public void switchesToLandlordAndBack() {
        // The seeded landlord account opens straight on the landlord main screen.
        AppDriver app = landlord("13900000001");
        assertTrue(app.current() instanceof LandlordMainActivity);
        // switch_tenant on the landlord mine tab leads back to the tenant main screen.
        app.tap("rb_landlord_mine").tap("switch_tenant");
        assertTrue(app.current() instanceof MainActivity);
        app.tap("close_img");
        // The account stays signed in across both switches, so the tenant side still shows the
        // landlord's name.
        assertEquals("王房东", app.text("user_name"));
    }

    @Test
    public void landlordHomeListsOwnHousesAndShares() {
        // The home lists both of the landlord's houses and a notice entry.
        AppDriver app = landlord("13900000001");
        assertTrue(shows(app, "如意湖畔·观景LOFT"));
        assertTrue(shows(app, "二七商圈·温馨单间"));
        assertTrue(shows(app, "平台房东服务费调整说明"));
        // an activated landlord sees no activation overlay
        assertTrue(!shows(app, "activation"));
        app.tap("share");
        // getLatestDialog returns the last dialog Robolectric saw, so the check needs both its
        // type and that it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guestActivatesAsLandlord() {
        // The seeded guest account still shows the activation entry on the landlord home.
        AppDriver app = landlord("13800000000");
        app.tap("activation");
        assertTrue(app.current() instanceof VipActivationActivity);
        // Submitting an empty form is refused on the name first.
        app.tap("activation");
        assertEquals("请输入您的姓名", app.toast());
        // Both fields are filled, so the only thing still missing is the agreement, and that is
        // the refusal.
        app.type("name", "张小米").type("ic_card_num", "410102199001011234").tap("activation");
        assertEquals("请先同意《房东线上协议》", app.toast());
        // Ticking the agreement completes the form; success returns to the landlord main screen
        // without the overlay.
        app.tap("agreement_select").tap("activation");
        assertEquals("恭喜您，激活成功", app.toast());
        assertTrue(app.current() instanceof LandlordMainActivity);
        assertTrue(!shows(app, "activation"));
    }

    @Test
    public void activationRefusesAnotherPersonsId() {
        AppDriver app = landlord("13800000000");
        // The same ID number that activates in the test above, but paired with another name.
        app.tap("activation").type("name", "李四").type("ic_card_num", "410102199001011234").tap("agreement_select").tap("activation");
        // The server compares the name and ID with the real-name record and refuses the mismatch.
        assertEquals("姓名或身份证号与实名认证信息不一致", app.toast());
        assertTrue(app.current() instanceof VipActivationActivity);
        // The screen stays open and shows a notice with an i_know button.
        assertTrue(shows(app, "i_know"));
    }

    @Test
    public void appliesForNewHouseShownAsPending() {
        AppDriver app = landlord("13900000001");
        app.tap("new_house");
        assertTrue(app.current() instanceof ApplyNewHousingActivity);
        // An empty application is refused on the house type first.
        app.tap("submit_info");
        assertEquals("请选择房源类型", app.toast());
        // Tapping 确定 without turning the picker accepts its first type.
        app.tap("select_house_type").tap("确定");
        // Province, city and district are picked in turn before confirming.
        app.tap("select_house_address").tap("河南省").tap("郑州市").tap("金水区").tap("确定");
        app.tap("submit_info");
        assertEquals("请填写您房源的详细地址", app.toast());
        // With a type and an area chosen, the detail address is the last field checked.
        app.type("input_address", "金水路99号3单元").tap("submit_info");
        assertEquals("提交成功", app.toast());
        assertTrue(app.current() instanceof LandlordMainActivity);
        // The pending house's title joins the city and the detail address: 郑州市 + 金水路99号3单元.
        assertTrue(shows(app, "郑州市金水路99号3单元"));
        assertTrue(shows(app, "待审核"));
        // the application has no photos; the bills and the contracts list it all the same
        app.tap("monthly_bills");
        assertTrue(shows(app, "郑州市金水路99号3单元"));
        app.back().tap("rb_landlord_mine").tap("service_contract");
        assertTrue(shows(app, "郑州市金水路99号3单元"));
    }

    @Test
    public void newHouseForAnotherPhoneNeedsItsCode() {
        AppDriver app = landlord("13900000001");
        // A contact phone other than the landlord's own needs an SMS code.
        app.tap("new_house").type("input_phone", "13700000009");
        app.tap("select_house_type").tap("确定");
        // Confirming the address picker untouched accepts its default area.
        app.tap("select_house_address").tap("确定");
        app.type("input_address", "东城区1号").tap("submit_info");
        // get_code was never tapped, so submitting is refused and the form stays open.
        assertEquals("请先获取验证码", app.toast());
        assertTrue(app.current() instanceof ApplyNewHousingActivity);
    }

    @Test
    public void houseDetailsAndSellCalendarFromOrders() {
        AppDriver app = landlord("13900000001");
        // the first house's row: 如意湖畔·观景LOFT with its 3 comments
        app.tap("3评价");
        assertTrue(app.current() instanceof LandlordHouseDetailsActivity);
        // The latest toast is passed as the failure message, so a failed check shows what the
        // screen reported.
        assertEquals(app.toast(), "如意湖畔·观景LOFT", app.text("house_name"));
        // Three reservations and one bed for this house.
        assertEquals("3单", app.text("reservation_number"));
        assertEquals("1张床", app.text("bed"));
        app.tap("view_sell_calendar");
        assertTrue(app.current() instanceof SellCalendarActivity);
        // the seeded order of this house holds the nights from 5 days on
        if (!YearMonth.from(LocalDate.now().plusDays(5)).equals(YearMonth.now())) {
            // The calendar opens on the current month. When the night five days on falls in the
            // next month (for example, today is the 28th of a 30-day month), calendar_right moves
            // on one month.
            app.tap("calendar_right");
        }
        assertTrue(shows(app, "¥268"));
        // and the nights priced otherwise, as guests pay them: 328 from 3 days on, or 298 from 20 days on
        LocalDate in3 = LocalDate.now().plusDays(3);
        // If the nights 3 and 5 days on fall in one month, the shown month has the ¥328 nights. If
        // not (today is the 29th of a 31-day month, so the 1st and the 3rd of the next month),
        // ¥298 is expected instead.
        assertTrue(shows(app, YearMonth.from(in3).equals(YearMonth.from(in3.plusDays(2))) ? "¥328" : "¥298"));
        // Tapping a booked night opens that order's breakdown.
        app.tap("已订");
        assertTrue(app.current() instanceof OrderBreakdownActivity);
        // Two nights at 268 give 536.
        assertEquals("¥536.0", app.text("house_price"));
        // The breakdown shows 10% of 536, which is 53.6.
        assertEquals("¥53.6", app.text("divide_into"));
        // 536 − 53.6 = 482.4 is left to the landlord.
        assertEquals("¥482.4", app.text("real_income"));
    }

    @Test
    public void landlordBooksOwnHouseAndPaysFromTheWallet() {
        // self_reservation lists the landlord's houses; its first row is picked by comment count
        // and opens date selection.
        AppDriver app = landlord("13900000001").tap("self_reservation").tap("3评价");
        assertTrue(app.current() instanceof DateSelectActivity);
        LocalDate today = LocalDate.now();
        // Check-in is tomorrow.
        app.day(today.plusDays(1)).performClick();
        // settle() lets pending UI work finish before the second day is clicked.
        app.settle();
        // Check-out is three days on, which makes two nights.
        app.day(today.plusDays(3)).performClick();
        app.settle();
        app.tap("determine");
        assertTrue(app.current() instanceof WriteOrderActivity);
        // two nights at 268, no coupon of the landlord's
        assertEquals("536.0", app.text("total_price"));
        // The order is submitted and paid from the wallet balance.
        app.tap("submit_order").tap("balance_price").tap("sure_pay");
        assertEquals("支付金额¥536元", app.text("money"));
        // The pay password is entered one keypad digit per tap.
        for (char digit : "654321".toCharArray()) {
            app.tap(String.valueOf(digit));
        }
        // Payment finishes asynchronously, so the test polls until the success screen appears.
        assertTrue(app.waitFor(() -> app.current() instanceof PaySuccessActivity));

        // back on the landlord side it is an own stay, the newest
        app.tap("back_home");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        // After paying, the app is on the tenant side; the test goes back to the landlord orders
        // and opens the own-stay tab.
        app.tap("close_img").tap("rb_mine").tap("switch_landlord").tap("view_order").tap("self_live");
        assertEquals("如意湖畔·观景LOFT", app.text("house_name"));
        assertEquals("待入住", app.text("order_status"));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("M月dd日");
        // The pattern M月dd日 leaves the month unpadded and pads the day, so the 5th of March reads
        // 3月05日; check-in is at 14:00 and check-out at 12:00.
        assertEquals(today.plusDays(1).format(day) + " 14:00至" + today.plusDays(3).format(day) + " 12:00", app.text("stay_in_or_out"));
    }
}
