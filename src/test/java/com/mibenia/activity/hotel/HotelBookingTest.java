/*
 * Covers hotel flows end to end. onHotel opens a hotel's page from the hotel search; the UI tests
 * then visit its rooms, photos, facilities and comments, book and pay from the wallet before
 * choosing a room and the guests, and cancel, refund and review orders from the personal center.
 * The last test calls the backend directly through post, book and free to check free room counts,
 * booking validation, payment, room arrangement and cancel rules.
 */
package com.mibenia.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.hotelDetails.HotelOfficialPhotoAlbumActivity;
import com.mibenia.activity.hotel.hotelDetails.SellingPointDetailsActivity;
import com.mibenia.activity.evaluation.EvaluationOrderActivity;
import com.mibenia.activity.hotel.CheckInInformation.HotelCheckInInformationActivity;
import com.mibenia.activity.hotel.orderDetails.HotelOrderDetailsActivity;
import com.mibenia.activity.hotel.roomSelect.HotelRoomSelectionActivity;
import com.mibenia.activity.hotel.writeOrder.HotelWriteOrderNewActivity;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.paySuccess.PaySuccessActivity;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.writeOrder.BookingTest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;

/** A hotel's page, book and pay a room, choose it and say who stays, hotel orders. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    /** The hotel's page, opened from the hotel list (signed in as the guest when login is true). */
    static AppDriver onHotel(boolean login) {
        AppDriver app = new AppDriver().launchToMain();
        if (login) {
            app.login("13800000000", "123456");
        }
        app.tap("rb_home").tap("hotel").tap("begin_search");
        // The result list loads asynchronously, so the hotel name is waited for before it is
        // tapped.
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "星悦酒店(郑州东站店)")));
        app.tap("星悦酒店(郑州东站店)");
        assertTrue(app.current() instanceof HotelDetailsActivity);
        assertTrue(app.waitFor(() -> "星悦酒店(郑州东站店)".equals(app.text("hotel_name"))));
        return app;
    }

    @Test
    public void aHotelsPageShowsItsRoomsPicturesAndComments() {
        AppDriver app = onHotel(false);
        // Read right after the name wait above, so the comment count comes from the same load.
        assertEquals("2条评论 >", app.text("comments_total"));
        assertTrue(BookingTest.shows(app, "出站走五分钟就到，自助入住很方便，房间干净。"));
        app.tap("collection");
        assertEquals("收藏成功", app.toast());

        // The room row is tapped by its label; the room page reuses the hotel_name view for the
        // room name.
        app.tap("高级大床房 >");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "含单早，早餐7:00-9:30")));
        assertEquals("高级大床房", app.text("hotel_name"));
        app.back();

        app.tap("check_image");
        assertTrue(app.current() instanceof HotelOfficialPhotoAlbumActivity);
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "豪华双床房(1)")));
        app.back().tap("all_hotel_facilities");
        assertTrue(app.current() instanceof SellingPointDetailsActivity);
        assertTrue(BookingTest.shows(app, "WIFI"));
        app.back().tap("comments_total");
        assertTrue(app.current() instanceof CommentsActivity);
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "早餐品种少了点，床很舒服。")));
    }

    @Test
    public void bookPayChooseTheRoomAndSayWhoStays() {
        AppDriver app = onHotel(true).tap("reservation");
        assertTrue(app.current() instanceof HotelWriteOrderNewActivity);
        assertTrue(app.waitFor(() -> "高级大床房".equals(app.text("hotel_name"))));
        // The first total is 199; add doubles it to 398 and subtract returns it to 199.
        assertEquals("199", app.text("online_pay"));
        app.tap("add");
        assertTrue(app.waitFor(() -> "398".equals(app.text("online_pay"))));
        app.tap("subtract");
        assertTrue(app.waitFor(() -> "199".equals(app.text("online_pay"))));
        // An empty guest name is refused with a toast and the page stays put; with a name, the
        // order goes on to payment.
        app.type("due_people", "").tap("submit_order");
        assertEquals("请填写入住人姓名", app.toast());
        app.type("due_people", "张小米").tap("submit_order");
        assertTrue(app.current() instanceof OrderPaymentActivity);

        // The wallet pays, with a pay password set on the way (an SMS code).
        app.tap("balance_price").tap("sure_pay");
        assertTrue(app.current() instanceof SettingPasswordActivity);
        app.type("input_phone", "13800000000").tap("get_code");
        // The SMS code is read from the test server instead of being typed by a user.
        app.type("verification_code", AppDriver.server().lastSmsCode("13800000000"));
        app.type("new_password", "135790").tap("sure_modify");
        app.tap("sure_pay");
        // Each digit of the new pay password is tapped on the keypad, found by its text.
        for (char digit : "135790".toCharArray()) {
            app.tap(String.valueOf(digit));
        }
        // From 13:00 on the check-in day the rooms are chosen at once, else from the order's page.
        assertTrue(app.waitFor(() -> app.current() instanceof PaySuccessActivity || app.current() instanceof HotelRoomSelectionActivity));
        if (app.current() instanceof PaySuccessActivity) {
            app.tap("view_order");
            assertTrue(app.current() instanceof HotelOrderDetailsActivity);
            // The order page may first show a notice that rooms can't be chosen yet; it is
            // dismissed with sure before the status is read.
            assertTrue(app.waitFor(() -> app.dump().contains("暂时不能选房") || app.dump().contains("待入住")));
            if (app.dump().contains("暂时不能选房")) {
                app.tap("sure");
            }
            assertEquals("待入住", app.text("order_status"));
            app.tap("select_room");
        }
        assertTrue(app.current() instanceof HotelRoomSelectionActivity);
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "901")));
        app.tap("sure");
        // Confirming with no room picked gives the max-rooms toast, because the order has one
        // room.
        assertEquals("请选择您下单的房间数最大可选1间房", app.toast());
        app.tap("802").tap("sure");
        assertTrue(app.current() instanceof HotelCheckInInformationActivity);
        app.tap("sure");
        assertEquals("请添加入住人信息", app.toast());
        app.tap("add_check_in_person");
        assertTrue(app.current() instanceof RegularOccupierActivity);
        // The occupier is picked and confirmed, which returns to the check-in page, where the next
        // sure submits.
        app.tap("李小华").tap("sure");
        app.tap("sure");
        assertTrue(app.waitFor(() -> app.current() instanceof PaySuccessActivity));
        assertEquals("订单完成", app.text("is_hotel"));
    }

    @Test
    public void hotelOrdersAreCancelledRefundedAndReviewed() {
        // Signed in, the guest's order lists already hold an unpaid order, an order awaiting stay
        // and a completed order, each tapped by its hotel name.
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456").tap("rb_mine");
        app.tap("wait_pay").tap("hotel");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "星悦酒店(郑州东站店)")));
        app.tap("星悦酒店(郑州东站店)");
        assertTrue(app.current() instanceof HotelOrderDetailsActivity);
        assertEquals("待支付", app.text("order_status"));
        app.tap("取消订单").tap("确认");
        assertEquals("取消成功", app.toast());
        assertEquals("已取消", app.text("order_status"));

        app.back().tap("wait_stay_in");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "如意湖国际大酒店")));
        app.tap("如意湖国际大酒店");
        assertTrue(app.waitFor(() -> app.dump().contains("暂时不能选房")));
        app.tap("sure").tap("申请退订");
        // Check-in is three days away, so the refund button offers the full amount.
        assertTrue(app.waitFor(() -> "退订并退款¥936".equals(app.text("sure_pay"))));
        assertTrue(app.text("unsubscribe_prompt").startsWith("距入住日还有3天，现在退订可全额退款"));
        app.tap("sure_pay");
        assertTrue(app.current() instanceof HotelOrderDetailsActivity);
        assertEquals("已取消", app.text("order_status"));

        app.back().tap("completed");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "星悦酒店(郑州东站店)")));
        app.tap("星悦酒店(郑州东站店)").tap("去评价");
        assertTrue(app.current() instanceof EvaluationOrderActivity);
        app.tap("sure_submit");
        assertEquals("请选择一个评分吧", app.toast());
        // One rating field set to 5 is enough to get past the rating check.
        app.type("clean_health", "5").type("evaluation", "自助选房很快，房间安静").tap("sure_submit");
        assertTrue(app.waitFor(() -> app.current() instanceof HotelOrderDetailsActivity));
        // the page reloads the order when it shows again
        assertTrue(app.waitFor(() -> app.dump().contains("\"已完成(已评价)\"")));
        // Opens the comments page directly from the current activity; settle lets it start before
        // the wait.
        CommentsActivity.startActivity(app.current(), "1", 4.8f, "3", true);
        app.settle();
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "自助选房很快，房间安静")));
    }

    /**
     * Posts the body string as given, with no Content-Type header set, and parses the reply as a
     * JSON object.
     */
    private static JsonObject post(String path, String body) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private static String msg(JsonObject reply) {
        return reply.get("msg").getAsString();
    }

    /** A booking of tonight by user 1002 (who has a pay password), as the write-order page sends it. */
    private static String book(String type, int rooms, String name) {
        // The dates come from the JVM clock: one night starting today, so every order booked with
        // this falls on its check-in day for the arrange and cancel rules below.
        return "{\"HotelId\":\"1\",\"RoomTypeID\":\"" + type + "\",\"RoomCount\":\"" + rooms + "\",\"RentType\":\"1\",\"UserId\":\"1002\","
                + "\"CheckinDate\":\"" + LocalDate.now() + "\",\"CheckoutDate\":\"" + LocalDate.now().plusDays(1)
                + "\",\"ContractName\":\"" + name + "\",\"Phone\":\"13900000001\"}";
    }

    /**
     * Reads AvailableRoomCount for tonight. HotelSearchTest.get puts the reply under body, and a
     * non-200 reply leaves body a string, so this would throw.
     */
    private static int free(String type) throws Exception {
        JsonObject page = HotelSearchTest.get("/api/v1/hotels/1/roomtypes/" + type + "?RentType=1&checkinDate=" + LocalDate.now()
                + "&checkoutDate=" + LocalDate.now().plusDays(1));
        return page.getAsJsonObject("body").getAsJsonObject("data").get("AvailableRoomCount").getAsInt();
    }

    @Test
    public void bookingCountsFreeRoomsAndRoomsAreChosenOnce() throws Exception {
        // Launched without going to the main screen; only direct backend calls follow.
        new AppDriver().launch();
        // the twin room type has one room: two are refused, one is booked, then none is left
        assertEquals(1, free("102"));
        assertEquals("该房型所选日期仅剩1间", msg(post("/api/v1/hotels/Orders/Preview", book("102", 2, "王五"))));
        // The refused name and phone requests come before the valid booking and take no room,
        // since one booking then leaves zero free.
        assertEquals("请填写入住人姓名", msg(post("/api/v1/hotels/Orders/AddBook", book("102", 1, ""))));
        assertEquals("请填写正确的手机号", msg(post("/api/v1/hotels/Orders/AddBook", book("102", 1, "王五").replace("13900000001", "1390"))));
        String twin = post("/api/v1/hotels/Orders/AddBook", book("102", 1, "王五")).get("data").getAsString();
        assertTrue(twin.startsWith("H"));
        assertEquals(0, free("102"));
        assertEquals("该房型所选日期已满房，请选择其他房型或日期", msg(post("/api/v1/hotels/Orders/Preview", book("102", 1, "王五"))));

        // rooms are chosen once paid, on the check-in day; a room given to one order is gone for the next
        assertEquals("订单未支付，请先支付", msg(HotelSearchTest.get("/api/v1/hotels/orders/" + twin + "/arrangeInfo").getAsJsonObject("body")));
        assertEquals("请在入住当日13:00后选房", msg(HotelSearchTest.get("/api/v1/hotels/orders/H2026121209000102/arrangeInfo").getAsJsonObject("body")));
        String first = post("/api/v1/hotels/Orders/AddBook", book("101", 1, "王五")).get("data").getAsString();
        String second = post("/api/v1/hotels/Orders/AddBook", book("101", 1, "王五")).get("data").getAsString();
        for (String order : new String[]{first, second}) {
            // Both orders are paid with user 1002's pay password, so both can be arranged.
            assertEquals("支付成功", msg(post("/api/v1/pay/huaren", "{\"OrderNo\":\"" + order + "\",\"PaymentPassword\":\"654321\"}")));
        }
        String room801 = "{\"list\":[{\"RoomNo\":\"801\",\"Peers\":[{\"Name\":\"王五\",\"IdCardNumber\":\"410105198005052345\",\"Phone\":\"13900000001\"}]}]}";
        // An empty Peers list is refused before any room is taken, so 801 is still free for the
        // next call.
        assertEquals("请添加入住人信息", msg(post("/api/v1/hotels/orders/" + first + "/arrange", "{\"list\":[{\"RoomNo\":\"801\",\"Peers\":[]}]}")));
        assertEquals("排房成功", msg(post("/api/v1/hotels/orders/" + first + "/arrange", room801)));
        JsonObject taken = post("/api/v1/hotels/orders/" + second + "/arrange", room801);
        // code 2 marks the clash; the rooms still offered to second below no longer include 801.
        assertEquals(2, taken.get("code").getAsInt());
        assertEquals("房间801已被选择，请重新选房", msg(taken));
        // The room numbers are collected into a new JsonArray so that the compared string keeps
        // their order.
        assertEquals("[\"802\",\"901\"]", HotelSearchTest.get("/api/v1/hotels/orders/" + second + "/arrangeInfo").getAsJsonObject("body")
                .getAsJsonObject("data").getAsJsonArray("Rooms").asList().stream().map(r -> r.getAsJsonObject().get("RoomNo"))
                .collect(com.google.gson.JsonArray::new, com.google.gson.JsonArray::add, com.google.gson.JsonArray::addAll).toString());

        // a paid room cancelled on its check-in day keeps the first night; an unpaid one is only cancelled
        assertTrue(HotelSearchTest.get("/api/v1/checkout/warning?orderNo=" + second).getAsJsonObject("body").get("msg").getAsString()
                .startsWith("入住当天退订，扣除首晚房费¥199"));
        // cancel is refused for the paid order and deordered for the unpaid one; cancelling the
        // unpaid twin order then frees its room, so free("102") is back to 1.
        assertEquals("订单已支付，请申请退订", msg(post("/api/v1/hotels/1002/orders/" + second + "/cancel", "")));
        assertEquals("订单未支付，请直接取消订单", msg(post("/api/v1/hotels/1002/orders/" + twin + "/deordered", "{}")));
        assertEquals("成功", msg(post("/api/v1/hotels/1002/orders/" + twin + "/cancel", "")));
        assertEquals(1, free("102"));
    }
}
