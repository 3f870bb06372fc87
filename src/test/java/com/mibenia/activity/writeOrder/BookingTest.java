/*
 * Runs booking flows as the seeded guest, from a house found in the homestay list through the
 * order form, occupant and guardian choice, payment page and order details. guestOnHouse is the
 * shared entry point. shows turns find's AssertionError into false, so a condition can be polled
 * or negated. Prices are checked as the form and payment page print them, with coupons already
 * taken off. The renewal test opens the form straight from an OrderBean built in the test.
 */
package com.mibenia.activity.writeOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.personalCenter.editorRegularOccupier.EditorRegularOccupierActivity;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

/** Share a house, book a house, frequent occupants and guardians, renew a stay. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Public and static so other test classes can poll for a view or text without a failed lookup
     * ending the test.
     */
    public static boolean shows(AppDriver app, String idOrText) {
        try {
            return app.find(idOrText) != null;
        } catch (AssertionError notShown) {
            return false;
        }
    }

    /** The guest, signed in, on a house's page found through the homestay list. */
    public static AppDriver guestOnHouse(String house) {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("rb_home").tap("begin_search");
        // The list fills asynchronously, so the house title is waited for before it is tapped.
        assertTrue(app.waitFor(() -> shows(app, house)));
        app.tap(house);
        assertTrue(app.current() instanceof HouseDetailsActivity);
        return app;
    }

    @Test
    public void favouriteAndShareAHouse() {
        AppDriver app = guestOnHouse("如意湖畔·观景LOFT").tap("collection");
        assertEquals("收藏成功", app.toast());
        app.tap("share");
        assertTrue(shows(app, "friend_circle"));
        app.tap("weixin");
        assertTrue(app.waitFor(() -> "您还没有安装微信".equals(app.toast())));
    }

    @Test
    public void bookingWritesAnUnpaidOrderThatHoldsItsNights() throws Exception {
        AppDriver app = guestOnHouse("如意湖畔·观景LOFT").tap("select_date");
        // Check-in is two days ahead and check-out four days ahead, which makes two nights; settle
        // lets the calendar react between the taps.
        app.day(LocalDate.now().plusDays(2)).performClick();
        app.settle().day(LocalDate.now().plusDays(4)).performClick();
        app.settle().tap("determine").tap("reservations_now");
        assertTrue(app.current() instanceof WriteOrderActivity);
        assertEquals("如意湖畔·观景LOFT", app.text("house_name"));
        // A night at 268 and one at 328 (the calendar's price range), the best coupon that fits (50) taken off.
        assertEquals("-¥50.0", app.text("coupons_price"));
        // 268 + 328 = 596, less the 50 coupon, gives 546.0; the payment page later prints the same
        // sum as ¥546.
        assertEquals("546.0", app.text("total_price"));
        assertTrue(app.text("unsubscribe_policy").contains("全额退款"));
        app.tap("detail");
        assertEquals("-¥50.0", app.text("face_value"));
        assertEquals("¥546.0", app.text("total_price_bottom"));
        app.back();

        app.tap("add_editor");
        assertTrue(app.current() instanceof RegularOccupierActivity);
        // Picking a frequent occupant and confirming returns to the order form with that name
        // listed.
        app.tap("李小华").tap("sure");
        assertTrue(app.current() instanceof WriteOrderActivity);
        assertTrue(shows(app, "李小华"));

        // a health-code photo goes with the order and shows on its page
        BufferedImage code = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 120 * 120; i++) {
            // Fills each pixel once in row order: i = 121 lands at x 1, y 1 with 121 × 7919 =
            // 958199, and TYPE_INT_RGB drops the top byte of larger products.
            code.setRGB(i % 120, i / 120, i * 7919);
        }
        File photo = File.createTempFile("health", ".png");
        ImageIO.write(code, "png", photo);
        app.tap("iv_photo").tap("从相册选择");
        // The picked file goes through the photo selector's check and complete buttons before the
        // form takes it.
        app.pick(photo).tap("btnCheck").tap("ps_tv_complete");
        app.tap("submit_order");
        assertTrue(app.waitFor(() -> app.current() instanceof OrderPaymentActivity));
        assertEquals("¥546", app.text("balance_price"));
        // Opens the order's details directly, with the order number the payment page was started
        // with.
        app.current().startActivity(new Intent(app.current(), OrderDetailsActivity.class)
                .putExtra("orderNum", app.current().getIntent().getStringExtra("orderNum")));
        assertTrue(app.settle().find("health_code_ll").isShown());
        app.back();

        // Leave the payment page: the order stays unpaid and keeps its night from a second booking.
        app.back().tap("确定");
        assertTrue(app.current() instanceof WriteOrderActivity);
        // The same dates are refused a second time because the unpaid order still holds them, and
        // the form stays open.
        app.tap("submit_order");
        assertEquals("所选日期已被预订，请重新选择日期", app.toast());
        assertTrue(app.current() instanceof WriteOrderActivity);
    }

    @Test
    public void aMinorStaysOnlyWithAnAdultGuardian() {
        AppDriver app = guestOnHouse("如意湖畔·观景LOFT").tap("reservations_now").tap("add_editor");
        app.tap("张小宝").tap("sure").tap("submit_order");
        assertTrue(shows(app, "guardian_name"));
        // The card's birth date, 2015-01-01 in digits 7 to 14, makes this guardian a minor, so the
        // age check refuses it.
        app.type("guardian_name", "王小明").type("guardian_id_card", "410102201501016613").type("guardian_phone", "13700000005");
        app.tap("sure");
        assertEquals("请输入18岁以上的监护人信息", app.toast());
        // A valid card number the server's check refuses (the check code is wrong).
        app.type("guardian_id_card", "410102198806065519").tap("sure");
        assertEquals("请输入正确的身份证号", app.toast());
        // Differs from the refused number only in its last, check digit; once it is accepted, the
        // dialog closes and the guardian is listed.
        app.type("guardian_id_card", "410102198806065518").tap("sure");
        assertFalse(shows(app, "guardian_name"));
        assertTrue(shows(app, "王小明"));

        app.tap("submit_order");
        assertTrue(app.current() instanceof OrderPaymentActivity);
    }

    @Test
    public void frequentOccupantsAreListedDeletedAndNeedTheirIdPhotos() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("rb_mine").tap("default_avatar").tap("regular_occupier");
        assertTrue(app.current() instanceof RegularOccupierActivity);
        assertTrue(app.waitFor(() -> shows(app, "张小宝")));
        assertTrue(shows(app, "张大山"));

        // Delete is confirmed with the dialog's 删除 button; the wait below then expects 李小华 gone
        // and 张小宝 kept.
        app.tap("delete");
        app.tap("删除");
        assertEquals("删除成功", app.toast());
        assertTrue(app.waitFor(() -> !shows(app, "李小华")));
        assertTrue(shows(app, "张小宝"));

        app.tap("add_occupier");
        assertTrue(app.current() instanceof EditorRegularOccupierActivity);
        app.tap("save");
        // An empty form is refused first for the missing front photo of the ID card.
        assertEquals("请选择身份证正面", app.toast());
    }

    @Test
    public void renewingAStayWritesARenewalFromItsCheckOut() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        assertTrue(app.current() instanceof MainActivity);
        // The seeded stay in progress, as the order details page hands it on (action 3).
        String checkOut = LocalDate.now().plusDays(2).toString();
        // Check-in is yesterday at 14:00 and check-out two days from today at 12:00, with no peers
        // or guardians; the renewal is written from that check-out.
        OrderBean stay = new Gson().fromJson("{\"OrderNumber\":\"2026110810000001\",\"RentType\":1,\"CheckinDate\":\""
                + LocalDate.now().minusDays(1) + "T14:00:00\",\"CheckoutDate\":\"" + checkOut + "T12:00:00\","
                + "\"House\":{\"HouseId\":\"2\",\"HouseName\":\"东站旁·商务两居\"},\"Peers\":[],\"Guardians\":[]}", OrderBean.class);
        // The house id "2" matches the stay's HouseId; settle lets the form load before it is
        // read.
        WriteOrderActivity.startActivity(app.current(), "2", true, stay, "1");
        app.settle();
        assertTrue(app.current() instanceof WriteOrderActivity);
        assertEquals("东站旁·商务两居", app.text("house_name"));
        // One more night at 198, less the best coupon (30).
        assertEquals("168.0", app.text("total_price"));

        // 198 less the 30 coupon is 168.0, the sum the payment page shows as its balance.
        app.tap("submit_order");
        assertTrue(app.current() instanceof OrderPaymentActivity);
        assertEquals("¥168.0", app.text("balance_price"));
    }
}
